/*
 * Shows one image, whose path arrives under "path", with Glide, and offers deletion behind a
 * confirmation dialog. Its confirm handler is an AdEventDispatcher built with this activity and
 * code 29. getPicPath exposes the shown path to outside code.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;

import app.ads.AdEventDispatcher;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicDetailBinding;

import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class PicDetailActivity extends BaseAc<ActivityPicDetailBinding> {

    private String mPicPath;

    /**
     * ManagerRecordActivity opens this screen with the path of a filled photo slot.
     */
    public static void start(Context context, String addPic) {
        Intent intent = IntentUtil.getIntent(context, PicDetailActivity.class);
        intent.putExtra("path", addPic);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The path is kept in mPicPath so getPicPath can return it later.
        mPicPath = getIntent().getStringExtra("path");
        Glide.with(this).load(mPicPath).into(mDataBinding.photoView);
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.deleteButton.setOnClickListener(this);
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
            case R.id.tvFill:
                // Nothing is removed here; the dialog hands the confirmation to the dispatcher
                // along with this activity.
                DialogUtil.asConfirm(mContext, getString(R.string.del_hint), getString(R.string.sure), new AdEventDispatcher(this, 29)).show();
                break;
        }
    }

    public static String getPicPath(PicDetailActivity picDetailActivity) {
        return picDetailActivity.mPicPath;
    }
}
