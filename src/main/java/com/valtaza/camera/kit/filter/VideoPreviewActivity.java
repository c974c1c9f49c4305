/*
 * Reuses the picture preview layout. The video arrives through the static sVideoResult set before
 * the screen opens, and initData reads its file. Save shows a dialog and runs
 * VideoPreviewSaveCallback through RxUtil, while back closes the screen.
 */
package com.valtaza.camera.kit.filter;

import android.view.View;

import com.otaliastudios.cameraview.VideoResult;
import com.valtaza.camera.kit.databinding.ActivityCkPicPreviewBinding;

import java.io.File;

import app.camera.VideoPreviewSaveCallback;
import flc.ast.R;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.RxUtil;

/**
 * The video just recorded, to be saved to the gallery.
 */
public class VideoPreviewActivity extends BaseNoModelActivity<ActivityCkPicPreviewBinding> {
    public static VideoResult sVideoResult;
    public File mVideoFile;

    @Override
    protected int onCreate() {
        return R.layout.activity_ck_pic_preview;
    }

    @Override
    protected void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Without a result, mVideoFile stays null and save is ignored.
        if (sVideoResult != null) {
            mVideoFile = sVideoResult.getFile();
        }
    }

    @Override
    protected void onClickCallback(View v) {
        if (v == mDataBinding.ivBack) {
            finish();
        } else if (mVideoFile != null) {
            showDialog(getString(R.string.ck_saving));
            RxUtil.create(new VideoPreviewSaveCallback(this));
        }
    }
}
