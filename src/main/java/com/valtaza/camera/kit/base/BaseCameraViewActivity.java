package com.valtaza.camera.kit.base;

import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.size.Size;
import com.valtaza.camera.kit.BaseCameraActivity;

/**
 * A camera screen that gets the CameraView's events (app.camera.CameraEventListener kind 1) in these
 * hooks; a screen overrides those it needs.
 */
public abstract class BaseCameraViewActivity<VB extends ViewDataBinding> extends BaseCameraActivity<VB> {

    // A picture or video size is taken when its area is within the limit.
    public static boolean acceptsSize(int limit, Size size) {
        return size.getWidth() * size.getHeight() <= limit;
    }

    public void onCameraOpened(CameraOptions options) {
    }

    public void onCameraClosed() {
    }

    public void onCameraError(CameraException exception) {
    }

    public void onPictureTaken(PictureResult result) {
    }

    public void onVideoRecordingStart() {
    }

    public void onVideoRecordingEnd() {
    }

    public void onVideoTaken(VideoResult result) {
    }
}
