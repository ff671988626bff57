/*
 * Builds the content and styling of a weight-history line chart from stored data. A caller passes
 * the chart to initialize and then calls updateLineChart. That method reads all weights and the
 * goal weight from dataHolder, turns them into date labels and chart entries, and adds a flat goal
 * line when a goal exists. It then applies styling, a date formatter and a marker view before
 * setting the data. The chart reference is kept as state between these calls and is handed back by
 * getLineChart.
 */
package com.bridavia.simplescale.features.graph;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.XAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.bridavia.simplescale.R;
import com.bridavia.simplescale.app.SimpleScaleApplication;
import com.bridavia.simplescale.dal.realm.DataHolder;
import com.bridavia.simplescale.dal.realm.GoalWeight;
import com.bridavia.simplescale.dal.realm.Weight;
import com.bridavia.simplescale.util.MiscUtil;
import com.bridavia.simplescale.util.WeightUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class GraphHolder {

    @Inject
    MiscUtil miscUtil;
    @Inject
    WeightUtil weightUtil;
    @Inject
    DataHolder dataHolder;
    SimpleScaleApplication app;
    private LineChart lineChart;

    /**
     * Injection runs before app is stored, filling miscUtil, weightUtil and dataHolder from the
     * application's component.
     */
    public GraphHolder(SimpleScaleApplication app) {
        app.getAppComponent().inject(this);
        this.app = app;
    }

    public void initialize(LineChart lChart) {
        Timber.d("initializing graphView");
        this.lineChart = lChart;
    }

    public void updateLineChart(Activity activity) {
        Timber.d("setting graphBean from dao");
        Timber.d("get graph bean with line data");

        List<Weight> allWeight = dataHolder.getAllWeights();
        Timber.d("all weight size %s", allWeight.size());

        // There are three cases. Stored weights plot a weight line plus an optional goal line. A
        // goal alone is plotted across yesterday and today. With neither, the chart gets empty
        // data.
        if (allWeight.size() > 0) {
            List<String> xValues = new ArrayList<>();
            List<Entry> yValues = new ArrayList<>();
            updateGraphValues(allWeight, xValues, yValues);
            LineDataSet lineDataSet = getLineDataSet(activity, yValues);

            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(lineDataSet);

            addGoalWeight(activity, xValues, dataSets);

            setupLineChart(activity, xValues, dataSets);
        } else if (dataHolder.getGoalWeight() != null) {

            List<ILineDataSet> dataSets = new ArrayList<>();
            List<String> xValues = new ArrayList<>();
            // 1000 * 60 * 60 * 24 is 86,400,000 milliseconds, one day, which still fits in int
            // arithmetic. The two labels give addGoalWeight the indexes 0 and 1 to span.
            xValues.add(miscUtil.getDateFormat().format(new Date(System.currentTimeMillis() - 1000 * 60 * 60 * 24)));
            xValues.add(miscUtil.getDateFormat().format(new Date()));

            addGoalWeight(activity, xValues, dataSets);
            setupLineChart(activity, xValues, dataSets);
            // This is set after setupLineChart because that method turns x labels on, and these
            // two dates are filler rather than weigh-in days.
            lineChart.getXAxis().setDrawLabels(false);
        } else {
            List<String> xValues = new ArrayList<>();
            List<ILineDataSet> dataSets = new ArrayList<>();

            setupLineChart(activity, xValues, dataSets);
            // Likewise turns off the left axis labels that setupLineChart has just enabled, since
            // there are no data sets for them to describe.
            lineChart.getAxisLeft().setDrawLabels(false);
        }
    }

    /**
     * Walks the list from its last element to its first, appending one label and one entry per
     * weight, so each entry's x index is the position of its own label. For n weights the entries
     * take x indexes 0 to n-1 in reverse list order.
     */
    private void updateGraphValues(List<Weight> allWeight, List<String> xValues, List<Entry> yValues) {
        // y axis values (weight)
        float minimumYValue = 10000f;
        float maximumYValue = 0f;

        // TODO maybe change this, why is this in reverse?
        for (int i = allWeight.size() - 1; i >= 0; i--) {
            float weight = (float) weightUtil.getDoubleWeight(allWeight.get(i));

            // find the minimum weight
            if (weight < minimumYValue) {
                minimumYValue = weight;
                Timber.d("minimumYValue: %s", minimumYValue);
            }

            // find the maximum weight
            if (weight > maximumYValue) {
                maximumYValue = weight;
                Timber.d("maximumYValue: %s", maximumYValue);
            }

            // put the string list as dates for the x axis
            String dateXAxis = miscUtil.getDateFormat().format(allWeight.get(i).getDate());
            Timber.d("xAxis date: %s", dateXAxis);
            Timber.d("yAxis weight: %s", weight);
            // With a single weight, a label one day earlier is inserted first, so the labels
            // become [day before, date] and the entry lands at index 1. This gives the chart two x
            // positions and lets the goal line span from 0 to 1.
            if (allWeight.size() == 1) {
                Timber.d("adding dummy date");
                Date date = allWeight.get(i).getDate();
                Date nDate = new Date(date.getTime() - 1000 * 60 * 60 * 24);
                xValues.add(miscUtil.getDateFormat().format(nDate));
            }
            xValues.add(dateXAxis);
            // Reading xValues.size()-1 after the add ties the entry to the label just appended,
            // including the shifted index in the single-weight case.
            yValues.add(new Entry(weight, xValues.size()-1));
        }
    }

    private void setupLineChart(Activity activity, List<String> xValues, List<ILineDataSet> dataSets) {
        // LineData pairs the label list with the data sets, and each entry's x index refers to a
        // position in xValues.
        LineData lineData = new LineData(xValues, dataSets);

        lineChart.setBackgroundColor(ContextCompat.getColor(activity, R.color.graphBackground));
        lineChart.setDrawBorders(true);
        lineChart.setBorderColor(ContextCompat.getColor(activity, R.color.graphGrid));
        lineChart.setGridBackgroundColor(ContextCompat.getColor(activity, R.color.graphBackground));

        YAxis yAxis = lineChart.getAxisLeft();
        yAxis.setDrawLabels(true);
        yAxis.setDrawGridLines(false);
        yAxis.setStartAtZero(false);
        YAxis yAxisRight = lineChart.getAxisRight();
        yAxisRight.setDrawLabels(false);
        yAxisRight.setDrawGridLines(false);

        lineChart.setDescription("");

        lineChart.setDragEnabled(true);

        // TODO maybe have this configurable by the user
        lineChart.setScaleEnabled(true);
        lineChart.setPinchZoom(true);

        // x axis setup
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        // Axis labels pass through getDateWithoutDay, while the stored labels keep the full date
        // format that the marker view shows.
        xAxis.setValueFormatter(new XAxisValueFormatter() {
            @Override
            public String getXValue(String original, int index, ViewPortHandler viewPortHandler) {
                return miscUtil.getDateWithoutDay(original);
            }

        });


        lineChart.getLegend().setEnabled(false);
        // The marker view looks up the date for a highlighted entry in this chart's label list, so
        // it depends on the data set below.
        GraphMarkerView mv = new GraphMarkerView(lineChart, app, activity, R.layout.marker_view);

        lineChart.setMarkerView(mv);

        // set data
        lineChart.setData(lineData);
    }

    @NonNull
    private LineDataSet getLineDataSet(Activity activity, List<Entry> yValues) {
        // create a dataset and give it a type
        LineDataSet lineDataSet = new LineDataSet(yValues, "Weight");
        lineDataSet.setColor(ContextCompat.getColor(activity, R.color.lineGraphCurrentWeight));
        lineDataSet.setCircleColor(ContextCompat.getColor(activity, R.color.lineGraphCurrentWeightDots));
        lineDataSet.setLineWidth(2f);
        lineDataSet.setCircleRadius(3f);

        // color of the hole in the center of the line dots
        lineDataSet.setCircleColorHole(ContextCompat.getColor(activity, R.color.lineGraphCurrentWeightDots));
        lineDataSet.setValueTextSize(12f);
        lineDataSet.setDrawValues(false);

        // Ties the weight line to the left axis, the only axis whose labels setupLineChart shows.
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        return lineDataSet;
    }

    /**
     * Adds a two-point horizontal line at the goal weight, running from x index 0 to the last
     * label index so it spans the whole label range. Both callers supply at least two labels; for
     * example, three weights give indexes 0 and 2. Nothing is added when no goal is stored.
     */
    private void addGoalWeight(Activity activity, List<String> xValues, List<ILineDataSet> dataSets) {
        GoalWeight goalWeight = dataHolder.getGoalWeight();
        if (goalWeight != null) {
            List<Entry> goalEntryYAxis = new ArrayList<Entry>();
            double goalWeightY = weightUtil.getDoubleWeight(goalWeight);
            goalEntryYAxis.add(new Entry((float)goalWeightY, 0));
            goalEntryYAxis.add(new Entry((float)goalWeightY, xValues.size()-1));

            LineDataSet goalLineDataSet = new LineDataSet(goalEntryYAxis, "");
            goalLineDataSet.setLineWidth(4f);
            goalLineDataSet.setDrawCircles(false);
            goalLineDataSet.setColor(ContextCompat.getColor(activity, R.color.lineGraphCurrentWeightDots));
            goalLineDataSet.setDrawValues(false);
            dataSets.add(goalLineDataSet);
        }
    }

    /**
     * Returns the chart last passed to initialize; GraphFragment assigns it to its own field
     * before invalidating it.
     */
    public LineChart getLineChart() {
        return lineChart;
    }
}
