package com.dorberen.cricketupdates.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dorberen.cricketupdates.model.SeriesDetailModel;

import java.util.ArrayList;

/**
 * Rows of a series title with its schedule text under it, in the order given.
 */
public class ScheduleMatch_Adapter extends ArrayAdapter<SeriesDetailModel> {

    public ScheduleMatch_Adapter(Context context, ArrayList<SeriesDetailModel> series) {
        super(context, android.R.layout.simple_list_item_2, android.R.id.text1, series);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        SeriesDetailModel series = getItem(position);
        ((TextView) row.findViewById(android.R.id.text1)).setText(series.getTitle());
        ((TextView) row.findViewById(android.R.id.text2)).setText(series.getText());
        return row;
    }
}
