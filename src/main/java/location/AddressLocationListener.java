/*
 * Handles an AMap location result for the record editor: a successful fix stores the address and
 * shows it in tvAddress.
 */
package location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;

import flc.ast.activity.ManagerRecordActivity;

/**
 * Puts the located address into the record editor.
 */
public final class AddressLocationListener implements AMapLocationListener {
    public final ManagerRecordActivity activity;

    /**
     * kind is not stored.
     */
    public AddressLocationListener(ManagerRecordActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // A null location or a non-zero error code skips the update.
        if (location != null && location.getErrorCode() == 0) {
            ManagerRecordActivity.setAddress(activity, location.getAddress());
            activity.mDataBinding.tvAddress.setText(location.getAddress());
        }
        // The dialog is dismissed in every case, after any update.
        activity.dismissDialog();
    }
}
