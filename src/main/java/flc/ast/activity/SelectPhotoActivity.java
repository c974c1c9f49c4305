/*
 * Lets the user pick a stored photo from a three-column grid or take a new one, with the first
 * grid cell acting as the camera entry. Photo loading runs through RxUtil with a
 * SelectPhotoCallback, and camera access goes through a permission request handled by
 * CameraPermissionCallback. Both outside callbacks reach the private request code and adapter
 * through static getters. Picking a photo hands its path to AddWaterMarkActivity and closes the
 * picker, while a camera result with a path is returned to the caller through setResult.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.PhotoAdapter;
import flc.ast.databinding.ActivitySelectPhotoBinding;

import app.callback.CameraPermissionCallback;
import app.callback.SelectPhotoCallback;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import flc.ast.R;

public class SelectPhotoActivity extends BaseAc<ActivitySelectPhotoBinding> {

    private PhotoAdapter mPhotoAdapter;
    /**
     * Given to outside callbacks through getCameraReqCode.
     */
    private int CAMERA_REQ_CODE = 200;
    /**
     * Grid position of the photo that is checked now; it is reset to 0 in initView, so the first
     * pick unchecks item 0.
     */
    private int mSelIndex;

    @Override
    public int onCreate() {
        return R.layout.activity_select_photo;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.layout);
        mSelIndex = 0;
        mDataBinding.backButton.setOnClickListener(this);
        mPhotoAdapter = new PhotoAdapter();
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext,3));
        mDataBinding.recycleView.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getPhotoData();
    }

    /**
     * 获取图片
     */
    private void getPhotoData() {
        // The list is filled by SelectPhotoCallback through RxUtil, not here; the callback gets
        // this activity so it can reach the adapter.
        RxUtil.create(new SelectPhotoCallback(this));
    }

    /**
     * 供外部回调读取拍照请求码
     */
    public static int getCameraReqCode(SelectPhotoActivity activity) {
        return activity.CAMERA_REQ_CODE;
    }

    /**
     * 供外部回调读取图片适配器
     */
    public static PhotoAdapter getPhotoAdapter(SelectPhotoActivity activity) {
        return activity.mPhotoAdapter;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (FastClickUtil.isFastClick()) return;
        // Position 0 is the camera slot and never gets a checked state here.
        if (position ==0 ){
            //拍照
            cameraShootPic();
        }else {
            // Only one item stays checked: the old one is cleared before the new one is set, then
            // the whole list redraws.
            mPhotoAdapter.getItem(mSelIndex).setChecked(false);
            mPhotoAdapter.getItem(position).setChecked(true);
            mSelIndex = position;
            mPhotoAdapter.notifyDataSetChanged();
            String path = mPhotoAdapter.getItem(position).getPath();
            // The chosen path goes straight to the watermark screen and this picker closes.
            AddWaterMarkActivity.start(mContext,path);
            onBackPressed();
        }
    }

    /**
     * CameraPermissionCallback decides what happens after the CAMERA permission request; the
     * description string explains the request to the user.
     */
    private void cameraShootPic() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
                .reqPermissionDesc(getString(R.string.camera_permission_desc))
                .callback(new CameraPermissionCallback(this))
                .request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with a non-empty "path" extra is passed back to the caller
        // under the same key; a cancelled result or an empty path leaves the picker open.
        if (resultCode == RESULT_OK){
            String photoPath = data.getStringExtra("path");
            if (TextUtils.isEmpty(photoPath))return;
            Intent intent = new Intent();
            intent.putExtra("path",photoPath);
            setResult(RESULT_OK,intent);
            onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        // A click on imgRecordSave closes the picker; other views fall through to the base class.
        if (v.getId() == R.id.imgRecordSave){
            onBackPressed();
        }else {
            super.onClick(v);
        }
    }
}
