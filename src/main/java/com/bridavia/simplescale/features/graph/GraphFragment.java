/*
 * Shows a weight line chart in a fragment by handing its bound chart view to an injected
 * GraphHolder, which fills and styles it. Injection happens in onCreate, the chart view is bound
 * in onCreateView, and onActivityCreated then runs the update, so the holder receives a bound,
 * non-null chart. Any update attempted before injection is skipped by the null check on
 * graphHolder.
 */
package com.bridavia.simplescale.features.graph;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.bridavia.simplescale.R;
import com.bridavia.simplescale.fragments.KFragment;
import com.bridavia.simplescale.util.MiscUtil;

import javax.inject.Inject;

import timber.log.Timber;

public class GraphFragment extends KFragment {

    @Inject
    GraphHolder graphHolder;
    @Inject
    MiscUtil miscUtil;
    @BindView(R.id.weight_graph)
    LineChart lineChart;

    public GraphFragment() {
    }

    public static GraphFragment newInstance() {
        GraphFragment fragment = new GraphFragment();
        // This runs on a freshly constructed fragment, before onCreate has injected graphHolder,
        // so the null check in updateGraphData makes this call do nothing.
        fragment.updateFragmentView();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Timber.d("on create called");
        // Injection comes before super.onCreate so that graphHolder and miscUtil are set before
        // any later lifecycle step uses them.
        getComponent(this).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.graph_fragment, container, false);
        ButterKnife.bind(this, view);
        Timber.d("on create view updating graph view");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void updateFragmentView() {
        updateGraphData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void showGraph() {
        Timber.d("show graph");
        Timber.d("view not null showing graph");
        lineChart = graphHolder.getLineChart();
        lineChart.invalidate();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Timber.d("on Activity Created");
        updateFragmentView();
    }

    private void updateGraphData() {
        if (graphHolder != null) {
            // initialize must come before updateLineChart, because the holder draws into whichever
            // chart it last received.
            graphHolder.initialize(lineChart);
            graphHolder.updateLineChart(getActivity());
            showGraph();
        }

    }
}
