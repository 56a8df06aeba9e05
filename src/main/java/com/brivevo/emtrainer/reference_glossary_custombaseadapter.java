/*
 * Feeds a list view from a list of acronym entries, one row per entry. A new row is inflated and
 * its two text views are cached in a holder set as its tag. A recycled row gets the holder back,
 * so each bind only resets the two texts.
 */
package com.brivevo.emtrainer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows the acronym list, each row an acronym above what it stands for.
 */
public class reference_glossary_custombaseadapter extends BaseAdapter {

    private ArrayList<reference_glossary_results> searchArrayList;

    private LayoutInflater mInflater;

    public reference_glossary_custombaseadapter(Context context, ArrayList<reference_glossary_results> results) {
        // The caller's list object is kept, not copied, so the count and the rows read it live.
        searchArrayList = results;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return searchArrayList.size();
    }

    public Object getItem(int position) {
        return searchArrayList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_glossary_row, null);
            holder = new ViewHolder();
            holder.txtName = (TextView) convertView.findViewById(R.id.glossaryName);
            holder.txtExpansion = (TextView) convertView.findViewById(R.id.glossaryText);

            // Without this tag, a recycled row would have no holder to reuse.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both texts are set on every call, since a recycled row still shows its previous entry.
        holder.txtName.setText(searchArrayList.get(position).getName());
        holder.txtExpansion.setText(searchArrayList.get(position).getExpansion());

        return convertView;
    }

    static class ViewHolder {
        TextView txtName;
        TextView txtExpansion;
    }
}
