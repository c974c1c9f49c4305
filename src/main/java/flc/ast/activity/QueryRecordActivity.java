/*
 * Shows one saved fishing record that arrives in the intent extra "data". It shows the fish in a
 * horizontal list, then the weight, time, place, memo, the fishing methods joined into one line,
 * and up to three photos. start() packs the record and initView() unpacks it and fills the views;
 * when the intent has no record, the screen is left unbound. Editing opens ManagerRecordActivity
 * with the same record and closes this screen. Deleting goes through a confirmation dialog, and
 * outside callbacks reach the private state through the static getQueryBean and performDelete
 * helpers.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.BannerAdapter;
import flc.ast.adapter.FishClassifyAdapter;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.ActivityQueryRecordBinding;
import flc.ast.manager.RecordManager;

import app.callback.QueryRecordListener;
import app.click.ViewClickHandler;

import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class QueryRecordActivity extends BaseAc<ActivityQueryRecordBinding> {

    /**
     * 查看的记录
     */
    private RecordBean mQueryBean;
    private  FishClassifyAdapter mFishClassifyAdapter;

    /**
     * The record goes under the key "data", which initView reads back with getSerializableExtra.
     */
    public static void start(Context context, RecordBean data) {
        Intent intent = IntentUtil.getIntent(context, QueryRecordActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_query_record;
    }

    @Override
    public void initView() {
        mQueryBean = (RecordBean) getIntent().getSerializableExtra("data");
        // When there is no record, nothing is bound and no click listeners are attached, so the
        // screen keeps its layout defaults.
        if (mQueryBean == null) return;
        mDataBinding.ivBack.setOnClickListener(this);
        mFishClassifyAdapter = new FishClassifyAdapter();
        mDataBinding.rvFishClassify.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        mDataBinding.rvFishClassify.setAdapter(mFishClassifyAdapter);
        // The flag is set before setList, so the adapter already has it when the first rows bind.
        mFishClassifyAdapter.hidden = true;
        //数据赋值
        mFishClassifyAdapter.setList(mQueryBean.getFishBeans());
        // The weight is shown as the raw value followed by the unit string resource, with no
        // number formatting.
        mDataBinding.tvWeight.setText(mQueryBean.getWeight()+getString(R.string.weight_unit));
        mDataBinding.tvTime.setText(mQueryBean.getTime());
        mDataBinding.tvAddress.setText(mQueryBean.getAddress());
        mDataBinding.tvMemo.setText(mQueryBean.getMemo());
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);

        //设置钓鱼方式
        setFishWay();
        //显示图片
        setPhotoList();
    }

    /**
     * Joins each fishing method's getWay() with the Chinese enumeration comma and puts none after
     * the last one; for example, ways A, B and C give "A、B、C". An empty or null list leaves
     * tvFishWay as the layout set it.
     */
    private void setFishWay() {
        if (!CollectionUtils.isEmpty(mQueryBean.getFishWayBeans())){
            StringBuilder fishWayStr = new StringBuilder();
            for (int i=0;i<mQueryBean.getFishWayBeans().size();i++){
                if (i !=mQueryBean.getFishWayBeans().size()-1){
                    fishWayStr.append(mQueryBean.getFishWayBeans().get(i).getWay()).append("、");
                }else {
                    fishWayStr.append(mQueryBean.getFishWayBeans().get(i).getWay());
                }
            }
            mDataBinding.tvFishWay.setText(fishWayStr.toString());
        }
    }

    /**
     * 设置图片
     */
    private void setPhotoList() {
        // Picks the display by photo count: 0 hides both views, 1 loads the photo into the single
        // image view, and 2 or 3 go to a looping, auto-playing banner. Any other count matches no
        // case and leaves both views as they were.
        switch (mQueryBean.getPhotoList().size()){
            case 0:
                mDataBinding.ivPhoto.setVisibility(View.GONE);
                mDataBinding.bannerView.setVisibility(View.GONE);
                break;
            case 1:
                mDataBinding.ivPhoto.setVisibility(View.VISIBLE);
                mDataBinding.bannerView.setVisibility(View.GONE);
                Glide.with(this).load(mQueryBean.getPhotoList().get(0)).into(mDataBinding.ivPhoto);
                mDataBinding.ivPhoto.setOnClickListener(new ViewClickHandler(this,5));
                break;
            case 2:
            case 3:
                mDataBinding.ivPhoto.setVisibility(View.GONE);
                mDataBinding.bannerView.setVisibility(View.VISIBLE);
                BannerAdapter adapter = new BannerAdapter();
                mDataBinding.bannerView
                        .setAdapter(adapter)
                        .setCanLoop(true)
                        .setAutoPlay(true)
                        .setOnPageClickListener(new QueryRecordListener(this))
                        .create(mQueryBean.getPhotoList());
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Taps in quick succession are dropped before any id is checked.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id==R.id.flcAddPicSave){
            onBackPressed();
        }else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id ==R.id.getAddress){
            // Nothing is deleted here; this only shows the confirmation dialog, with a
            // QueryRecordListener as its handler.
            DialogUtil.asConfirm(mContext,getString(R.string.tip),getString(R.string.del_record_hint),new QueryRecordListener(this)).show();
        }else if (id == R.id.query_record_bj){
            // The edit screen gets the same record object, and this screen closes right after
            // starting it.
            ManagerRecordActivity.start(mContext,mQueryBean);
            onBackPressed();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * 供外部回调读取当前记录
     */
    public static RecordBean getQueryBean(QueryRecordActivity activity) {
        // Returns null when the intent carried no record.
        return activity.mQueryBean;
    }

    /**
     * 供外部回调执行删除
     */
    public static void performDelete(QueryRecordActivity activity) {
        // Runs the private deleteRecord, so the record, its photo files and this screen all go in
        // one step.
        activity.deleteRecord();
    }

    /**
     * The record is removed from RecordManager first, then each photo path is deleted from
     * storage, then a broadcast with changed=true goes out, a toast confirms, and the screen
     * closes. Files are touched only when the photo list is non-empty.
     */
    private void deleteRecord() {
        RecordManager.getInstance().del(mQueryBean);
        if (!CollectionUtils.isEmpty(mQueryBean.getPhotoList())){
            for (String s : mQueryBean.getPhotoList()) {
                FileUtils.delete(s);
            }
        }
        Intent intent = new Intent("com.xxd.ast.broadcast.add.delete.record.data");
        intent.putExtra("changed",true);
        sendBroadcast(intent);
        ToastUtils.showShort(getString(R.string.del_success));
        onBackPressed();
    }
}
