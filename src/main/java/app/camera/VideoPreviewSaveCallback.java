/*
 * Copies the recorded private video file to public storage in a background step. Then it dismisses
 * the progress dialog, shows a success or failure toast, and finishes the preview screen only when
 * a Uri came back.
 */
package app.camera;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.camera.kit.filter.VideoPreviewActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

import flc.ast.R;

public final class VideoPreviewSaveCallback implements RxUtil.Callback {
    public final VideoPreviewActivity activity;

    public VideoPreviewSaveCallback(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object result) {
        // A failed save comes as Uri.EMPTY, since the emitter takes no null.
        Uri fileUri = Uri.EMPTY.equals(result) ? null : (Uri) result;
        activity.dismissDialog();
        ToastUtils.showShort(fileUri == null ? R.string.save_fail : R.string.save_ok);
        if (fileUri != null) {
            activity.finish();
        }
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        // The activity's video file is read when the background step runs, so it must be set
        // before saving begins, or getAbsolutePath is called on null.
        Uri savedUri = FileP2pUtil.copyPrivateVideoToPublic(activity, activity.mVideoFile.getAbsolutePath());
        // A null copy result is sent as the Uri.EMPTY marker, which accept maps back to null.
        emitter.onNext(savedUri != null ? savedUri : Uri.EMPTY);
    }
}
