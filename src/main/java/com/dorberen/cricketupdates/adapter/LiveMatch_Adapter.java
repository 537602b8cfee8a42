package com.dorberen.cricketupdates.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dorberen.cricketupdates.LiveMatchDetails;
import com.dorberen.cricketupdates.model.MatchListModel;

import java.util.ArrayList;

/**
 * Rows of "t1 Vs t2". A tap on a row opens LiveMatchDetails with that match's id, t1 and t2.
 */
public class LiveMatch_Adapter extends ArrayAdapter<MatchListModel> {

    public LiveMatch_Adapter(Context context, ArrayList<MatchListModel> matches) {
        super(context, android.R.layout.simple_list_item_1, matches);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        final MatchListModel match = getItem(position);
        row.setText(match.getT1() + " Vs " + match.getT2());
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), LiveMatchDetails.class);
                intent.putExtra("id", match.getId());
                intent.putExtra("t1", match.getT1());
                intent.putExtra("t2", match.getT2());
                getContext().startActivity(intent);
            }
        });
        return row;
    }
}
