/*
 * Runs a CameraView bound to this activity's lifecycle and keeps the options the camera reports in
 * mCameraOptions. That field is set while the camera is open and null after it closes. The static
 * handle methods set and clear the field from outside the class, and acceptsSize tests a candidate
 * size against a pixel limit.
 */
package flc.ast.activity;

import android.app.Activity;
import android.view.View;

import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

import app.camera.CameraEventListener;
import app.camera.SizeLimitFilter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityCameraBinding;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

/**
 * Takes one photo; the taken picture goes on to the watermark screen (CameraEventListener kind 2).
 */
public class CameraActivity extends BaseAc<ActivityCameraBinding> {

    /**
     * Largest picture size, in pixels, that is taken.
     */
    private static final int PICTURE_SIZE_LIMIT = 1920 * 1080;
    /**
     * Set by handleCameraOpened and cleared by handleCameraClosed.
     */
    private CameraOptions mCameraOptions;

    /**
     * The result returns to the caller's onActivityResult under requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(IntentUtil.getIntent(activity, CameraActivity.class), requestCode);
    }

    public static void handleCameraOpened(CameraActivity activity, CameraOptions options) {
        activity.mCameraOptions = options;
    }

    public static void handleCameraClosed(CameraActivity activity) {
        activity.mCameraOptions = null;
    }

    /**
     * Compares width times height with limit. For example, 1920x1080 gives 2073600, which equals
     * PICTURE_SIZE_LIMIT and is accepted, while 2560x1440 is rejected.
     */
    public static boolean acceptsSize(int limit, Size size) {
        return size.getWidth() * size.getHeight() <= limit;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        // Picks the biggest size that passes the limit filter; if no size passes, the or falls
        // back to the camera's smallest size.
        mDataBinding.cameraView.setPictureSize(SizeSelectors.or(
                SizeSelectors.and(SizeSelectors.withFilter(new SizeLimitFilter(PICTURE_SIZE_LIMIT, 2)), SizeSelectors.biggest()),
                SizeSelectors.smallest()));
        mDataBinding.cameraView.addCameraListener(new CameraEventListener(this, 2));
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.ivShoot.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped before any handling, including back.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.tvBack) {
            onBackPressed();
        } else {
            // Other views, such as the shoot button, are left to the base class.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // A picture can only be taken while the camera is open.
        if (view.getId() == R.id.ivShoot && mCameraOptions != null) {
            mDataBinding.cameraView.takePicture();
        }
    }
}
