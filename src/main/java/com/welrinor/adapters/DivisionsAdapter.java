/*
 * Supplies the list rows for Division items, switching between two row layouts by position. Each
 * getView call inflates a new row, applies the typeface helper to it and fills in the name text.
 * It then has Picasso load the item's image from the app's bundled divisions asset folder, showing
 * the launcher icon while loading and when loading fails.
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
import com.welrinor.models.Division;
import com.norbsoft.typefacehelper.TypefaceHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DivisionsAdapter extends ArrayAdapter<Division> {
    ArrayList<Division> divisions = new ArrayList<Division>();
    Context context;

    public DivisionsAdapter(Context context, ArrayList<Division> divisions) {
        super(context, R.layout.division_row, divisions);
        this.context = context;
        // This is the same list passed to the superclass, so getItem reads from it.
        this.divisions = divisions;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Division item = getItem(position);
        View row_nor,row_rev;
        ViewHolder viewHolder = new ViewHolder();
        LayoutInflater inflater= LayoutInflater.from(getContext());

        // Odd positions (1, 3, 5...) get the reversed layout and even positions the normal one, so
        // rows alternate; both layouts must contain tvName and pop_imageView1.
        if(position%2 == 1){
            row_rev = inflater.inflate(R.layout.division_row_rev, parent, false);
            TypefaceHelper.typeface(row_rev);
            viewHolder.name = row_rev.findViewById(R.id.tvName);
            viewHolder.image = row_rev.findViewById(R.id.pop_imageView1);

            convertView = row_rev;
        }
        else {
            row_nor = inflater.inflate(R.layout.division_row, parent, false);
            TypefaceHelper.typeface(row_nor);
            viewHolder.name = row_nor.findViewById(R.id.tvName);
            viewHolder.image = row_nor.findViewById(R.id.pop_imageView1);

            convertView = row_nor;
        }

        // The asset path is the divisions folder followed by item.image, so image must hold the
        // file name including its extension.
        viewHolder.name.setText(item.name);
        Picasso.with(context)
                .load("file:///android_asset/divisions/"+item.image)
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
