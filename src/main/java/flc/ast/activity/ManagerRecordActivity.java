/*
 * Creates or edits a catch record made of fish types, weight, fishing ways, time, address, photos
 * and a memo. If the launch Intent carries a RecordBean under "data", the form is filled from it;
 * otherwise a new record is stamped with the current time. Form state lives in the two adapters,
 * the fish-way list, the three photo slots and the selected year, month, day and week strings.
 * Dialogs, pickers, permission callbacks, the location listener and two broadcast receivers are
 * all built with this activity, and static accessors expose that state to outside code. Saving
 * runs illegalInfo, then saveInfo adds a new RecordBean through RecordManager, broadcasts a change
 * and closes the screen.
 */
package flc.ast.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;

import callback.LocationPermissionCallback;
import app.callback.ManagerRecordReceiver;
import app.callback.RecordPermissionCallback;
import callback.RecordInputListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.FishClassifyAdapter;
import flc.ast.adapter.RecordPhotoAdapter;
import flc.ast.bean.FishWayBean;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.ActivityManagerRecordBinding;
import flc.ast.dialog.SetMoneyNumDialog;
import flc.ast.dialog.ShowFishClassifyDialog;
import flc.ast.dialog.ShowFishWayDialog;
import flc.ast.manager.RecordManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import location.AddressLocationListener;

import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ManagerRecordActivity extends BaseAc<ActivityManagerRecordBinding> {

    private RecordPhotoAdapter mRecordPhotoAdapter;
    private FishClassifyAdapter mFishClassifyAdapter;
    private List<FishWayBean> mFishWayList;
    /**
     * Three photo slots shown in the grid; an empty string is a placeholder, and an empty slot 0
     * acts as the add-photo cell (see onItemClickCallback).
     */
    private List<String> mPhotoList;
    private AMapLocationClient mLocClient;
    /**
     * Written from outside through setAddress; startLoc shows it when a location client already
     * exists.
     */
    private String mAddress;
    private RecordBean mRecordBean;
    /**
     * Date parts of the chosen time, kept apart from tvTime's display text; initData seeds them,
     * the setters below change them, and saveInfo copies them into the record.
     */
    private String mSelyear;
    private String mSelmonth;
    private String mSelDay;
    private String mSelWeek;
    /**
     * Both receivers are built with this activity, with codes 1 and 0. They are registered in
     * initView and unregistered in onDestroy.
     */
    private ManagerRecordReceiver mDeletePicReceiver;
    private ManagerRecordReceiver mAddPicReceiver;

    /**
     * The record goes under "data". Passing null opens the form in create mode, because initData
     * branches on mRecordBean being null.
     */
    public static void start(Context context, RecordBean recordBean) {
        Intent intent = IntentUtil.getIntent(context, ManagerRecordActivity.class);
        intent.putExtra("data", recordBean);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_manager_record;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        // A null result here makes initData use create mode; non-null puts it in edit mode.
        mRecordBean = (RecordBean) getIntent().getSerializableExtra("data");
        mFishWayList = new ArrayList<>();
        mDataBinding.tvSaveRecord.setOnClickListener(this);
        // Three columns, one row for the three photo slots.
        mDataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecordPhotoAdapter = new RecordPhotoAdapter();
        mDataBinding.rvPhoto.setAdapter(mRecordPhotoAdapter);
        mRecordPhotoAdapter.setOnItemClickListener(this);

        mDataBinding.rvFishClass.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mFishClassifyAdapter = new FishClassifyAdapter();
        mDataBinding.rvFishClass.setAdapter(mFishClassifyAdapter);
        mFishClassifyAdapter.setOnItemClickListener(this);
        // Registers ivCancel so its taps are reported as child clicks; onItemClickCallback removes
        // the fish type when the clicked view is ivCancel.
        mFishClassifyAdapter.addChildClickViewIds(R.id.ivCancel);
        mFishClassifyAdapter.setOnItemChildClickListener(this);

        mDataBinding.ivAddFishWay.setOnClickListener(this);
        mDataBinding.llAddFishClass.setOnClickListener(this);
        mDataBinding.ivAddTime.setOnClickListener(this);
        mDataBinding.tvTime.setOnClickListener(this);
        mDataBinding.tvWeight.setOnClickListener(this);
        mDataBinding.llAddAddress.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvFishWay.setOnClickListener(this);

        // Paired with the unregister calls in onDestroy, so the receivers live only as long as
        // this screen.
        registerDeletePicBroadCast();
        registerAddPicBroadCast();
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeated taps before any dispatch.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.imgRecordSave) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void initData() {
        if (mRecordBean == null) {
            mDataBinding.tvSaveRecord.setText(R.string.reco);
            mDataBinding.llAddFishClass.setVisibility(View.VISIBLE);
            mDataBinding.rvFishClass.setVisibility(View.GONE);

            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            SimpleDateFormat sdf = new SimpleDateFormat("E", Locale.CHINA);
            String week = sdf.format(date);
            // Display text is yyyy.MM.dd, one space, the weekday name formatted with the Chinese
            // locale, two spaces, then HH:mm. Each part reads the clock separately.
            mDataBinding.tvTime.setText(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd") + " " + week + "  " + TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm"));
            // These zero-padded year, month and day strings, plus mSelWeek, are what saveInfo
            // stores, independently of tvTime's text.
            mSelyear = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy");
            mSelmonth = TimeUtils.millis2String(System.currentTimeMillis(), "MM");
            mSelDay = TimeUtils.millis2String(System.currentTimeMillis(), "dd");
            long currentTimeMillis1 = System.currentTimeMillis();
            Date date2 = new Date(currentTimeMillis1);
            SimpleDateFormat sdf2 = new SimpleDateFormat("E", Locale.CHINA);
            mSelWeek = sdf2.format(date2);

            mDataBinding.rvFishClass.setVisibility(View.GONE);
            mDataBinding.llAddFishClass.setVisibility(View.VISIBLE);

            // New records start with three empty slots.
            defPhotoData();

        } else {
            mDataBinding.tvSaveRecord.setText(R.string.record_edit);
            // Edit mode shows the stored fish types as chips and hides the add entry.
            mFishClassifyAdapter.setList(mRecordBean.getFishBeans());
            mDataBinding.llAddFishClass.setVisibility(View.GONE);
            mDataBinding.rvFishClass.setVisibility(View.VISIBLE);

            setFishWay();
            // Float-to-text conversion, e.g. 2.5f shows as "2.5"; saveInfo parses it back with
            // Float.parseFloat.
            mDataBinding.tvWeight.setText(mRecordBean.getWeight() + "");
            mDataBinding.tvTime.setText(mRecordBean.getTime());
            mDataBinding.tvAddress.setText(mRecordBean.getAddress());
            mDataBinding.etMemo.setText(mRecordBean.getMemo());
            mSelyear = mRecordBean.getYear();
            mSelmonth = mRecordBean.getMonth();
            mSelDay = mRecordBean.getDay();
            mSelWeek = mRecordBean.getWeek();
            setPhotoList();
        }
    }

    /**
     * Resets to three empty strings, so the grid shows placeholders with slot 0 as the add cell.
     */
    private void defPhotoData() {
        mPhotoList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            mPhotoList.add("");
        }
        mRecordPhotoAdapter.setList(mPhotoList);

    }

    /**
     * Maps stored photos onto the three slots. While fewer than three exist, slot 0 stays empty so
     * the add cell remains: one photo gives ["", p1, ""], and two give ["", p1, p2]. With three
     * photos every slot holds a picture, and the adapter is switched to editMode.
     */
    private void setPhotoList() {
        switch (mRecordBean.getPhotoList().size()) {
            case 0:
                defPhotoData();
                break;
            case 1:
                mPhotoList = new ArrayList<>();
                mPhotoList.add("");
                mPhotoList.add(mRecordBean.getPhotoList().get(0));
                mPhotoList.add("");
                mRecordPhotoAdapter.setList(mPhotoList);
                break;
            case 2:
                mPhotoList = new ArrayList<>();
                mPhotoList.add("");
                mPhotoList.add(mRecordBean.getPhotoList().get(0));
                mPhotoList.add(mRecordBean.getPhotoList().get(1));
                mRecordPhotoAdapter.setList(mPhotoList);
                break;
            case 3:
                mPhotoList = new ArrayList<>();
                mPhotoList.addAll(mRecordBean.getPhotoList());
                mRecordPhotoAdapter.editMode = true;
                // The adapter receives the bean's own list here, while mPhotoList is filled with
                // the same paths for hasPhoto and getPhotoList.
                mRecordPhotoAdapter.setList(mRecordBean.getPhotoList());
                break;
        }

    }

    /**
     * Registers a receiver for the picture-delete action, constructed with this activity and code
     * 1.
     */
    private void registerDeletePicBroadCast() {
        IntentFilter filter = new IntentFilter("com.xxd.ast.broadcast.add.pic.detail.delete");
        mDeletePicReceiver = new ManagerRecordReceiver(this, 1);
        BroadcastReceiverUtil.registerReceiver(mDeletePicReceiver, filter);
    }

    /**
     * Registers a receiver for the add-picture action, constructed with this activity and code 0.
     */
    private void registerAddPicBroadCast() {
        IntentFilter filter = new IntentFilter("com.xxd.ast.broadcast.add.water.mark");
        mAddPicReceiver = new ManagerRecordReceiver(this, 0);
        BroadcastReceiverUtil.registerReceiver(mAddPicReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unregisterReceiver(mDeletePicReceiver);
        BroadcastReceiverUtil.unregisterReceiver(mAddPicReceiver);
        // The client exists only if startLoc ran at least once.
        if (mLocClient != null) {
            mLocClient.onDestroy();
        }
    }

    /**
     * True as soon as one slot holds a non-empty path; placeholders never count.
     */
    private boolean hasPhoto() {
        boolean hasPhoto = false;
        for (String path : mPhotoList) {
            if (!TextUtils.isEmpty(path)) {
                hasPhoto = true;
                break;
            }
        }
        return hasPhoto;
    }

    private void showFishClassifyDialog() {
        ShowFishClassifyDialog showFishClassifyDialog = new ShowFishClassifyDialog(mContext);
        // Each input dialog gets a RecordInputListener on this activity with its own code: 3 here,
        // 1 for time, 2 for fishing way and 0 for weight.
        showFishClassifyDialog.setListener(new RecordInputListener(this, 3));
        showFishClassifyDialog.show();
    }

    /**
     * Date-time picker whose range runs from ten years before now up to now, with now preselected,
     * so future times cannot be chosen.
     */
    private void showTimeDialog() {
        DatimePicker picker = new DatimePicker(this);
        picker.setTitle(getString(R.string.select_time));
        picker.getTitleView().setTextColor(Color.parseColor("#000000"));
        DatimeWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setTimeMode(0);
        DateWheelLayout dateWheelLayout = wheelLayout.getDateWheelLayout();
        // Sets the Chinese year, month and day labels on the date wheels.
        dateWheelLayout.getYearLabelView().setText("年");
        dateWheelLayout.getMonthLabelView().setText("月");
        dateWheelLayout.getDayLabelView().setText("日");
        DatimeEntity minDateTime = DatimeEntity.now();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -10);
        // Calendar.MONTH is zero-based, hence +1: January reads 0 and is passed as 1.
        minDateTime.setDate(DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        DatimeEntity defSelectedDatetime = DatimeEntity.now();
        DatimeEntity maxDateTime = DatimeEntity.now();
        wheelLayout.setRange(minDateTime, defSelectedDatetime, maxDateTime);
        picker.setOnDatimePickedListener(new RecordInputListener(this, 1));
        picker.show();
    }

    private void showFishWayDialog() {
        ShowFishWayDialog showFishWayDialog = new ShowFishWayDialog(mContext);
        showFishWayDialog.setListener(new RecordInputListener(this, 2));
        showFishWayDialog.show();
    }

    private void showNumberDialog() {
        SetMoneyNumDialog setMoneyNumDialog = new SetMoneyNumDialog(mContext);
        setMoneyNumDialog.setListener(new RecordInputListener(this, 0));
        setMoneyNumDialog.show();
    }

    /**
     * In the photo grid, an empty slot 0 requests picture permission, a filled slot opens
     * PicDetailActivity with its path, and empty slots 1 and 2 do nothing. In the fish-type list,
     * only a tap on ivCancel acts.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof RecordPhotoAdapter) {
            if (TextUtils.isEmpty(mRecordPhotoAdapter.getItem(position)) && position == 0) {
                selectPic();
            } else if (!TextUtils.isEmpty(mRecordPhotoAdapter.getItem(position))) {
                PicDetailActivity.start(mContext, mRecordPhotoAdapter.getItem(position));
            }
        } else if (adapter instanceof FishClassifyAdapter) {
            if (view.getId() == R.id.ivCancel) {
                mFishClassifyAdapter.remove(mFishClassifyAdapter.getItem(position));
                mFishClassifyAdapter.notifyItemChanged(position);
                // Once the last fish type is removed, the add entry replaces the empty list.
                if (CollectionUtils.isEmpty(mFishClassifyAdapter.getData())) {
                    mDataBinding.llAddFishClass.setVisibility(View.VISIBLE);
                    mDataBinding.rvFishClass.setVisibility(View.GONE);
                }
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llAddAddress:
                getLocalPermission();
                break;
            case R.id.ivAddTime:
            case R.id.llRecordTime:
                showTimeDialog();
                break;
            case R.id.llAddFishClass:
                showFishClassifyDialog();
                break;
            case R.id.ivAddFishWay:
            case R.id.llAddFishWay:
                showFishWayDialog();
                break;
            case R.id.llFishWeight:
                showNumberDialog();
                break;
            // Create and edit share the same validation. An edit deletes the old record before
            // saveInfo adds a new one, so the stored record gets a fresh creation time.
            case R.id.tvSaveRecord:
                if (mRecordBean == null) {
                    if (!illegalInfo()) {
                        saveInfo();
                        ToastUtils.showShort(R.string.add_record_success);
                    }
                } else {
                    if (!illegalInfo()) {
                        RecordManager.getInstance().del(mRecordBean);
                        saveInfo();
                        ToastUtils.showShort(R.string.upload_success);
                    }
                }
                break;
        }
    }

    /**
     * Static accessors let code outside this class that holds the activity read and change its
     * private fields.
     */
    public static String getAddress(ManagerRecordActivity manageractivity) {
        return manageractivity.mAddress;
    }

    public static void setAddress(ManagerRecordActivity manageractivity, String address) {
        manageractivity.mAddress = address;
    }

    /**
     * Lets an outside holder of the activity trigger the private startLoc.
     */
    public static void startLocation(ManagerRecordActivity locationActivity) {
        locationActivity.startLoc();
    }

    public static FishClassifyAdapter getFishClassifyAdapter(ManagerRecordActivity manageractivity) {
        return manageractivity.mFishClassifyAdapter;
    }

    public static List<FishWayBean> getFishWayList(ManagerRecordActivity manageractivity) {
        return manageractivity.mFishWayList;
    }

    /**
     * Takes the record's fish-way list as the current selection and shows the ways joined by "、":
     * ways A, B and C give "A、B、C", and an empty list gives an empty label.
     */
    private void setFishWay() {
        mFishWayList = mRecordBean.getFishWayBeans();
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mRecordBean.getFishWayBeans().size(); i++) {
            if (i != mRecordBean.getFishWayBeans().size() - 1) {
                stringBuilder.append(mRecordBean.getFishWayBeans().get(i).getWay()).append("、");
            } else {
                stringBuilder.append(mRecordBean.getFishWayBeans().get(i).getWay());
            }
        }
        mDataBinding.tvFishWay.setText(stringBuilder.toString());
    }

    /**
     * Returns the live slot list, including empty placeholders, not a filtered copy.
     */
    public static List<String> getPhotoPaths(ManagerRecordActivity recordActivity) {
        return recordActivity.mPhotoList;
    }

    public static RecordPhotoAdapter getRecordPhotoAdapter(ManagerRecordActivity recordActivity) {
        return recordActivity.mRecordPhotoAdapter;
    }

    /**
     * The date setters overwrite the parts that saveInfo stores; tvTime's text is set separately.
     */
    public static void setSelDay(ManagerRecordActivity manageractivity, String day) {
        manageractivity.mSelDay = day;
    }

    public static void setSelWeek(ManagerRecordActivity manageractivity, String week) {
        manageractivity.mSelWeek = week;
    }

    public static void setSelMonth(ManagerRecordActivity manageractivity, String month) {
        manageractivity.mSelmonth = month;
    }

    public static void setSelYear(ManagerRecordActivity manageractivity, String year) {
        manageractivity.mSelyear = year;
    }

    /**
     * Shows a progress dialog first. If a client already exists, it only shows mAddress and
     * dismisses the dialog; otherwise it creates and starts a client whose AddressLocationListener
     * receives the result.
     */
    private void startLoc() {
        showDialog(getString(R.string.now_locat));
        if (mLocClient != null) {
            mDataBinding.tvAddress.setText(mAddress);
            dismissDialog();
            return;
        }
        mLocClient = new AMapLocationClient(this);
        AMapLocationClientOption option = new AMapLocationClientOption();
        // 1000 * 60 * 60 = 3,600,000 ms, one hour between location updates.
        option.setInterval(1000 * 60 * 60);
        // Asks for address details so the result carries an address as well as coordinates.
        option.setNeedAddress(true);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocClient.setLocationOption(option);
        AMapLocationListener mAMapLocationListener = new AddressLocationListener(this, 2);
        mLocClient.setLocationListener(mAMapLocationListener);
        mLocClient.startLocation();
    }

    /**
     * Requests fine location; LocationPermissionCallback handles the outcome.
     */
    private void getLocalPermission() {
        StkPermissionHelper.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                .reqPermissionDesc(getString(R.string.phone_permission_desc))
                .callback(new LocationPermissionCallback(this))
                .request();
    }

    /**
     * Requests the library's image/video permission; RecordPermissionCallback handles the outcome.
     */
    private void selectPic() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.picture_permission_desc))
                .callback(new RecordPermissionCallback(this))
                .request();
    }

    /**
     * Drops placeholders, e.g. ["", p1, ""] becomes [p1], so only real paths are saved.
     */
    private List<String> getPhotoList() {
        List<String> list = new ArrayList<>();
        for (String path : mPhotoList) {
            if (!TextUtils.isEmpty(path)) {
                list.add(path);
            }
        }
        return list;
    }

    /**
     * Returns true after toasting the first missing item, checked in this order: fish types,
     * weight, address, photo, fishing way. Returning false means all are present and saving may go
     * on.
     */
    private boolean illegalInfo() {
        if (CollectionUtils.isEmpty(mFishClassifyAdapter.getData())) {
            ToastUtils.showShort(R.string.select_fish_class);
            return true;
        }
        // saveInfo parses this text as a float, and it runs only after this check passes.
        if (TextUtils.isEmpty(mDataBinding.tvWeight.getText().toString().trim())) {
            ToastUtils.showShort(R.string.select_fish_number);
            return true;
        }
        if (TextUtils.isEmpty(mDataBinding.tvAddress.getText().toString().trim())) {
            ToastUtils.showShort(R.string.select_address);
            return true;
        }
        if (!hasPhoto()) {
            ToastUtils.showShort(R.string.select_photo);
            return true;

        }
        if (CollectionUtils.isEmpty(mFishWayList)) {
            ToastUtils.showShort(R.string.select_fish_way);
            return true;
        }
        return false;
    }

    /**
     * Always builds a new RecordBean from the form, whether creating or editing, and adds it
     * through RecordManager.
     */
    private void saveInfo() {
        RecordBean recordBean = new RecordBean();
        recordBean.setFishBeans(mFishClassifyAdapter.getData());
        recordBean.setWeight(Float.parseFloat(mDataBinding.tvWeight.getText().toString().trim()));
        recordBean.setFishWayBeans(mFishWayList);
        recordBean.setAddress(mDataBinding.tvAddress.getText().toString());
        recordBean.setMemo(mDataBinding.etMemo.getText().toString());
        // Only non-empty slot paths are stored.
        recordBean.setPhotoList(getPhotoList());
        recordBean.setTime(mDataBinding.tvTime.getText().toString());
        recordBean.setYear(mSelyear);
        recordBean.setMonth(mSelmonth);
        recordBean.setDay(mSelDay);
        recordBean.setWeek(mSelWeek);
        // The creation time is now, even for an edited record.
        recordBean.setCreateDateTime(System.currentTimeMillis());
        RecordManager.getInstance().add(recordBean);
        // Sends the record-data action with changed=true after the add, then closes the screen.
        Intent intent = new Intent("com.xxd.ast.broadcast.add.delete.record.data");
        intent.putExtra("changed", true);
        sendBroadcast(intent);
        onBackPressed();
    }


}
