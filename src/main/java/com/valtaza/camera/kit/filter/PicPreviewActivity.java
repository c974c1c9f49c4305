/*
 * The picture and the watermark arrive through static fields set before this screen opens.
 * initData asks sPicResult for a bitmap at its full size and delivers it to an AdEventDispatcher
 * of kind 5. Saving works only once mRetBitmap is set: it shows a saving dialog and hands the work
 * to RxUtil with a PicPreviewSaveCallback.
 */
package com.valtaza.camera.kit.filter;

import android.graphics.Bitmap;
import android.view.View;

import com.otaliastudios.cameraview.PictureResult;
import com.valtaza.camera.kit.databinding.ActivityCkPicPreviewBinding;

import app.ads.AdEventDispatcher;
import app.camera.PicPreviewSaveCallback;
import flc.ast.R;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.RxUtil;

/**
 * Shows the picture just taken with the watermark drawn at the ratios the camera left, and saves
 * it to the gallery.
 */
public class PicPreviewActivity extends BaseNoModelActivity<ActivityCkPicPreviewBinding> {
    /**
     * The watermark's position as fractions of the picture's width and height. For example, 0.5
     * places its edge halfway across.
     */
    public static float watermarkLeftRate;
    public static float watermarkTopRate;
    public static Bitmap watermarkBitmap;
    /**
     * This field is static so the result outlives the camera screen, and it stays set until
     * something overwrites it.
     */
    public static PictureResult sPicResult;
    public Bitmap mRetBitmap;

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
        // If no result was handed over, nothing loads and save stays inert because mRetBitmap
        // remains null.
        if (sPicResult != null) {
            sPicResult.toBitmap(sPicResult.getSize().getWidth(), sPicResult.getSize().getHeight(), new AdEventDispatcher(this, 5));
        }
    }

    @Override
    protected void onClickCallback(View v) {
        if (v == mDataBinding.ivBack) {
            finish();
        } else if (mRetBitmap != null) {
            showDialog(getString(R.string.ck_saving));
            RxUtil.create(new PicPreviewSaveCallback(this));
        }
    }
}
