/*
 * Handles the add-weight dialog's button press. It reads the weight and date text from the
 * dialog's custom view, builds a Weight record from them and stores it through DataHolder. It then
 * confirms with a snackbar and asks the fragment to refresh. Blank or unparseable weight text, or
 * date text that does not parse, shows an alert snackbar instead, and nothing is stored.
 * Dependencies are injected from the application component in the constructor, so the activity's
 * application must be a SimpleScaleApplication.
 */
package com.bridavia.simplescale.features.summary.listeners;

import android.app.Activity;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bridavia.simplescale.R;
import com.bridavia.simplescale.app.SimpleScaleApplication;
import com.bridavia.simplescale.dal.realm.DataHolder;
import com.bridavia.simplescale.dal.realm.Weight;
import com.bridavia.simplescale.fragments.IFragment;
import com.bridavia.simplescale.util.MiscUtil;
import com.bridavia.simplescale.util.SnackBarMaker;
import com.bridavia.simplescale.util.WeightUtil;

import java.text.ParseException;
import java.util.Date;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class DialogButtonCallback implements MaterialDialog.SingleButtonCallback {

  @Inject
  DataHolder dataHolder;
  @Inject
  MiscUtil miscUtil;
  @Inject
  WeightUtil weightUtil;

  /**
   * Looked up again from the dialog's custom view on every click rather than at construction.
   */
  EditText addWeightEditText;
  EditText addDateEditText;
  IFragment fragment;
  Activity activity;

  public DialogButtonCallback(Activity activity, IFragment fragment) {
    ((SimpleScaleApplication) activity.getApplication()).getAppComponent().inject(this);
    this.activity = activity;
    this.fragment = fragment;
  }

  @Override
  public void onClick(MaterialDialog dialog, DialogAction which) {
    Timber.d("on Positive button press");
    addWeightEditText = ButterKnife.findById(dialog.getCustomView(), R.id.add_weight_edit_text);
    addDateEditText = ButterKnife.findById(dialog.getCustomView(), R.id.add_weight_date_edit_text);
    String weightEntered = addWeightEditText.getText().toString();
    // The weight box is cleared before validation, so after an error the weight must be typed
    // again, while the date text stays.
    addWeightEditText.setText(""); // clear the EditText box


    // Whitespace-only input counts as blank and goes straight to the invalid-weight alert.
    if (StringUtils.isNotBlank(weightEntered)) {
      String dateText = addDateEditText.getText().toString();

      try {
        // The date is parsed first with MiscUtil's format. A ParseException here skips building
        // and storing the weight.
        Date date = miscUtil.getDateFormat().parse(dateText);
        Weight weight = new Weight();
        weight.setDate(date);

        // Double.parseDouble accepts forms such as "72.5" or "1e2" (100.0). Other text throws
        // NumberFormatException, reaches the invalid-weight alert, and the partly built Weight is
        // dropped.
        double weightDouble = Double.parseDouble(weightEntered);
        weightUtil.populateWeight(weight, weightDouble);

        // Stored before updateFragmentData is called, so the refresh runs after the new entry has
        // been handed to DataHolder.
        dataHolder.addWeight(weight);

        SnackBarMaker.getSnackBarConfirm(fragment.getCoordinatedLayout(),
                activity.getString(R.string.weight_frag_weight) + weightUtil.getWeightString(weightDouble),
                activity
        ).show();

        fragment.updateFragmentData();
      } catch (ParseException e) {
        SnackBarMaker.getSnackBarAlert(
                fragment.getCoordinatedLayout(), activity.getString(R.string.weight_frag_invalid_date), activity).show();
        Timber.e(e, "error parsing date %s", dateText);
      } catch (NumberFormatException e) {
        SnackBarMaker.getSnackBarAlert(
                fragment.getCoordinatedLayout(), activity.getString(R.string.weight_frag_invalid_weight), activity).show();
        Timber.e(e, "error parsing weight %s", weightEntered);
      }
    } else {
      SnackBarMaker.getSnackBarAlert(
              fragment.getCoordinatedLayout(), activity.getString(R.string.weight_frag_invalid_weight), activity).show();
    }
  }
}
