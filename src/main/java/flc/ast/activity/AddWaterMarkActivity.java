/*
 * Shows the photo whose path arrives in the "path" extra and lets the user overlay date, location,
 * weather, fish type and weight marks, each turned on or off by a switch view. The whole mark
 * container is shown while at least one switch is selected and hidden otherwise. Location comes
 * from an AMap client and weather from WeatherManager. Permission results, dialog choices, text
 * changes and location updates are handled by listener objects that get this activity and call
 * back in through the static setters and helpers below. Saving is handed to SaveImageTask through
 * RxUtil.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.valtaza.weather.lib.WeatherManager;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityAddWaterMarkBinding;
import flc.ast.dialog.SetMoneyNumDialog;
import flc.ast.dialog.ShowFishClassifyDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import listener.InputWatcher;
import listener.LocationPermissionCallback;
import listener.DialogListener;
import listener.SaveImageTask;
import listener.AmapLocationListener;
import listener.WeatherResultCallback;
import listener.ViewPermissionCallback;
import listener.SecondaryInputWatcher;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import flc.ast.R;

public class AddWaterMarkActivity extends BaseAc<ActivityAddWaterMarkBinding> {

    private String mPhotoPath;
    /**
     * Set from outside through setAddress, and copied back into the mark and the input when
     * startLoc reuses an existing client.
     */
    private String mAddress;//地址

    //鱼的种类
    private String mFishClassify;

    //定位相关
    private AMapLocationClient mLocClient;

    private void getLocalWeatherInfo(String city) {
        // The result goes to a WeatherResultCallback that holds this activity, which can come back
        // through loadWeather and showWaterMark.
        WeatherManager.getWeather(this, city, new WeatherResultCallback(this));
    }

    private void getWeatherPermission(View v) {
        // Weather needs fine location access first; the tapped switch is passed to
        // ViewPermissionCallback, because this method does not select it.
        StkPermissionHelper.permission(Manifest.permission.ACCESS_FINE_LOCATION)
            .reqPermissionDesc(getString(R.string.weather_permission_desc))
            .callback(new ViewPermissionCallback(this, v))
            .request();
    }

    /**
     * Uses GONE for the container but INVISIBLE for single marks, so hidden marks keep their space
     * while an empty container takes none. With only the weight switch on, the container is
     * visible; turning that switch off hides it.
     */
    private void hasShowWaterMark() {
        if (mDataBinding.weatherSwitch.isSelected() || mDataBinding.locationSwitch.isSelected() ||
            mDataBinding.fishClassifySwitch.isSelected() || mDataBinding.weightSwitch.isSelected()) {
            mDataBinding.waterMarkLayout.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.waterMarkLayout.setVisibility(View.GONE);
        }
    }

    private void saveWaterMarkImage() {
        // SaveImageTask gets the activity itself, so it reads the current views when it runs.
        RxUtil.create(new SaveImageTask(this));
    }

    private void showFishClassifyDialog() {
        ShowFishClassifyDialog showFishClassifyDialog = new ShowFishClassifyDialog(mContext);
        // The dialog's choice comes back through a DialogListener bound to this activity, the same
        // listener type the weight dialog uses.
        showFishClassifyDialog.setListener(new DialogListener(this));
        showFishClassifyDialog.show();
    }

    private void showNumberDialog() {
        SetMoneyNumDialog moneyNumDialog = new SetMoneyNumDialog(mContext);
        moneyNumDialog.setListener(new DialogListener(this));
        moneyNumDialog.show();
    }

    /**
     * These static helpers give listener classes in other packages access to private state and
     * methods.
     */
    public static void setAddress(AddWaterMarkActivity activity, String address) {
        activity.mAddress = address;
    }

    public static void setFishClassify(AddWaterMarkActivity activity, String fishClassify) {
        activity.mFishClassify = fishClassify;
    }

    public static void startLocation(AddWaterMarkActivity activity, boolean needLoad) {
        activity.startLoc(needLoad);
    }

    public static void loadWeather(AddWaterMarkActivity activity, String city) {
        activity.getLocalWeatherInfo(city);
    }

    public static void showWaterMark(AddWaterMarkActivity activity) {
        activity.hasShowWaterMark();
    }

    /**
     * The path is stored under the "path" key that initView reads back.
     */
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, AddWaterMarkActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    //开始定位
    private void startLoc(boolean needLoad) {
        // The locating dialog is shown on both branches, but only the reuse branch dismisses it
        // here.
        showDialog(getString(R.string.locating));
        // A client that already exists is reused only when needLoad is false, and then the address
        // from the last fix is shown again. Otherwise a new client is built and configured.
        if (mLocClient != null && !needLoad) {
            if (!needLoad) {
                mDataBinding.locationMark.setText(mAddress);
                mDataBinding.addressInput.setText(mAddress);
            }
            dismissDialog();
        } else {
            mLocClient = new AMapLocationClient(this);
            AMapLocationClientOption clientOption = new AMapLocationClientOption();
            // 1000 * 60 * 60 = 3,600,000 ms, so repeated fixes come at most once an hour.
            clientOption.setInterval(1000 * 60 * 60);
            // Asks for an address in the result, not just coordinates.
            clientOption.setNeedAddress(true);
            clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocClient.setLocationOption(clientOption);
            //声明定位回调监听器
            mLocClient.setLocationListener(new AmapLocationListener(this, needLoad));
            //启动定位
            mLocClient.startLocation();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_add_water_mark;
    }

    @Override
    public void initView() {
        // Taken from the extra set in start and drawn into the photo view with Glide.
        mPhotoPath = getIntent().getStringExtra("path");
        Glide.with(this).load(mPhotoPath).into(mDataBinding.photoView);

        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.saveButton.setOnClickListener(this);
        mDataBinding.weatherSwitch.setOnClickListener(this);
        mDataBinding.locationSwitch.setOnClickListener(this);
        mDataBinding.fishClassifySwitch.setOnClickListener(this);
        mDataBinding.weightSwitch.setOnClickListener(this);
        mDataBinding.fishClassifyPicker.setOnClickListener(this);
        mDataBinding.relocateButton.setOnClickListener(this);

        //年月日
        Date date = new Date(System.currentTimeMillis());
        // The pattern "E" gives the short weekday name as written in the Chinese locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("E", Locale.CHINA);
        String week = simpleDateFormat.format(date);
        String s = getString(R.string.date_prefix);
        // The date mark is built from the prefix string, the date as four-digit year, month and
        // day joined by dots, a space, the weekday and a trailing space.
        mDataBinding.dateMark.setText(s + TimeUtils.millis2String(System.currentTimeMillis(),
            "yyyy.MM.dd") + " " + week + " ");

        //地址
        mDataBinding.addressInput.addTextChangedListener(new InputWatcher(this));

        //体重
        mDataBinding.weightInput.setOnClickListener(this);
        // The weight field gets both a click listener and a text watcher, so it reacts to taps as
        // well as typing.
        mDataBinding.weightInput.addTextChangedListener(new SecondaryInputWatcher(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Taps that follow each other too closely are dropped before any handling.
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.imgRecordSave) {
            onBackPressed();
        } else {
            // Any other id goes to the base class handler.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvRelocate:
                StkPermissionHelper.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .reqPermissionDesc(getString(R.string.relocate_permission_desc))
                    .callback(new LocationPermissionCallback(this)).request();
                break;
            case R.id.tvSaveRecord:
                saveWaterMarkImage();
                break;
            case R.id.ivLocationSwitch://地址
                // Each switch stores its on/off state in the view's selected flag, and every case
                // ends by recomputing the container's visibility.
                if (v.isSelected()) {
                    v.setSelected(false);
                    mDataBinding.locationMark.setVisibility(View.INVISIBLE);
                } else {
                    v.setSelected(true);
                    mDataBinding.locationMark.setVisibility(View.VISIBLE);
                    // The address is copied only at the moment the switch turns on, so later edits
                    // reach the mark through the text watcher, not through this line.
                    mDataBinding.locationMark.setText(mDataBinding.addressInput.getText().toString().trim());
                }
                hasShowWaterMark();
                break;
            case R.id.ivWeatherSwitch://天气
                if (v.isSelected()) {
                    v.setSelected(false);
                    mDataBinding.weatherMark.setVisibility(View.INVISIBLE);
                } else {
                    // Turning weather on leaves the switch unselected here; the weather mark is
                    // not changed until the permission callback runs.
                    getWeatherPermission(v);
                }
                hasShowWaterMark();
                break;
            case R.id.ivFishSwitch://鱼的种类
                if (v.isSelected()) {
                    v.setSelected(false);
                    mDataBinding.fishClassifyMark.setVisibility(View.INVISIBLE);
                } else {
                    v.setSelected(true);
                    mDataBinding.fishClassifyMark.setVisibility(View.VISIBLE);
                    // The mark is made visible even when no type has been chosen yet, and the
                    // picker opens so one can be chosen.
                    if (!TextUtils.isEmpty(mFishClassify)) {
                        mDataBinding.fishClassifyMark.setText(mFishClassify);
                    } else {
                        showFishClassifyDialog();
                    }
                }
                hasShowWaterMark();
                break;
            case R.id.ivWeightSwitch:
                if (v.isSelected()) {
                    v.setSelected(false);
                    mDataBinding.weightMark.setVisibility(View.INVISIBLE);
                } else {
                    v.setSelected(true);
                    mDataBinding.weightMark.setVisibility(View.VISIBLE);
                    // The trimmed input gets the unit string appended; an input of " 2.5 " becomes
                    // "2.5" plus the unit, and an empty field shows only the unit.
                    String s = mDataBinding.weightInput.getText().toString().trim() + getString(R.string.weight_unit);
                    mDataBinding.weightMark.setText(s);
                }
                hasShowWaterMark();
                break;
            case R.id.llFishPicker://鱼的种类
                showFishClassifyDialog();
                break;
            case R.id.llFishWeight://体重
                showNumberDialog();
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client exists only if location was started, so the null check covers screens where
        // location never ran.
        if (mLocClient != null) {
            mLocClient.onDestroy();
        }
    }
}
