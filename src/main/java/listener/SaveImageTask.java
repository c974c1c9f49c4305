/*
 * Runs in two RxUtil stages. doBackground draws the activity's frameLayout into a bitmap and saves
 * it as a PNG under a generated path. accept gets that path, broadcasts it and closes the
 * activity.
 */
package listener;

import android.content.Intent;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;

import flc.ast.activity.AddWaterMarkActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Saves the photo as shown, with its marks, as a PNG and hands its path to the record editor.
 */
public final class SaveImageTask implements RxUtil.Callback<String> {
    public final AddWaterMarkActivity activity;

    public SaveImageTask(AddWaterMarkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        String path = FileUtil.generateFilePath("/waterMark", ".png");
        // Only a successful save emits the path; a failed save emits nothing.
        if (ImageUtils.save(ImageUtils.view2Bitmap(activity.mDataBinding.frameLayout), path, Bitmap.CompressFormat.PNG)) {
            emitter.onNext(path);
        }
    }

    @Override
    public void accept(String path) {
        // The path travels in the "path" extra of a broadcast with this action, for whichever
        // receiver is registered for it.
        Intent intent = new Intent("com.xxd.ast.broadcast.add.water.mark");
        intent.putExtra("path", path);
        activity.sendBroadcast(intent);
        // The activity finishes right after the broadcast is sent.
        activity.finish();
    }
}
