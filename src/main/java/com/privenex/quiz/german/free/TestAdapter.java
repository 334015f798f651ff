/*
 * Shows each Test as one row of test_item. The row holds the short form of its start time, then
 * either " - Incomplete" or its score over its question count.
 */
package com.privenex.quiz.german.free;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.privenex.quiz.german.free.dto.Test;
import com.privenex.quiz.german.free.util.Util;

import java.util.List;

public class TestAdapter extends ArrayAdapter<Test> {

	private final Context context;
	private final List<Test> values;

	public TestAdapter(Context context, List<Test> values) {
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

		// A Test row gets EndTime only from CRUDManager.finishTest, so a null end time means the
		// test was never finished; for example, score 7 with noq 10 gives " - 7/10".
		String suffix = values.get(position).getEndTime() == null ? " - Incomplete" : " - "
				+ values.get(position).getScore() + "/" + values.get(position).getNoq();

		textView.setText(Util.shortSimpleDate(values.get(position).getStartTime()) + suffix);

		return rowView;
	}
}
