package listener;

import android.view.View;

import flc.ast.activity.AddWaterMarkActivity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Turns the weather mark on once the location permission is granted, then locates for its weather.
 */
public final class ViewPermissionCallback extends StkPermissionHelper.ACallback {
    public final AddWaterMarkActivity activity;
    public final View view;

    public ViewPermissionCallback(AddWaterMarkActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onGranted() {
        view.setSelected(true);
        activity.mDataBinding.weatherMark.setVisibility(View.VISIBLE);
        // The switch is on only now, so the mark layer is shown from here too.
        AddWaterMarkActivity.showWaterMark(activity);
        AddWaterMarkActivity.startLocation(activity, true);
    }
}
