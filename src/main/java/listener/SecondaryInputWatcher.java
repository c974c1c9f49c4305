/*
 * Copies the weight input into the weight mark on each edit and appends the weight_unit string.
 */
package listener;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.activity.AddWaterMarkActivity;
import flc.ast.R;

/**
 * The weight goes into the weight mark, with its unit.
 */
public final class SecondaryInputWatcher implements TextWatcher {
    public final AddWaterMarkActivity activity;

    public SecondaryInputWatcher(AddWaterMarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is trimmed before the unit is added, so " 3 " becomes "3" plus the unit. An
        // empty input shows the unit alone.
        activity.mDataBinding.weightMark.setText(s.toString().trim() + activity.getString(R.string.weight_unit));
    }
}
