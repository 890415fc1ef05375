package com.welrinor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrinor.R;
import com.welrinor.models.Embassy;
import com.welrinor.utils.Values;
import com.norbsoft.typefacehelper.TypefaceHelper;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Lists embassies using a single row layout, so any recycled row fits any position.
 */
public class EmbassiesAdapter extends ArrayAdapter<Embassy> {
    ArrayList<Embassy> embassies = new ArrayList<Embassy>();
    Context context;

    public EmbassiesAdapter(Context context, ArrayList<Embassy> embassies) {
        super(context, R.layout.embassy_row, embassies);
        this.context = context;
        this.embassies = embassies;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        Embassy item = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        // A row is inflated only when none is offered for recycling; its child views are cached in
        // the tag so reuse skips findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.embassy_row, parent, false);
            TypefaceHelper.typeface(convertView);
            viewHolder.country = convertView.findViewById(R.id.emb_country);
            viewHolder.flag = convertView.findViewById(R.id.emb_flag);
            convertView.setTag(viewHolder);
        } else {
            // Every row this adapter inflates carries a ViewHolder tag, so the cast holds for
            // recycled rows.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Populate the data into the template view using the data object
        viewHolder.country.setText(item.country);
        // Flag URL is flags_url, then the flag stem, then ".png", e.g. flag "bd" gives
        // .../discbd_flags_round/bd.png. Picasso replaces any earlier load into the same recycled
        // ImageView.
        Picasso.with(context)
                .load(Values.flags_url + item.flag + ".png")
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into(viewHolder.flag);
        // Return the completed view to render on screen
        return convertView;
    }

    private static class ViewHolder {
        TextView country;
        ImageView flag;
    }
}
