/*
 * Shows a weather report that arrives as a Serializable under "data": today's date and weekday,
 * current conditions with an icon, today's temperature range and a list of future days. initView
 * reads the report and sets up the list; initData then fills every view from it, so getData relies
 * on the report already being read.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;

import flc.ast.BaseAc;
import flc.ast.adapter.FurtherAdapter;
import flc.ast.databinding.ActivityWeatherBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import weather.WeatherIconHelper;

import stark.common.apis.base.Weather;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

import flc.ast.R;

public class WeatherActivity extends BaseAc<ActivityWeatherBinding> {

    private Weather mWeatherInfo;
    private FurtherAdapter mFurtherAdapter;

    public static void start(Context context, Weather info) {
        Intent intent = IntentUtil.getIntent(context, WeatherActivity.class);
        intent.putExtra("data", info);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_weather;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1Container);
        getStartEvent5(mDataBinding.event5Container);
        mWeatherInfo = (Weather) getIntent().getSerializableExtra("data");
        mDataBinding.ivBack.setOnClickListener(this);
        mFurtherAdapter = new FurtherAdapter();
        mDataBinding.rvFuture.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvFuture.setAdapter(mFurtherAdapter);
        mFurtherAdapter.setOnItemClickListener(this);
        // The date is written as year/month/day, followed by the weekday from pattern "E" with
        // Locale.CHINA, which gives the short Chinese weekday name.
        mDataBinding.tvDate.setText(TimeUtils.millis2String(System.currentTimeMillis(),"yyyy/MM/dd")+" "+new SimpleDateFormat("E", Locale.CHINA).format(new Date(System.currentTimeMillis())));
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        Weather.Realtime realtime = mWeatherInfo.realtime;
        // WeatherIconHelper maps the realtime wid code to a drawable resource.
        mDataBinding.ivWeather.setImageResource(WeatherIconHelper.getIconRes(realtime.wid));
        mDataBinding.tvTemperature.setText(realtime.temperature);
        mDataBinding.tvInfo.setText(realtime.info);
        // The first future entry stands for today's range, so the future list must not be empty;
        // for example, low 12 and high 20 show as "12°/20°".
        mDataBinding.tvTempRange.setText(mWeatherInfo.future.get(0).getLowTemp()+"°/"+mWeatherInfo.future.get(0).getHighTemp()+"°");
        //风向
        mDataBinding.tvDirect.setText(realtime.direct);
        //空气湿度
        mDataBinding.tvHumidity.setText(realtime.humidity+"%");
        //空气质量
        mDataBinding.tvAqi.setText(realtime.aqi+"%");
        // The same future list, with today as its first entry, fills the forecast rows.
        mFurtherAdapter.setList(mWeatherInfo.future);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        // A click on flcAddPicSave goes back; any other view reaches the base class.
        if (v.getId() == R.id.flcAddPicSave){
            onBackPressed();
        }else {
            super.onClick(v);
        }
    }
}
