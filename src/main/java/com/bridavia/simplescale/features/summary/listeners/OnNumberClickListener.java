/*
 * Opens a decimal number-picker dialog when the attached view is clicked, then writes the
 * confirmed number into the EditText given at construction. The listener registers itself as the
 * dialog's handler, so the click path and the result path run through the same instance and share
 * its fragment manager and text field. The number is shown with at most two fraction digits.
 */
package com.bridavia.simplescale.features.summary.listeners;

import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;

import com.codetroopers.betterpickers.numberpicker.NumberPickerBuilder;
import com.codetroopers.betterpickers.numberpicker.NumberPickerDialogFragment;
import com.bridavia.simplescale.R;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;

import timber.log.Timber;

public class OnNumberClickListener implements View.OnClickListener,
        NumberPickerDialogFragment.NumberPickerDialogHandlerV2 {

    private FragmentManager fragmentManager;
    private EditText editText;

    public OnNumberClickListener(final FragmentManager fragmentManager, final EditText editText) {
        Timber.d("setting up onNumberClick");
        this.fragmentManager = fragmentManager;
        this.editText = editText;
    }

    @Override
    public void onClick(final View v) {
        Timber.d("on Click happened, showing number pickers");
        NumberPickerBuilder npb = new NumberPickerBuilder();
        npb.setFragmentManager(fragmentManager)
            .addNumberPickerDialogHandler(this)
            .setDecimalVisibility(View.VISIBLE)
        .setStyleResId(R.style.customBetterPicker)
        .setPlusMinusVisibility(View.INVISIBLE)
        .show();
    }

    @Override
    public void onDialogNumberSet(final int reference, final BigInteger integerNumber,
        final double decimalNumber,
        final boolean isNegative, final BigDecimal fullNumber) {
        // A default DecimalFormat takes the device locale's separators, so the result may contain
        // grouping or a comma decimal point.
        DecimalFormat df = new DecimalFormat();
        df.setMaximumFractionDigits(2);
        df.setMinimumFractionDigits(0);
        // Worked values: 72.456 becomes "72.46", 70.0 becomes "70", and 70.5 stays "70.5".
        // Trailing zeros are dropped because the minimum fraction digits is zero.
        String result = df.format(fullNumber);
        Timber.d("updating weight: %s", result);
        editText.setText(result);

    }
}
