/*
 * Shows one image whose path arrives under "path" and lets the user save it to public storage.
 * Tapping tvSave copies the file with FileP2pUtil and shows a success toast.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityQueryImgDetailBinding;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.IntentUtil;

public class QueryImgDetailActivity extends BaseAc<ActivityQueryImgDetailBinding> {

    private String mPicPath;

    public static void start(Context context, String addPic) {
        // The caller's image path goes under "path", the key initView reads back.
        Intent intent = IntentUtil.getIntent(context, QueryImgDetailActivity.class);
        intent.putExtra("path", addPic);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_query_img_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mPicPath = getIntent().getStringExtra("path");
        // Glide loads the image into photoView directly from the path string.
        Glide.with(this).load(mPicPath).into(mDataBinding.photoView);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeated taps before any dispatch.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.flcAddPicSave) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvSave:
                // Copies the private file at mPicPath to a public location; the toast follows this
                // call.
                FileP2pUtil.copyPrivateImgToPublic(mContext, mPicPath);
                ToastUtils.showShort(R.string.save_success);
                break;
        }
    }

}
