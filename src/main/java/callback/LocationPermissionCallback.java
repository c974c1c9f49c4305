/*
 * Holds the record editor screen. On a grant it passes that screen to
 * ManagerRecordActivity.startLocation. Only onGranted is overridden here.
 */
package callback;

import flc.ast.activity.ManagerRecordActivity;

import stark.common.basic.utils.StkPermissionHelper;

/**
 * Locates the record's place once the location permission is granted.
 */
public final class LocationPermissionCallback extends StkPermissionHelper.ACallback {
    public final ManagerRecordActivity activity;

    public LocationPermissionCallback(ManagerRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        ManagerRecordActivity.startLocation(activity);
    }
}
