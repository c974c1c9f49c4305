/*
 * Forwards camera lifecycle and capture callbacks to one of three activity types, picked by the
 * kind code given at construction. Kind 0 drives the filter camera screen directly, and kind 1
 * delegates to the base camera view activity's own callbacks. Other kinds go to static handlers of
 * the app's camera activity, or to the library defaults for video events. Each callback casts the
 * stored activity to the type its kind expects, so a mismatched kind and activity throws
 * ClassCastException on the first callback. For kind 0, photos and videos reach the preview
 * screens through static fields that are set just before those screens are started.
 */
package app.camera;

import android.view.View;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.valtaza.camera.kit.base.BaseCameraViewActivity;
import com.valtaza.camera.kit.filter.CameraActivity;
import com.valtaza.camera.kit.filter.PicPreviewActivity;
import com.valtaza.camera.kit.filter.VideoPreviewActivity;

import app.ads.AdEventDispatcher;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.DensityUtil;

import flc.ast.R;

public final class CameraEventListener extends CameraListener {
    /**
     * The value 0, 1 or anything else decides which activity type every callback casts the stored
     * reference to.
     */
    public final int kind;
    public final BaseNoModelActivity activity;

    public CameraEventListener(BaseNoModelActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onCameraOpened(CameraOptions options) {
        switch (kind) {
            case 0:
                ((CameraActivity) activity).updateOnCameraOpened(options);
                break;
            case 1:
                ((BaseCameraViewActivity) activity).onCameraOpened(options);
                break;
            default:
                flc.ast.activity.CameraActivity.handleCameraOpened((flc.ast.activity.CameraActivity) activity, options);
                break;
        }
    }

    @Override
    public void onCameraClosed() {
        switch (kind) {
            case 0:
                ((CameraActivity) activity).mCameraOptions = null;
                break;
            case 1:
                ((BaseCameraViewActivity) activity).onCameraClosed();
                break;
            default:
                flc.ast.activity.CameraActivity.handleCameraClosed((flc.ast.activity.CameraActivity) activity);
                break;
        }
    }

    @Override
    public void onCameraError(CameraException exception) {
        switch (kind) {
            case 0:
                ((CameraActivity) activity).mCameraOptions = null;
                break;
            case 1:
                ((BaseCameraViewActivity) activity).onCameraError(exception);
                break;
            default:
                // Other kinds treat an error like a close, and the exception is not passed on.
                flc.ast.activity.CameraActivity.handleCameraClosed((flc.ast.activity.CameraActivity) activity);
                break;
        }
    }

    @Override
    public void onPictureTaken(PictureResult result) {
        switch (kind) {
            case 0: {
                CameraActivity activity = (CameraActivity) this.activity;
                if (activity.mDataBinding.watermarkView.getVisibility() == View.VISIBLE) {
                    // The 1.0f forces float division, so the position is kept as a fraction of the
                    // container and the preview can place the watermark on an image of another
                    // size; for example, left 270 in a 1080-wide container gives 0.25.
                    float watermarkLeftRate = activity.mDataBinding.watermarkView.getLeft() * 1.0f / activity.mDataBinding.cameraContainer.getWidth();
                    float watermarkTopRate = activity.mDataBinding.watermarkView.getTop() * 1.0f / activity.mDataBinding.cameraContainer.getHeight();
                    PicPreviewActivity.watermarkLeftRate = watermarkLeftRate;
                    PicPreviewActivity.watermarkTopRate = watermarkTopRate;
                    PicPreviewActivity.watermarkBitmap = com.blankj.utilcode.util.ImageUtils.view2Bitmap(activity.mDataBinding.watermarkView);
                }
                // The preview screen reads these static fields, so they are set before
                // startActivity.
                PicPreviewActivity.sPicResult = result;
                activity.startActivity(PicPreviewActivity.class);
                break;
            }
            case 1:
                ((BaseCameraViewActivity) activity).onPictureTaken(result);
                break;
            default: {
                int width = result.getSize().getWidth();
                int height = result.getSize().getHeight();
                flc.ast.activity.CameraActivity cameraActivity = (flc.ast.activity.CameraActivity) activity;

                int screenWidth = DensityUtil.getWidth(cameraActivity.mContext);
                int screenHeight = DensityUtil.getHeight(cameraActivity.mContext);

                // Images larger than the screen are decoded at screen size.
                if (width * height > screenWidth * screenHeight) {
                    // Pixel counts are compared, not each side. A 4000x3000 result on a 1080x2340
                    // screen (12,000,000 > 2,527,200) is decoded at 1080x2340, which takes the
                    // screen's aspect rather than the photo's.
                    height = screenHeight;
                    width = screenWidth;
                }

                // The cameraview library decodes the bitmap asynchronously and hands it to a
                // dispatcher built with this listener and code 28.
                result.toBitmap(width, height, new AdEventDispatcher(this, 28));
                break;
            }
        }
    }

    @Override
    public void onVideoRecordingStart() {
        switch (kind) {
            case 0: {
                CameraActivity activity = (CameraActivity) this.activity;
                // Recording start swaps in the stop icon, hides the top actions, shows the timer
                // and hides the record panel; the end callback restores everything but that panel.
                activity.mDataBinding.recordLayout.recordButton.setImageResource(R.drawable.ic_record_stop);
                activity.mDataBinding.topLayout.topActionView.setVisibility(View.INVISIBLE);
                activity.mDataBinding.recordTimeView.setVisibility(View.VISIBLE);
                activity.mDataBinding.recordHiddenPanel.setVisibility(View.GONE);
                activity.startRecordTime();
                break;
            }
            case 1:
                ((BaseCameraViewActivity) activity).onVideoRecordingStart();
                break;
            default:
                // Other kinds add nothing to the library's default handling here.
                super.onVideoRecordingStart();
                break;
        }
    }

    @Override
    public void onVideoRecordingEnd() {
        switch (kind) {
            case 0: {
                CameraActivity activity = (CameraActivity) this.activity;
                activity.mDataBinding.recordLayout.recordButton.setImageResource(R.drawable.ic_record_start);
                activity.mDataBinding.topLayout.topActionView.setVisibility(View.VISIBLE);
                activity.mDataBinding.recordTimeView.setVisibility(View.GONE);
                activity.stopRecordTime();
                break;
            }
            case 1:
                ((BaseCameraViewActivity) activity).onVideoRecordingEnd();
                break;
            default:
                super.onVideoRecordingEnd();
                break;
        }
    }

    @Override
    public void onVideoTaken(VideoResult result) {
        switch (kind) {
            case 0:
                // The preview screen reads the result from this static field, so it is set before
                // that screen starts.
                VideoPreviewActivity.sVideoResult = result;
                ((CameraActivity) activity).startActivity(VideoPreviewActivity.class);
                break;
            case 1:
                ((BaseCameraViewActivity) activity).onVideoTaken(result);
                break;
            default:
                super.onVideoTaken(result);
                break;
        }
    }
}
