/*
 * Prepares the add-weight dialog when it is shown. It fills the date box with the current date
 * from MiscUtil. It then attaches click listeners so the date box opens a calendar picker and the
 * weight box opens number entry.
 */
package com.bridavia.simplescale.features.summary.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.bridavia.simplescale.R;
import com.bridavia.simplescale.app.SimpleScaleApplication;
import com.bridavia.simplescale.util.MiscUtil;

import javax.inject.Inject;

import timber.log.Timber;

public class DialogOnShowListener implements DialogInterface.OnShowListener {

  @Inject
  MiscUtil miscUtil;

  EditText addWeightEditText;
  EditText addDateEditText;
  Activity activity;
  View view;
  FragmentManager fragmentManager;

  public DialogOnShowListener(Activity activity, FragmentManager fragmentManager, View view) {
    ((SimpleScaleApplication) activity.getApplication()).getAppComponent().inject(this);
    this.activity = activity;
    this.fragmentManager = fragmentManager;
    this.view = view;
  }

  @Override
  public void onShow(DialogInterface dialog) {
    Timber.d("on Show");
    // Both boxes come from the view given to the constructor. That view must be the dialog's
    // custom view, or DialogButtonCallback will read different boxes than the ones set up here.
    addDateEditText = ButterKnife.findById(view, R.id.add_weight_date_edit_text);
    addWeightEditText = ButterKnife.findById(view, R.id.add_weight_edit_text);

    // set the EditText box to default to today's date
    addDateEditText.setText(miscUtil.getCurrentDate());

    // The date listener takes the activity for its own injection and writes the chosen date back
    // into addDateEditText.
    addDateEditText.setOnClickListener(new OnDateClickListener(activity, fragmentManager, addDateEditText));
    addWeightEditText.setOnClickListener(new OnNumberClickListener(fragmentManager, addWeightEditText));
  }
}
