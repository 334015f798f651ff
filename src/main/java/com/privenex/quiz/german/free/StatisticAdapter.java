/*
 * Turns each Statistic into one list row built from test_item with a single text line. getView
 * chooses the text from whichever of the four numbers is not -1. CRUDManager.getStatistics builds
 * each Statistic with one number set, so every row shows one figure. Each call inflates a new row.
 */
package com.privenex.quiz.german.free;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.privenex.quiz.german.free.dto.Statistic;

import java.util.List;

public class StatisticAdapter extends ArrayAdapter<Statistic> {

    private final Context context;
    private final List<Statistic> values;

    public StatisticAdapter(Context context, List<Statistic> values) {
        super(context, R.layout.test_item, values);
        this.context = context;
        this.values = values;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View rowView = inflater.inflate(R.layout.test_item, parent, false);

        TextView textView = rowView.findViewById(R.id.test_txt);
        Statistic statistic = values.get(position);

        // The checks run in this order, and each later match overwrites the text. If several
        // fields differ from -1, the last of highest, average and lowest wins. If all four are -1,
        // the row keeps whatever text the layout holds.
        if (statistic.getTakeCount() != -1) {
            textView.setText(" Time taking test : " + statistic.getTakeCount());
        }

        if (statistic.getHighest() != -1) {
            textView.setText(" Highest : " + statistic.getHighest() + " % correct" );
        }

        if (statistic.getAverage() != -1) {
            textView.setText(" Average : " + statistic.getAverage() + " % correct" );
        }

        if (statistic.getLowest() != -1) {
            textView.setText(" Lowest : " + statistic.getLowest() + " % correct" );
        }

        return rowView;
    }
}
