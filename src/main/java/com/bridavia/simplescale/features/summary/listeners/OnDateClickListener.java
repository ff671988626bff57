/*
 * Serves as both the click listener of a date EditText and the callback of the calendar picker
 * that the click opens. A click shows a CalendarDatePickerDialogFragment with weeks starting on
 * Sunday. The picked date is formatted by MiscUtil and written into the same EditText.
 */
package com.bridavia.simplescale.features.summary.listeners;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.bridavia.simplescale.app.SimpleScaleApplication;
import com.bridavia.simplescale.util.MiscUtil;

import java.util.Calendar;

import javax.inject.Inject;

import timber.log.Timber;

public class OnDateClickListener implements View.OnClickListener, CalendarDatePickerDialogFragment.OnDateSetListener {
  @Inject
  MiscUtil miscUtil;

  private FragmentManager fragmentManager;
  private EditText editText;

  public OnDateClickListener(Activity activity, FragmentManager fragmentManager, EditText editText) {
    Timber.d("setting up onDateClick");
    ((SimpleScaleApplication) activity.getApplication()).getAppComponent().inject(this);
    this.fragmentManager = fragmentManager;
    this.editText = editText;
  }

  @Override
  public void onClick(View v) {
    Timber.d("on Click happened, showing DatePicker");
    // Passing this as the date-set listener routes the picker's result to onDateSet below.
    CalendarDatePickerDialogFragment datePickerDialog = new CalendarDatePickerDialogFragment()
            .setOnDateSetListener(this)
            .setFirstDayOfWeek(Calendar.SUNDAY);
    datePickerDialog.show(fragmentManager, "DATE_PICKER");
  }

  @Override
  public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
    Timber.d("DialogDate is Set");
    Calendar cal = Calendar.getInstance();
    // Calendar.set counts months from zero, so a monthOfYear of 0 means January. Only year, month
    // and day are replaced, so the time of day stays at the current time.
    cal.set(year, monthOfYear, dayOfMonth);
    String date = miscUtil.getDate(cal.getTime());
    Timber.d("updating date: " + date);
    editText.setText(date);
  }
}
