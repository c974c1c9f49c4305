/*
 * Robolectric tests for the calendar month grid, the calendar picker's scrolling and the hour
 * wheel of the time picker, all at xxhdpi density. The month-grid test fills a CalendarState, sets
 * the day offset and count, lays the view out at a fixed width, and checks cell positions, enabled
 * state and labels. The same test wires a CalendarAdapter as click listener to capture the day
 * picked. The picker test checks the first visible month after setRangeDate and that only an idle
 * scroll state refreshes the adapter. Hour text is read from the EditText inside the wheel's
 * NumberPicker.
 */
package calendar2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.calendarpicker.CalendarPicker;
import com.github.gzuliyujiang.calendarpicker.core.CalendarAdapter;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.Date;

import calendar.CalendarScrollListener;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class CalendarJobsTest {

    /**
     * The month argument is 1-based and converted to Calendar's 0-based month; clear() zeroes the
     * time fields, so dates built here fall at midnight and compare equal.
     */
    private static Date date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTime();
    }

    private static Cell cell(Object payload, Object extra) {
        Cell cell = new Cell();
        cell.payload = payload;
        cell.extra = extra;
        return cell;
    }

    /**
     * Exact width with unspecified height, so the view chooses its own height, which is then used
     * for layout.
     */
    private static void layout(View view, int width) {
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, width, view.getMeasuredHeight());
    }

    @Test
    public void monthGridLaysOutAndStylesDaysAndHandsAClickedDayAtMidnight() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MonthView monthView = new MonthView(activity);
        layout(monthView, 700);
        // With no selection or day count set, the grid measures to zero height.
        assertEquals(0, monthView.getMeasuredHeight());

        CalendarState state = new CalendarState();
        state.date = date(2026, 12, 1);
        state.startCell = cell(date(2026, 12, 5), null);
        state.endCell = cell(date(2026, 12, 10), date(2026, 12, 12));
        state.hintCell = cell("start", "end");
        monthView.selection = state;
        // Offset 2 with 700 px and 7 columns gives 100 px per column, so the 1st sits at x = 200
        // and the 6th (2 + 5 = 7) wraps to column 0 of the next row.
        monthView.dayOffset = 2;
        monthView.dayCount = 31;
        monthView.requestLayout();
        layout(monthView, 700);
        layout(monthView, 700);

        // seven to a row, the 1st in the third column, a divider under each row
        assertEquals(200, monthView.cells[0].getLeft());
        assertEquals(0, monthView.cells[5].getLeft());
        View divider = monthView.trailingViews[0];
        assertEquals(700, divider.getWidth());
        assertEquals(1, divider.getHeight());
        assertEquals(divider.getBottom(), monthView.cells[5].getTop());
        // 2 empty slots plus 31 days give 33 slots, which makes 5 rows of seven.
        assertEquals(5, monthView.getMeasuredHeight() / monthView.cells[0].getHeight());

        // The 4th, before the range start on the 5th, is disabled; the 5th is enabled.
        assertFalse(monthView.cells[3].isEnabled());
        assertTrue(monthView.cells[4].isEnabled());
        // With end on the 10th and extra on the 12th, the 10th shows "start", the 11th nothing and
        // the 12th "end".
        assertEquals("start", monthView.cells[9].labelView.getText().toString());
        assertEquals("", monthView.cells[10].labelView.getText().toString());
        assertEquals("end", monthView.cells[11].labelView.getText().toString());
        assertEquals("31", monthView.cells[30].numberView.getText().toString());
        // a day disabled in one pass is enabled again when a later pass makes it a range edge
        state.startCell = cell(date(2026, 12, 12), null);
        monthView.requestLayout();
        layout(monthView, 700);
        assertFalse(monthView.cells[9].isEnabled());
        state.startCell = cell(date(2026, 12, 5), null);
        monthView.requestLayout();
        layout(monthView, 700);
        assertTrue(monthView.cells[9].isEnabled());

        Date[] picked = new Date[1];
        CalendarAdapter adapter = new CalendarAdapter();
        adapter.listener = new OnDateSelectedListener() {
            @Override
            public void onRangeSelected(Date start, Date end) {
            }

            @Override
            public void onSingleSelected(Date date) {
                picked[0] = date;
            }
        };
        monthView.setOnDayInMonthClickListener(adapter);
        // cells[19] is the 20th, and the listener receives it as a midnight date.
        monthView.cells[19].performClick();
        assertEquals(date(2026, 12, 20), picked[0]);
    }

    @Test
    public void pickerOpensAtTheStartMonthAndRefreshesWhenScrollingStops() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarPicker picker = new CalendarPicker(activity);
        activity.setContentView(picker);
        // The range starts in January and the selection is July 1, so month position 6 (0-based)
        // is the first visible one.
        picker.setRangeDate(date(2026, 1, 1), date(2026, 12, 31), date(2026, 7, 1));
        shadowOf(Looper.getMainLooper()).idle();
        picker.measure(MeasureSpec.makeMeasureSpec(700, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY));
        picker.layout(0, 0, 700, 1000);
        assertEquals(6, picker.calendarView.getLayoutManager().findFirstVisibleItemPosition());

        boolean[] changed = new boolean[1];
        picker.calendarAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        });
        // A dragging state leaves the adapter unchanged; only the idle state triggers onChanged.
        new CalendarScrollListener(picker).onScrollStateChanged(picker.calendarView, RecyclerView.SCROLL_STATE_DRAGGING);
        assertFalse(changed[0]);
        new CalendarScrollListener(picker).onScrollStateChanged(picker.calendarView, RecyclerView.SCROLL_STATE_IDLE);
        assertTrue(changed[0]);
    }

    /**
     * Returns the NumberPicker's EditText text, or null if it has no EditText child.
     */
    private static String hourText(TimeWheelLayout layout) {
        NumberPicker hours = (NumberPicker) layout.getChildAt(0);
        for (int i = 0; i < hours.getChildCount(); i++) {
            if (hours.getChildAt(i) instanceof EditText) {
                return ((EditText) hours.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void hourWheelShowsTwoDigitsOnA12Or24HourFace() {
        TimeWheelLayout layout = new TimeWheelLayout(Robolectric.buildActivity(Activity.class).setup().get());
        layout.setDefaultValue(9, 0, 0);
        assertEquals("09", hourText(layout));
        // After setTimeMode(2), hour 15 shows as "03" and hour 0 as "12", both with two digits.
        layout.setTimeMode(2);
        layout.setDefaultValue(15, 0, 0);
        assertEquals("03", hourText(layout));
        layout.setDefaultValue(0, 0, 0);
        assertEquals("12", hourText(layout));
    }
}
