/*
 * Renders a list of weight entries as rows that show a formatted date and a formatted weight. The
 * constructor injects the date and weight helpers. getView inflates a row only when no recycled
 * row is passed in, and it caches the row's text views in a holder stored as the row's tag.
 */
package com.bridavia.simplescale.features.summary;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridavia.simplescale.R;
import com.bridavia.simplescale.app.SimpleScaleApplication;
import com.bridavia.simplescale.dal.realm.Weight;
import com.bridavia.simplescale.util.MiscUtil;
import com.bridavia.simplescale.util.WeightUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class AllWeightArrayAdapter extends ArrayAdapter<Weight> {
    @Inject
    MiscUtil miscUtil;
    @Inject
    WeightUtil weightUtil;

    Activity activity;
    int layoutResourceId;
    List<Weight> weights = new ArrayList<Weight>();

    public AllWeightArrayAdapter(Activity activity, int textViewResourceId, List<Weight> objects) {
        super(activity, textViewResourceId, objects);
        ((SimpleScaleApplication) activity.getApplication()).getAppComponent().inject(this);
        this.activity = activity;
        this.layoutResourceId = textViewResourceId;
        // The same list reference is handed to the superclass, so both read the same entries.
        this.weights = objects;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View row = view;
        WeightHolder holder = null;

        if (row == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new WeightHolder(row);
            // Keeping the holder as the tag lets a recycled row skip the view lookups, as the else
            // branch does.
            row.setTag(holder);
        } else {
            holder = (WeightHolder) row.getTag();
        }

        Weight weight = weights.get(position);
        Date date = weight.getDate();
        holder.dateHolder.setText(miscUtil.getDateFormat().format(date));
        // The weight is first turned into a double and then formatted as text by the same helper.
        holder.weightHolder.setText(weightUtil.getWeightString(weightUtil.getDoubleWeight(weight)));

        return row;
    }

    static class WeightHolder {
        @BindView(R.id.weight_entered_date)
        TextView dateHolder;
        @BindView(R.id.weight_entered)
        TextView weightHolder;

        public WeightHolder(View row) {
            ButterKnife.bind(this, row);
        }
    }
}
