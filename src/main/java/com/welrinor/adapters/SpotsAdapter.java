/*
 * Supplies the list rows for Spot items, alternating between two layouts the same way as the
 * divisions list. Each getView call inflates a new row, applies the typeface helper and sets the
 * spot name. It then has Picasso fetch a thumbnail from the remote spots base URL, with the
 * launcher icon as both placeholder and error image.
 */
package com.welrinor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrinor.R;
import com.welrinor.models.Spot;
import com.welrinor.utils.Values;
import com.norbsoft.typefacehelper.TypefaceHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class SpotsAdapter extends ArrayAdapter<Spot> {
    ArrayList<Spot> spots = new ArrayList<Spot>();
    Context context;

    public SpotsAdapter(Context context, ArrayList<Spot> spots) {
        super(context, R.layout.spot_row, spots);
        this.context = context;
        this.spots = spots;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Spot item = getItem(position);
        View row_nor,row_rev;
        ViewHolder viewHolder = new ViewHolder();
        LayoutInflater inflater= LayoutInflater.from(getContext());

        // Positions 1, 3, 5 use spot_row_rev and 0, 2, 4 use spot_row; both layouts must contain
        // spot_tvName and spot_imageView1.
        if(position%2 == 1){
            row_rev = inflater.inflate(R.layout.spot_row_rev, parent, false);
            TypefaceHelper.typeface(row_rev);
            viewHolder.name = row_rev.findViewById(R.id.spot_tvName);
            viewHolder.image = row_rev.findViewById(R.id.spot_imageView1);

            convertView = row_rev;
        }
        else {
            row_nor = inflater.inflate(R.layout.spot_row, parent, false);
            TypefaceHelper.typeface(row_nor);
            viewHolder.name = row_nor.findViewById(R.id.spot_tvName);
            viewHolder.image = row_nor.findViewById(R.id.spot_imageView1);

            convertView = row_nor;
        }

        viewHolder.name.setText(item.name);

        // The URL is spots_url, then item.image, then "1_thumb.jpg", so image holds a file-name
        // prefix rather than a complete file name.
        Picasso.with(context)
                .load(Values.spots_url + item.image + "1_thumb.jpg")
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(viewHolder.image);
        return convertView;
    }

    private static class ViewHolder {
        TextView name;
        ImageView image;
    }
}
