package listener;

import android.content.Intent;

import com.blankj.utilcode.util.i_2;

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
        if (i_2.N(i_2.S(activity.mDataBinding.frameLayout), path)) {
            emitter.onNext(path);
        }
    }

    @Override
    public void accept(String path) {
        Intent intent = new Intent("com.xxd.ast.broadcast.add.water.mark");
        intent.putExtra("path", path);
        activity.sendBroadcast(intent);
        activity.finish();
    }
}
