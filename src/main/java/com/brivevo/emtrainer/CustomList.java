/*
 * Turns two parallel arrays into list rows. The superclass receives the titles, so the list has
 * one row per title, and getView pairs each title with the image resource at the same index.
 */
package com.brivevo.emtrainer;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The references list: each row shows a title beside its icon.
 */
public class CustomList extends ArrayAdapter<String> {

    private final Activity context;
    private final String[] titles;
    private final Integer[] imageId;

    /**
     * imageId must hold at least as many entries as titles, because getView indexes both with the
     * same position. A shorter imageId throws ArrayIndexOutOfBoundsException for the later rows.
     */
    public CustomList(Activity context, String[] titles, Integer[] imageId) {
        super(context, R.layout.list_single, titles);
        this.context = context;
        this.titles = titles;
        this.imageId = imageId;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();
        // A new row is inflated from list_single on every call, and the passed-in view is not
        // reused. attachToRoot is false because the list adds the returned row itself, and parent
        // only supplies the layout params.
        View rowView = inflater.inflate(R.layout.list_single, parent, false);
        TextView txtTitle = (TextView) rowView.findViewById(R.id.txt);
        ImageView imageView = (ImageView) rowView.findViewById(R.id.img);
        txtTitle.setText(titles[position]);
        imageView.setImageResource(imageId[position]);
        return rowView;
    }
}
