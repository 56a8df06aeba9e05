/*
 * List adapter for medication rows: it reads MedsResults from a list, fills a row view through a
 * ViewHolder cached in the view's tag, and colours a panel by keywords found in the purpose text.
 * A row view is inflated and searched with findViewById only when no recycled view is passed in.
 */
package com.brivevo.emtrainer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class MyCustomBaseAdapter extends BaseAdapter {

    /**
     * Static, so every instance reads the list from the most recent constructor call; the list is
     * held by reference, not copied.
     */
    private static ArrayList<MedsResults> searchArrayList;

    private LayoutInflater mInflater;

    public MyCustomBaseAdapter(Context context, ArrayList<MedsResults> results) {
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
        // Returns 0 for every row, so ids cannot tell rows apart.
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a null convertView is inflated and tagged; a recycled one is expected to carry its
        // holder in the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_top_meds_row, null);
            holder = new ViewHolder();
            holder.txtdrugName          = (TextView) convertView.findViewById(R.id.drugName);
            holder.txtdrugPurpose       = (TextView) convertView.findViewById(R.id.drugPurpose);
            holder.txtdrugGenericName   = (TextView) convertView.findViewById(R.id.drugGenericName);
            holder.txtdrugRegion        = (TextView) convertView.findViewById(R.id.drugRegion);
            holder.txtdrugRegionLayout  = (LinearLayout) convertView.findViewById(R.id.drugRegionLayout);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txtdrugName.setText(searchArrayList.get(position).getdrugName());
        holder.txtdrugPurpose.setText(searchArrayList.get(position).getdrugPurpose());

        // The colour test reads back the text just set, which equals the item's purpose.
        String regionString = holder.txtdrugPurpose.getText().toString();

        //depending on the purpose of the drug, set the color scheme
        if (regionString.contains("Asthma")) {
            holder.txtdrugRegionLayout.setBackgroundResource(R.drawable.bg_half_blue);
        } else if (regionString.contains("COPD")) {
            holder.txtdrugRegionLayout.setBackgroundResource(R.drawable.bg_half_blue);
        } else if (regionString.contains("Allergies")) {
            holder.txtdrugRegionLayout.setBackgroundResource(R.drawable.bg_half_blue);
        } else if (regionString.contains("hypertensive")){
            holder.txtdrugRegionLayout.setBackgroundResource(R.drawable.bg_half_red);
        } else if (regionString.contains("Cholesterol")){
            holder.txtdrugRegionLayout.setBackgroundResource(R.drawable.bg_half_red);
        } else if (regionString.contains("depressant")){
            holder.txtdrugRegionLayout.setBackgroundResource(R.drawable.bg_half_green);
        } else if (regionString.contains("psychotic")){
            holder.txtdrugRegionLayout.setBackgroundResource(R.drawable.bg_half_green);
        } else if (regionString.contains("ADHD")){
            holder.txtdrugRegionLayout.setBackgroundResource(R.drawable.bg_half_green);
        } else if (regionString.contains("convulsant")){
            holder.txtdrugRegionLayout.setBackgroundResource(R.drawable.bg_half_green);
        } else if (regionString.contains("Pain")){
            holder.txtdrugRegionLayout.setBackgroundResource(R.drawable.bg_half_yellow);
        } else if (regionString.contains("Opioid")){
            holder.txtdrugRegionLayout.setBackgroundResource(R.drawable.bg_half_yellow);
        } else {
            holder.txtdrugRegionLayout.setBackgroundResource(R.drawable.bg_half_grey);
        }

        holder.txtdrugGenericName.setText(searchArrayList.get(position).getdrugGenericName());

        return convertView;
    }

    /**
     * Caches the row's child views so getView on a recycled row skips the lookups.
     */
    static class ViewHolder {
        TextView txtdrugName;
        TextView txtdrugPurpose;
        TextView txtdrugGenericName;
        TextView txtdrugRegion;
        LinearLayout txtdrugRegionLayout;
    }
}
