/*
 * Turns each forecast entry into a row. The heading reads "today" for the current date and
 * otherwise shows the weekday plus month-day. The row also shows a weather text, an icon chosen
 * from the daytime weather id and a low/high temperature range. The entry's date string, expected
 * in yyyy-MM-dd form, drives both the heading and the today check.
 */
package flc.ast.adapter;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.R;
import flc.ast.databinding.ItemRvFurtherStyleBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import weather.WeatherIconHelper;

import stark.common.apis.base.Weather;
import stark.common.basic.adapter.BaseDBRVAdapter;

public class FurtherAdapter extends BaseDBRVAdapter<Weather.Future, ItemRvFurtherStyleBinding> {
    public FurtherAdapter() {
        super(R.layout.item_rv_further_style, 0);
    }

    @Override
    public final void convert(BaseDataBindingHolder<ItemRvFurtherStyleBinding> holder, Weather.Future item) {
        super.convert(holder, item);
        ItemRvFurtherStyleBinding dataBinding = holder.getDataBinding();

        String dateString = item.date;
        DateFormat format = TimeUtils.getSafeDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            // Parses the entry date only so it can be formatted as a weekday below.
            date = format.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The pattern "E" with Locale.CHINA yields the short Chinese weekday name.
        SimpleDateFormat formatWeek = new SimpleDateFormat("E", Locale.CHINA);
        String week = formatWeek.format(date);

        // Today's date is rendered in the same yyyy-MM-dd pattern, so a plain string comparison
        // decides the today case.
        String today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        if (item.date.equals(today)) {
            dataBinding.titleText.setText(R.string.today);
        } else {
            // Drops the year by keeping the text after the first "-", so a yyyy-MM-dd entry shows
            // the weekday, a space and MM-dd.
            dataBinding.titleText.setText(week + " " + item.date.substring(item.date.indexOf("-") + 1, item.date.length()));
        }
        dataBinding.subtitleText.setSelected(true);
        dataBinding.subtitleText.setText(item.weather);

        // The icon is chosen from the daytime weather id only.
        int icon = WeatherIconHelper.getIconRes(item.wid.day);
        dataBinding.iconImage.setImageResource(icon);
        // Joins the two temperatures low first, so 12 and 20 give "12°/20°".
        String value = item.getLowTemp() + "°/" + item.getHighTemp() + "°";
        dataBinding.valueText.setText(value);
    }
}
