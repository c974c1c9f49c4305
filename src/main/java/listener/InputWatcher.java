/*
 * Copies the place input into the activity's place mark on each edit.
 */
package listener;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.activity.AddWaterMarkActivity;

/**
 * The typed place goes into the place mark.
 */
public final class InputWatcher implements TextWatcher {
    public final AddWaterMarkActivity activity;

    public InputWatcher(AddWaterMarkActivity activity) {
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
        // Only afterTextChanged acts. The text is trimmed, so "  Lake  " shows as "Lake".
        activity.mDataBinding.locationMark.setText(s.toString().trim());
    }
}
