/*
 * Array adapter that renders each ListCell either as a section header showing only its name or as
 * a regular row showing name and info, choosing the layout by isSectionHeader.
 */
package com.brivevo.emtrainer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

class ListAdapterHeaders extends ArrayAdapter<ListCell> {

    LayoutInflater inflater;

    public ListAdapterHeaders(Context c, ArrayList<ListCell> list) {
        super(c, 0, list);
        inflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListCell item = getItem(position);
        View v;
        // A fresh view is inflated on every call and convertView is never used, so a recycled view
        // of the other kind can never be filled with the wrong row.
        if (item.isSectionHeader()) {
            v = inflater.inflate(R.layout.list_section_header, null);
            v.setClickable(false);
            TextView header = (TextView) v.findViewById(R.id.section_header);
            header.setText(item.getName());
        } else {
            v = inflater.inflate(R.layout.list_item_cell, null);
            TextView name = (TextView) v.findViewById(R.id.name);
            TextView info = (TextView) v.findViewById(R.id.info);
            name.setText(item.getName());
            info.setText(item.getInfo());
        }
        return v;
    }
}
