/*
 * One listener object serves four pickers of the record editor and writes each result back into
 * that screen. The weight keypad sets the weight text. The date-time picker sets the time text and
 * the screen's selected year, month, day and week. The fishing-way picker refills the screen's way
 * list and shows the ways joined. The fish picker fills the fish-kind list and shows it in place
 * of the add prompt.
 */
package callback;

import android.view.View;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;

import flc.ast.activity.ManagerRecordActivity;
import flc.ast.bean.FishBean;
import flc.ast.bean.FishWayBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import listener.OnFishSelectListener;
import listener.OnFishWaySelectListener;
import listener.OnMoneySetListener;

/**
 * The record editor's inputs; mode 0 = weight keypad, 1 = time picker, 2 = fishing ways, 3 = fish kinds.
 */
public final class RecordInputListener implements OnMoneySetListener, OnDatimePickedListener,
        OnFishWaySelectListener, OnFishSelectListener {
    public final ManagerRecordActivity activity;

    public RecordInputListener(ManagerRecordActivity activity, int mode) {
        this.activity = activity;
    }

    @Override
    public void onMoneySet(float money) {
        activity.mDataBinding.tvWeight.setText(String.valueOf(money));
    }

    @Override
    public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so the picker's 1 to 12 month is lowered by one. For
        // example, picker month 3 becomes index 2, which is March.
        calendar.set(year, month - 1, day, hour, minute, second);
        // Month and day two-digit like TimeUtils.millis2String(.., "MM"), as the harvest tab compares them with equals.
        String selMonth = String.format("%02d", month);
        String selDay = String.format("%02d", day);
        // The pattern E with the China locale gives the short weekday name. That same string is
        // shown and stored as the selected week.
        String week = new SimpleDateFormat("E", Locale.CHINA).format(calendar.getTime());
        // The text reads year.MM.dd, the weekday, two spaces, then HH:mm. For example, hour 9 and
        // minute 5 appear as 09:05.
        activity.mDataBinding.tvTime.setText(year + "." + selMonth + "." + selDay + " " + week + "  "
                + String.format("%02d:%02d", hour, minute));
        // The screen's selection fields get the same zero-padded strings that are shown, stored as
        // text rather than numbers.
        ManagerRecordActivity.setSelYear(activity, String.valueOf(year));
        ManagerRecordActivity.setSelMonth(activity, selMonth);
        ManagerRecordActivity.setSelDay(activity, selDay);
        ManagerRecordActivity.setSelWeek(activity, week);
    }

    @Override
    public void onFishWaySelected(List<FishWayBean> fishWayBeans) {
        // The screen's own list is cleared and refilled in place rather than replaced, so any
        // holder of that list instance sees the new choice. An empty pick leaves it empty and the
        // text blank.
        List<FishWayBean> fishWayList = ManagerRecordActivity.getFishWayList(activity);
        fishWayList.clear();
        fishWayList.addAll(fishWayBeans);
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < fishWayList.size(); i++) {
            // The separator goes before every item except the first. For example, ways A and B
            // read A、B.
            if (i != 0) {
                stringBuilder.append("、");
            }
            stringBuilder.append(fishWayList.get(i).getWay());
        }
        activity.mDataBinding.tvFishWay.setText(stringBuilder.toString());
    }

    @Override
    public void onFishSelected(List<FishBean> fishBeans) {
        // The picked kinds replace the adapter's list, and the add prompt gives way to the list
        // even when the pick is empty.
        ManagerRecordActivity.getFishClassifyAdapter(activity).setList(fishBeans);
        activity.mDataBinding.llAddFishClass.setVisibility(View.GONE);
        activity.mDataBinding.rvFishClass.setVisibility(View.VISIBLE);
    }
}
