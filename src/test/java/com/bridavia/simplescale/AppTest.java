package com.bridavia.simplescale;

import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bridavia.simplescale.app.SimpleScaleApplication;
import com.bridavia.simplescale.features.pager.ViewPagerActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.runner.RunWith;
import org.orman.mapper.MappingSession;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android would (the manifest's Application, then the launcher activity) and
 * drives it as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected ViewPagerActivity activity;

    protected SimpleScaleApplication app() {
        return (SimpleScaleApplication) RuntimeEnvironment.getApplication();
    }

    /** A real process starts the mapper afresh; here its statics outlive the test's app. */
    @After
    public void forgetMappingSession() throws Exception {
        Field database = MappingSession.class.getDeclaredField("database");
        Field started = MappingSession.class.getDeclaredField("started");
        database.setAccessible(true);
        started.setAccessible(true);
        if (database.get(null) != null) {
            ((SQLiteOpenHelper) database.get(null)).close();
        }
        database.set(null, null);
        started.set(null, false);
    }

    protected ViewPagerActivity start() {
        activity = Robolectric.buildActivity(ViewPagerActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Starts the app's process again: a new component over the stored data, then the activity. */
    protected ViewPagerActivity restart() {
        activity.finish();
        app().onCreate();
        return start();
    }

    /** Lets animations and the background loads finish and runs what they hand to the main thread. */
    protected void settle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T page(Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the FAB, then the sheet item with the given id. */
    protected void sheet(int itemId) {
        click(activity.findViewById(R.id.fab));
        click(activity.findViewById(itemId));
    }

    protected void click(View view) {
        view.performClick();
        settle();
    }

    protected MaterialDialog dialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    protected void press(DialogAction action) {
        click(dialog().getActionButton(action));
    }

    protected void type(int editTextId, String text) {
        ((TextView) dialog().getCustomView().findViewById(editTextId)).setText(text);
    }

    /** Adds a weight through the FAB's sheet and the dialog, as a user does. */
    protected void addWeight(String date, String weight) {
        sheet(R.id.fab_add_weight);
        type(R.id.add_weight_date_edit_text, date);
        type(R.id.add_weight_edit_text, weight);
        press(DialogAction.POSITIVE);
    }

    protected void addGoal(String weight) {
        sheet(R.id.fab_add_goal_weight);
        type(R.id.add_goal_weight_edit_text, weight);
        press(DialogAction.POSITIVE);
    }

    /** The text of the newest snackbar on the summary page, or null when none shows. */
    protected String snackbar() {
        ViewGroup root = activity.findViewById(R.id.summary_root);
        for (int i = root.getChildCount() - 1; i >= 0; i--) {
            if (root.getChildAt(i) instanceof Snackbar.SnackbarLayout) {
                return ((TextView) root.getChildAt(i).findViewById(R.id.snackbar_text)).getText().toString();
            }
        }
        return null;
    }

    /** The text of the visible rows of a grid or list. */
    protected String rows(int listId) {
        ViewGroup list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            text.append(((TextView) row.getChildAt(0)).getText()).append('|')
                    .append(((TextView) row.getChildAt(1)).getText().toString().trim()).append('\n');
        }
        return text.toString();
    }
}
