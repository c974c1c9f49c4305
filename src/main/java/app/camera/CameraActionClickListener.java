/*
 * Routes a view click to one of the camera screen's static handlers, chosen by an integer action
 * fixed at construction, so one listener class can serve every button on that screen.
 */
package app.camera;

import android.view.View;

import com.valtaza.camera.kit.filter.CameraActivity;

public final class CameraActionClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; each button gets its own listener built with its code.
     */
    public final int action;
    public final CameraActivity activity;

    public CameraActionClickListener(CameraActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Codes 0 to 6 map to back, flash, facing, picture, record, watermark and exposure; any
        // other code, such as 7 or -1, falls through to the filter handler.
        switch (action) {
            case 0:
                CameraActivity.onBackClick(activity, view);
                break;
            case 1:
                CameraActivity.onFlashClick(activity, view);
                break;
            case 2:
                CameraActivity.onFacingClick(activity, view);
                break;
            case 3:
                CameraActivity.onPictureClick(activity, view);
                break;
            case 4:
                CameraActivity.onRecordClick(activity, view);
                break;
            case 5:
                CameraActivity.onWatermarkClick(activity, view);
                break;
            case 6:
                CameraActivity.onExposureClick(activity, view);
                break;
            default:
                CameraActivity.onFilterClick(activity, view);
                break;
        }
    }
}
