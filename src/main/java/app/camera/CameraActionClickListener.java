package app.camera;

import android.view.View;

import com.valtaza.camera.kit.filter.CameraActivity;

public final class CameraActionClickListener implements View.OnClickListener {
    public final int action;
    public final CameraActivity activity;

    public CameraActionClickListener(CameraActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                CameraActivity.onActionClick0(activity, view);
                break;
            case 1:
                CameraActivity.onActionClick1(activity, view);
                break;
            case 2:
                CameraActivity.onActionClick2(activity, view);
                break;
            case 3:
                CameraActivity.onActionClick3(activity, view);
                break;
            case 4:
                CameraActivity.onActionClick4(activity, view);
                break;
            case 5:
                CameraActivity.onActionClick5(activity, view);
                break;
            case 6:
                CameraActivity.onActionClick6(activity, view);
                break;
            default:
                CameraActivity.onActionClick7(activity, view);
                break;
        }
    }
}
