/*
 * Builds on BaseCameraViewActivity's camera hooks. A shutter tap takes a picture, and
 * onPictureTaken turns it into a full-size bitmap delivered to an AdEventDispatcher of kind 6.
 * mCurBmp holds the photo to keep. Retake clears the photo and brings back the camera, frame and
 * shoot row. Keep saves the photo as a PNG and closes the screen.
 */
package com.valtaza.camera.kit.id;

import android.graphics.Bitmap;
import android.view.View;

import com.otaliastudios.cameraview.PictureResult;
import com.valtaza.camera.kit.base.BaseCameraViewActivity;
import com.valtaza.camera.kit.databinding.ActivityCkIdCameraBinding;

import app.ads.AdEventDispatcher;
import app.camera.CameraEventListener;
import flc.ast.R;
import stark.common.basic.utils.FileP2pUtil;

/**
 * Takes an ID photo inside a frame; the photo taken is shown with a row to retake or keep it.
 */
public class IdCameraActivity extends BaseCameraViewActivity<ActivityCkIdCameraBinding> {
    /**
     * This is null while shooting, and the keep button does nothing until it is set.
     */
    public Bitmap mCurBmp;

    @Override
    protected int onCreate() {
        return R.layout.activity_ck_id_camera;
    }

    @Override
    protected void initView() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        // Kind 1 routes camera events into BaseCameraViewActivity's hooks, such as onPictureTaken
        // here.
        mDataBinding.cameraView.addCameraListener(new CameraEventListener(this, 1));
        mDataBinding.ivShoot.setOnClickListener(this);
        mDataBinding.tvRetake.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onPictureTaken(PictureResult result) {
        result.toBitmap(result.getSize().getWidth(), result.getSize().getHeight(), new AdEventDispatcher(this, 6));
    }

    @Override
    protected void onClickCallback(View v) {
        if (v == mDataBinding.ivShoot) {
            mDataBinding.cameraView.takePicture();
        } else if (v == mDataBinding.tvRetake) {
            // Restores the shooting state: camera and frame visible, photo hidden, and the shoot
            // row shown instead of the confirm row.
            mCurBmp = null;
            mDataBinding.cameraView.setVisibility(View.VISIBLE);
            mDataBinding.ivPhoto.setVisibility(View.GONE);
            mDataBinding.ivFrame.setVisibility(View.VISIBLE);
            mDataBinding.llShoot.setVisibility(View.VISIBLE);
            mDataBinding.llConfirm.setVisibility(View.GONE);
        } else if (mCurBmp != null && FileP2pUtil.saveBitmap2Png(this, mCurBmp) != null) {
            finish();
        }
    }
}
