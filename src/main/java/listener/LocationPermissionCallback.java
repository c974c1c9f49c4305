package listener;

import flc.ast.activity.AddWaterMarkActivity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Locates the place for the place mark once the location permission is granted.
 */
public final class LocationPermissionCallback extends StkPermissionHelper.ACallback {
    public final AddWaterMarkActivity activity;

    public LocationPermissionCallback(AddWaterMarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        AddWaterMarkActivity.startLocation(activity, false);
    }
}
