package com.bridavia.simplescale.features.graph;

import android.app.Activity;
import android.graphics.Canvas;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.bridavia.simplescale.R;
import com.bridavia.simplescale.app.SimpleScaleApplication;

/**
 * Popup showing the weight and date of a touched point. It sits above the point and is centred on
 * it.
 */
public class GraphMarkerView extends MarkerView {

    SimpleScaleApplication app;
    Activity activity;

    private TextView weightTextView;
    private TextView dateTextView;

    private LineChart lineChart;

    public GraphMarkerView(LineChart lineChart, SimpleScaleApplication app, Activity activity, int layoutResource) {
        super(activity, layoutResource);
        this.app = app;
        this.activity = activity;
        this.lineChart = lineChart;

        weightTextView = ButterKnife.findById(this, R.id.marker_view_text);
        dateTextView = ButterKnife.findById(this, R.id.marker_view_date_text);

    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        weightTextView.setText("Weight: " + String.valueOf(e.getVal()));
        // This reads the raw x label for the entry's index, so it shows the full date string, not
        // the formatted axis label.
        dateTextView.setText("Date: " + lineChart.getData().getXVals().get(e.getXIndex()));
    }

    @Override
    public int getXOffset(float xpos) {
        return -(getWidth() / 2);
    }

    @Override
    public int getYOffset(float ypos) {
        return -getHeight();
    }

    // TODO put this in the top of the graph
    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        int uiScreenWidth = app.getAppComponent().miscUtil().getScreenSize(activity)[1];
        int w = getWidth();
        posX += getXOffset(posX);
        posY += getYOffset(posY);

        // Flips the centred marker to the left when less than one marker width of space would
        // remain on its right. Example: width 1080, w 200, point at 800 gives posX 700 and
        // 180 < 200, so posX becomes 500.
        if (uiScreenWidth - posX - w < w)
            posX -= w;

        canvas.translate(posX, posY);
        draw(canvas);
        // The translate is undone so the chart's later drawing is not shifted.
        canvas.translate(-posX, -posY);
    }
}
