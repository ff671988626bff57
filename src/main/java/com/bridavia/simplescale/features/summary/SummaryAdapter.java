/*
 * Shows rows that pair a fixed label from one list with a value from a second list at the same
 * index. The row count comes only from the value list. A row is inflated once and then reused
 * through a holder kept in its tag.
 */
package com.bridavia.simplescale.features.summary;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridavia.simplescale.R;

import java.util.ArrayList;
import java.util.List;

public class SummaryAdapter extends BaseAdapter {
    Activity activity;
    int layoutResourceId;
    private List<String> summaryStatic = new ArrayList<String>();
    private List<String> summaryInfo = new ArrayList<String>();

    public SummaryAdapter(Activity activity, int layoutResourceId, List<String> staticInfo,
                          List<String> data) {

        this.activity = activity;
        this.layoutResourceId = layoutResourceId;
        this.summaryInfo = data;
        // Both lists are kept by reference, so later changes show up in the next getView; the
        // label list must be at least as long as the value list, or getView fails with an index
        // error.
        this.summaryStatic = staticInfo;
    }

    @Override
    public int getCount() {
        return summaryInfo.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the value, not the label.
        return summaryInfo.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so row 3 has id 3.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View row = view;
        SummaryHolder holder = null;

        if (row == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            row = inflater.inflate(layoutResourceId, viewGroup, false);

            holder = new SummaryHolder(row);
            row.setTag(holder);
        } else {
            // A recycled row already carries its holder, so no view lookup is needed here.
            holder = (SummaryHolder) row.getTag();
        }
        // Row i pairs label i with value i; for i = 1 the second label is shown beside the second
        // value.
        holder.summaryStaticTextHolder.setText(summaryStatic.get(i));
        holder.summaryTextHolder.setText(summaryInfo.get(i));

        return row;
    }

    static class SummaryHolder {
        @BindView(R.id.summary_static_text)
        TextView summaryStaticTextHolder;
        @BindView(R.id.summary_text)
        TextView summaryTextHolder;

        public SummaryHolder(View row) {
            ButterKnife.bind(this, row);
        }
    }
}
