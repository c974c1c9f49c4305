/*
 * Serves as one View.OnClickListener for several screens: the type passed at construction picks a
 * branch of onClick, and target is cast to the class that branch expects, so the caller must pair
 * them correctly. Branches refresh the PictureSelectActivity hosting a picker fragment, forward a
 * clicked calendar day, post a DispatchTask to a scroll view after 500 ms, open an image detail
 * screen, or confirm one of two fish dialogs. Beyond its two final fields, it keeps no state
 * between clicks.
 */
package app.click;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.calendarpicker.core.CalendarAdapter;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.fragment.SelectAllFragment;
import com.valtaza.picselect.fragment.SelectPhotoFragment;
import com.valtaza.picselect.fragment.SelectVideoFragment;

import flc.ast.activity.ClassifyListActivity;
import flc.ast.activity.QueryImgDetailActivity;
import flc.ast.activity.QueryRecordActivity;
import flc.ast.bean.FishWayBean;
import flc.ast.dialog.ShowFishClassifyDialog;
import flc.ast.dialog.ShowFishWayDialog;
import flc.ast.fragment.SocialFragment;

import java.util.Calendar;

import photoview.DateUtil;

import calendar2.PooledDay;
import calendar2.DayView;
import calendar2.MonthView;

import app.tasks.DispatchTask;

import flc.ast.R;

public final class ViewClickHandler implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value outside 0 to 7 falls to the default branch.
     */
    public final int type;
    /**
     * Cast anew on every click; a target that is not of the class the chosen branch expects throws
     * ClassCastException there.
     */
    public final Object target;

    public ViewClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Cases 0 to 2 differ only in the fragment class target is cast to; each asks the
            // hosting PictureSelectActivity to refresh its positions.
            case 0:
                ((PictureSelectActivity) ((SelectAllFragment) this.target).getActivity()).refreshAllPosition();
                return;
            case 1:
                ((PictureSelectActivity) ((SelectPhotoFragment) this.target).getActivity()).refreshAllPosition();
                return;
            case 2:
                ((PictureSelectActivity) ((SelectVideoFragment) this.target).getActivity()).refreshAllPosition();
                return;
            case 3:
                // Clicks coming from views other than a DayView are ignored.
                if (view instanceof DayView) {
                    MonthView monthView = (MonthView) this.target;
                    if (monthView.dayClickListener != null) {
                        try {
                            PooledDay day = ((DayView) view).getValue();
                            Calendar calendar = DateUtil.toCalendar(monthView.selection.date);
                            // dayIndex is zero-based, the day of month starts at 1
                            calendar.set(Calendar.DAY_OF_MONTH, day.dayIndex + 1);
                            // The year and month come from the month's selection date, and the
                            // time of day is zeroed, so dayIndex 4 yields the 5th of that month at
                            // 00:00:00; MILLISECOND is left as it was.
                            calendar.set(Calendar.HOUR_OF_DAY, 0);
                            calendar.set(Calendar.MINUTE, 0);
                            calendar.set(Calendar.SECOND, 0);
                            ((CalendarAdapter) monthView.dayClickListener).onDayClick(calendar.getTime());
                        } catch (Exception e) {
                            // Any failure inside the try, including dayClickListener not being a
                            // CalendarAdapter, is printed and the click is dropped.
                            e.printStackTrace();
                            return;
                        }
                    }
                }
                return;
            case 4:
                ((ClassifyListActivity) this.target).mDataBinding.scrollView.postDelayed(new DispatchTask(this, 17), 500);
                return;
            case 5:
                QueryRecordActivity queryRecordActivity = (QueryRecordActivity) this.target;
                // Opens the detail screen with the first entry of the query bean's photo list,
                // using the activity's mContext.
                QueryImgDetailActivity.start(queryRecordActivity.mContext, QueryRecordActivity.getQueryBean(queryRecordActivity).getPhotoList().get(0));
                return;
            case 6:
                ShowFishClassifyDialog showFishClassifyDialog = (ShowFishClassifyDialog) this.target;
                // Closes the dialog only when a fish is selected. Otherwise it stays open and
                // ToastUtils.showShort is called instead.
                if (ShowFishClassifyDialog.fetchHasSelectFish(showFishClassifyDialog)) {
                    // The dialog is dismissed before the listener is told, and with no listener
                    // set the selection goes unreported.
                    showFishClassifyDialog.dismiss();
                    if (ShowFishClassifyDialog.getListener(showFishClassifyDialog) != null) {
                        ShowFishClassifyDialog.getListener(showFishClassifyDialog).onFishSelected(ShowFishClassifyDialog.fetchSelectFishBeans(showFishClassifyDialog));
                        return;
                    }
                    return;
                }
                ToastUtils.showShort(R.string.select_fish_class_first);
                return;
            case 7:
                ShowFishWayDialog showFishWayDialog = (ShowFishWayDialog) this.target;
                // Goes on when CollectionUtils.isEmpty reports false for the list, or when the trimmed
                // input is not empty. Whitespace-only input counts as empty.
                if (!CollectionUtils.isEmpty(ShowFishWayDialog.getFishWayBeans(showFishWayDialog)) || !TextUtils.isEmpty(showFishWayDialog.mDataBinding.input.getText().toString().trim())) {
                    showFishWayDialog.dismiss();
                    if (ShowFishWayDialog.getListener(showFishWayDialog) != null) {
                        // Passing the outer check with an empty list means the trimmed input is
                        // not empty, so this branch turns that input into the only FishWayBean.
                        if (CollectionUtils.isEmpty(ShowFishWayDialog.getFishWayBeans(showFishWayDialog))) {
                            ShowFishWayDialog.getFishWayBeans(showFishWayDialog).add(new FishWayBean(showFishWayDialog.mDataBinding.input.getText().toString().trim()));
                            ShowFishWayDialog.getListener(showFishWayDialog).onFishWaySelected(ShowFishWayDialog.getFishWayBeans(showFishWayDialog));
                            return;
                        } else if (TextUtils.isEmpty(showFishWayDialog.mDataBinding.input.getText().toString().trim())) {
                            ShowFishWayDialog.getListener(showFishWayDialog).onFishWaySelected(ShowFishWayDialog.getFishWayBeans(showFishWayDialog));
                            return;
                        } else {
                            // With both present, the trimmed input is appended after the existing
                            // entries, changing the dialog's own list before it is handed to the
                            // listener.
                            ShowFishWayDialog.getFishWayBeans(showFishWayDialog).add(new FishWayBean(showFishWayDialog.mDataBinding.input.getText().toString().trim()));
                            ShowFishWayDialog.getListener(showFishWayDialog).onFishWaySelected(ShowFishWayDialog.getFishWayBeans(showFishWayDialog));
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    ToastUtils.showShort(R.string.select_fish_way_first);
                    return;
                }
            default:
                ((SocialFragment) this.target).mDataBinding.scrollView.postDelayed(new DispatchTask(this, 18), 500);
                return;
        }
    }
}
