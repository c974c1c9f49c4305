/*
 * Handles a granted permission request from the photo picker: it starts the camera screen with the
 * picker's camera request code, then runs the picker's back action.
 */
package app.callback;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.SelectPhotoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class CameraPermissionCallback extends StkPermissionHelper.ACallback {
    public final SelectPhotoActivity activity;

    public CameraPermissionCallback(SelectPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        CameraActivity.start(activity, SelectPhotoActivity.getCameraReqCode(activity));
        activity.onBackPressed();
    }
}
