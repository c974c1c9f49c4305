/*
 * Shows harvest records for one selected year and month. It filters RecordManager's shared list by
 * the stored year and month strings, shows the record count and weight total, and lists the
 * matches sorted with SortComparator. initData sets the selection to the current year and month
 * and loads once. The static setters and refreshData let other classes change the selection and
 * reload. A receiver is registered in initView and released in onDestroyView. When nothing
 * matches, the list is hidden and an empty-state view with placeholder dashes is shown.
 */
package flc.ast.fragment;

import app.camera.SortComparator;

import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import receiver.FreshRecordReceiver;

import flc.ast.R;
import flc.ast.activity.ManagerRecordActivity;
import flc.ast.activity.QueryRecordActivity;
import flc.ast.adapter.RecordAdapter;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.FragmentHarvestBinding;
import flc.ast.manager.RecordManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import date.DateHelper;

import listener.DatePickedListener;

import format.WheelDateFormatter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.StatusBarUtils;

public class harvestFragment extends BaseNoModelFragment<FragmentHarvestBinding> {

    /**
     * 选中年
     */
    private String mSelYear;
    /**
     * 选中月
     */
    private String mSelMonth;

    private RecordAdapter mRecordAdapter;

    private String mAddress;

    /**
     * Kept so onDestroyView can unregister the exact instance that registerFreshRecordBroadCast
     * registered.
     */
    private FreshRecordReceiver mFreshRecordReceiver;

    @Override
    public void initData() {
        // Year and month are kept as zero-padded strings (month 3 becomes "03") because
        // getSelYearMonthData compares them by equals with each bean's year and month strings.
        mSelYear = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy");
        mSelMonth = TimeUtils.millis2String(System.currentTimeMillis(), "MM");
        getHarvestRecordData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        mDataBinding.ivAddRecord.setOnClickListener(this);
        mDataBinding.llTopBar.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        mRecordAdapter = new RecordAdapter();
        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvRecord.setAdapter(mRecordAdapter);
        mRecordAdapter.setOnItemClickListener(this);
        mDataBinding.llNoRecord.setOnClickListener(this);
        mDataBinding.tvMonth.setText(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM"));
        mDataBinding.tvMonth.setOnClickListener(this);
        // Paired with the unregister in onDestroyView, so each view creation registers exactly one
        // receiver.
        registerFreshRecordBroadCast();
    }


    /**
     * Two cases lead to the same empty state: no records at all, or none in the chosen month. With
     * three matches weighing 1.5, 2 and 0.5, for example, the count reads 3次 and the total reads
     * 4.0 followed by the many_km string.
     */
    private void getCurrentData(String selYear, String selMonth) {

        // Checking the whole store first also covers the null that getSelYearMonthData returns
        // when the store is empty.
        if (CollectionUtils.isEmpty(RecordManager.getInstance().getCollectList())) {
            mDataBinding.tvRecordCount.setText("-  -");
            mDataBinding.tvWeightSum.setText("-  -");
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.llNoRecord.setVisibility(View.VISIBLE);
        } else {
            List<RecordBean> recordBeans = getSelYearMonthData(selYear, selMonth);
            if (CollectionUtils.isEmpty(recordBeans)) {
                mDataBinding.tvRecordCount.setText("-  -");
                mDataBinding.tvWeightSum.setText("-  -");
                mDataBinding.rvRecord.setVisibility(View.GONE);
                mDataBinding.llNoRecord.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.rvRecord.setVisibility(View.VISIBLE);
                mDataBinding.llNoRecord.setVisibility(View.GONE);

                mDataBinding.tvRecordCount.setText(recordBeans.size() + "次");
                mDataBinding.tvWeightSum.setText(getWeightData(recordBeans) + getString(R.string.many_km));
                // The list is sorted in place, but it is a fresh list built by
                // getSelYearMonthData, so RecordManager's own order is left unchanged.
                mRecordAdapter.setList(sortBeansDescendingByValue(recordBeans));
            }
        }
    }

    /**
     * Follows the same steps as getCurrentData, using the stored selection fields. initData calls
     * this method, while refreshData calls getCurrentData.
     */
    private void getHarvestRecordData() {
        if (CollectionUtils.isEmpty(RecordManager.getInstance().getCollectList())) {
            mDataBinding.rvRecord.setVisibility(View.GONE);
            mDataBinding.llNoRecord.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.rvRecord.setVisibility(View.VISIBLE);
            mDataBinding.llNoRecord.setVisibility(View.GONE);
            List<RecordBean> recordBeans = getSelYearMonthData(mSelYear, mSelMonth);
            if (CollectionUtils.isEmpty(recordBeans)) {
                mDataBinding.tvRecordCount.setText("-  -");
                mDataBinding.tvWeightSum.setText("-  -");
                mDataBinding.rvRecord.setVisibility(View.GONE);
                mDataBinding.llNoRecord.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.rvRecord.setVisibility(View.VISIBLE);
                mDataBinding.llNoRecord.setVisibility(View.GONE);

                mDataBinding.tvRecordCount.setText(recordBeans.size() + "次");
                mDataBinding.tvWeightSum.setText(getWeightData(recordBeans) + getString(R.string.many_km));
                mRecordAdapter.setList(sortBeansDescendingByValue(recordBeans));
            }
        }
    }
    @Override
    public void onClickCallback(View view) {
        // The search id opens the date picker, either add-record id opens ManagerRecordActivity,
        // and any other id does nothing.
        int id = view.getId();
        if (id == R.id.ivSearch) {
            showDateDialog();
        } else if (id == R.id.record1 || id == R.id.tvAddUsedRecord) {
            startActivity(ManagerRecordActivity.class);
        }

    }

    /**
     * Returns null when the store is empty, but an empty list when records exist and none match;
     * callers test both with CollectionUtils.isEmpty. Matching needs exact string equality, so "3"
     * would not match "03".
     */
    private List<RecordBean> getSelYearMonthData(String selYear, String selMonth) {
        List<RecordBean> recordBeans = RecordManager.getInstance().getCollectList();
        if (CollectionUtils.isEmpty(recordBeans)) {
            return null;
        }
        List<RecordBean> selectBeans = new ArrayList<>();
        for (RecordBean bean : recordBeans) {
            if (bean.getYear().equals(selYear) && bean.getMonth().equals(selMonth)) {
                selectBeans.add(bean);
            }
        }
        return selectBeans;
    }

    /**
     * Sums each bean's weight as a float; an empty list gives 0.
     */
    private float getWeightData(List<RecordBean> recordBeans) {
        float sum = 0;
        for (RecordBean bean : recordBeans) {
            sum += bean.getWeight();
        }
        return sum;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Passes the tapped bean from the adapter's sorted list, so position refers to the order
        // shown on screen.
        QueryRecordActivity.start(mContext, mRecordAdapter.getItem(position));
    }

    /**
     * Sorts the given list in place and returns that same instance, so passing RecordManager's
     * shared list would reorder it.
     */
    public List<RecordBean> sortBeansDescendingByValue(List<RecordBean> beans) {
        Collections.sort(beans, new SortComparator(1));
        return beans;
    }

    /**
     * The setters do not reload anything; refreshData must be called afterwards for the screen to
     * change.
     */
    public static void setSelYear(harvestFragment fragment, String year) {
        fragment.mSelYear = year;
    }

    public static void setSelMonth(harvestFragment fragment, String month) {
        fragment.mSelMonth = month;
    }

    /**
     * Reloads with whatever year and month are stored at the moment of the call.
     */
    public static void refreshData(harvestFragment fragment) {
        fragment.getCurrentData(fragment.mSelYear, fragment.mSelMonth);
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_harvest;
    }

    /**
     * 注册添加和删除广播
     */
    private void registerFreshRecordBroadCast() {
        IntentFilter intentFilter = new IntentFilter("com.xxd.ast.broadcast.add.delete.record.data");
        mFreshRecordReceiver = new FreshRecordReceiver(2, this);
        BroadcastReceiverUtil.registerReceiver(mFreshRecordReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // super runs first, then the receiver registered in initView is released so it stops
        // receiving after the view is destroyed.
        BroadcastReceiverUtil.unregisterReceiver(mFreshRecordReceiver);
    }

    private void showDateDialog() {
        DatePicker picker = new DatePicker(getActivity());
        picker.setTitle(getString(R.string.select_date));
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(1);
        wheelLayout.getYearLabelView().setText("年");
        wheelLayout.getMonthLabelView().setText("月");
        wheelLayout.getDayLabelView().setText("日");
        wheelLayout.setDateFormatter(new WheelDateFormatter(2));
        // The picker ends at today and starts on today, so a month later than the current one
        // cannot be chosen.
        wheelLayout.setRange(DateHelper.of(2020, 1, 1), DateHelper.now(), DateHelper.now());
        picker.getWheelLayout().setResetWhenLinkage(false);
        // The picked date is handed to DatePickedListener together with this fragment.
        picker.setOnDatePickedListener(new DatePickedListener(this, 4));
        picker.show();
    }
}
