/*
 * Reacts to a granted permission request on the record management screen by starting the photo
 * selection screen from that activity, passing no extras.
 */
package app.callback;

import flc.ast.activity.ManagerRecordActivity;
import flc.ast.activity.SelectPhotoActivity;

import stark.common.basic.utils.StkPermissionHelper;

public final class RecordPermissionCallback extends StkPermissionHelper.ACallback {
    public final ManagerRecordActivity activity;

    public RecordPermissionCallback(ManagerRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.startActivity(SelectPhotoActivity.class);
    }
}
