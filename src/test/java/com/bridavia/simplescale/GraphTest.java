/*
 * Checks the graph page as a user reaches it. Weights and a goal go in through the sheet's
 * dialogs, the pager switches to page one, and the test then reads the chart's x labels, the
 * points of each data set, the axis label settings and the marker text. With no data, the test
 * expects empty sets and hidden labels.
 */
package com.bridavia.simplescale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bridavia.simplescale.features.graph.GraphFragment;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

public class GraphTest extends AppTest {

    /** Selects the graph page, as a swipe does, and returns its laid-out chart. */
    private LineChart showGraph() {
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        settle();
        LineChart chart = page(GraphFragment.class).getView().findViewById(R.id.weight_graph);
        // A fixed 1000 by 800 size gives the chart real pixel bounds, which the touch test needs
        // to land on a point.
        chart.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1000, 800);
        return chart;
    }

    private static String points(LineData data, int dataSet) {
        StringBuilder text = new StringBuilder();
        for (Entry entry : data.getDataSets().get(dataSet).getEntries()) {
            // Each entry prints as index:value, for example "0:150.0 2:150.0" for a two-point goal
            // line.
            text.append(entry.getXIndex()).append(':').append(entry.getVal()).append(' ');
        }
        return text.toString().trim();
    }

    @Test
    public void graphShowsWeightsOldestToNewestWithGoalLineWhenSelected() {
        start();
        // Dates go in out of order, so the assertions below show the chart sorts by date and not
        // by insertion.
        addWeight("01/01/24", "170");
        addWeight("01/03/24", "180");
        addWeight("01/02/24", "178");
        addGoal("150");
        LineChart chart = showGraph();

        LineData data = chart.getData();
        assertEquals(Arrays.asList("01/01/24", "01/02/24", "01/03/24"), data.getXVals());
        assertEquals("0:170.0 1:178.0 2:180.0", points(data, 0));
        // The goal set has points only at the first and last index, 0 and 2, which draws a flat
        // line across the whole range.
        assertEquals("0:150.0 2:150.0", points(data, 1));
        // The x-axis formatter shortens a label, here "01/02/24" to "01/24".
        assertEquals("01/24", chart.getXAxis().getValueFormatter().getXValue("01/02/24", 1, null));
    }

    @Test
    public void oneWeightGetsALabelForTheDayBefore() {
        start();
        addWeight("01/02/24", "180");
        LineData data = showGraph().getData();
        // A single weight gets the day before as an extra label, so its point sits at index 1
        // rather than 0.
        assertEquals(Arrays.asList("01/01/24", "01/02/24"), data.getXVals());
        assertEquals("1:180.0", points(data, 0));
    }

    @Test
    public void goalOnlyDrawsTwoDaysOfGoalLineWithoutDates() {
        start();
        addGoal("150");
        LineChart chart = showGraph();
        List<String> days = chart.getData().getXVals();
        // Only the second label is compared, against today formatted by MiscUtil.
        assertEquals(app().getAppComponent().miscUtil().getDate(new Date()), days.get(1));
        // With no weights, the goal line is the only data set.
        assertEquals(1, chart.getData().getDataSets().size());
        assertEquals("0:150.0 1:150.0", points(chart.getData(), 0));
        assertFalse(chart.getXAxis().isDrawLabelsEnabled());
    }

    @Test
    public void nothingStoredGivesAnEmptyChart() {
        start();
        LineChart chart = showGraph();
        assertTrue(chart.getData().getXVals().isEmpty());
        assertTrue(chart.getData().getDataSets().isEmpty());
        assertFalse(chart.getAxisLeft().isDrawLabelsEnabled());
    }

    @Test
    public void tappingAPointShowsItsWeightAndDate() throws Exception {
        start();
        addWeight("01/02/24", "180");
        LineChart chart = showGraph();
        // A tap at x 990 lands near the right edge, where the single point at index 1 is drawn;
        // the draw that follows lets the chart place its marker before its text is read.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 990, 400, 0));
        chart.draw(new Canvas(Bitmap.createBitmap(1000, 800, Bitmap.Config.ARGB_8888)));

        // The marker view is not exposed publicly, so reflection reads it.
        Field markerField = LineChart.class.getDeclaredField("markerView");
        markerField.setAccessible(true);
        View marker = (View) markerField.get(chart);
        assertEquals("Weight: 180.0", ((TextView) marker.findViewById(R.id.marker_view_text)).getText().toString());
        assertEquals("Date: 01/02/24", ((TextView) marker.findViewById(R.id.marker_view_date_text)).getText().toString());
    }
}
