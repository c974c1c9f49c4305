/*
 * Lays out one month as a seven-column grid of 31 reused day cells, with up to six thin divider
 * views placed below week rows. onMeasure works out the cell size and the number of week rows from
 * dayOffset and dayCount. onLayout then uses those sizes to place the cells row by row. It fills
 * each cell from a PooledDay whose look depends on where the day index falls in the ranges
 * RangeFinder finds for the selection. Both passes do nothing while selection is null, so it must
 * be set before the view is shown.
 */
package calendar2;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import java.util.ArrayList;

import app.click.ViewClickHandler;
import photoview.RangeFinder;

public final class MonthView extends ViewGroup {

    /**
     * Cell i shows day i + 1; cells at or past dayCount are blanked, not removed.
     */
    public final DayView[] cells = new DayView[31];
    /**
     * Divider views, added after the cells and laid out below week rows in onLayout.
     */
    public final View[] trailingViews = new View[6];
    public MeasuredViews rowHelper;
    public int selectedIndex = -1;
    public CalendarState selection;
    public DayClickListener dayClickListener;
    /**
     * Number of empty columns before day 1, which shifts the first cell right by dayOffset times
     * cellWidth.
     */
    public int dayOffset = 0;
    public int dayCount = 0;
    /**
     * Half a density-independent pixel, truncated, so it becomes 0 px when density is below 2 (for
     * example 1.5 gives 0.75, which is 0).
     */
    public final int gap;
    /**
     * Set by onMeasure and read by onLayout; both stay zero until the first measure pass.
     */
    public int cellWidth = 0;
    public int cellHeight = 0;
    public ColorScheme colors = new ColorScheme();

    public MonthView(Context context) {
        super(context);
        for (int i = 0; i < cells.length; i++) {
            DayView cell = new DayView(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setLayoutParams(new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            // Three density-independent pixels of top and bottom padding, for example 9 px at
            // density 3.
            int pad = (int) (cell.getResources().getDisplayMetrics().density * 3);
            cell.setPadding(0, pad, 0, pad);

            cell.numberView = new TextView(context);
            cell.numberView.setGravity(Gravity.CENTER);
            cell.numberView.setTextSize(15);
            cell.addView(cell.numberView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            cell.labelView = new TextView(context);
            cell.labelView.setGravity(Gravity.CENTER);
            cell.labelView.setTextSize(12);
            cell.addView(cell.labelView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            cells[i] = cell;
            addView(cell);
        }
        gap = (int) (getResources().getDisplayMetrics().density * 0.5f);
        for (int i = 0; i < trailingViews.length; i++) {
            View spacer = new View(getContext());
            addView(spacer);
            trailingViews[i] = spacer;
        }
        rowHelper = new MeasuredViews(trailingViews);
    }

    public CalendarState getValue() {
        return selection;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getValue() == null) return;
        // Dividers as measured now, placed from the first row on
        rowHelper = new MeasuredViews(trailingViews);

        // Starts past the blank leading columns, so dayOffset 3 with cellWidth 100 puts day 1 at x
        // 300.
        int ox = 0;
        int oy = 0;
        for (int i = 0; i < dayOffset; i++) {
            ox += this.cellWidth;
        }
        // Holds the bottom edge of the current row, not a height; it moves down as rows advance.
        int rowHeight = this.cellHeight;
        CalendarState sel = this.selection;
        Cell start = RangeFinder.find(sel.date, sel.startCell);
        // An end range is looked up only when both bounds of endCell are set; without it, no day
        // gets looks 3 to 5.
        Cell end = sel.endCell.payload != null && sel.endCell.extra != null
                ? RangeFinder.find(sel.date, sel.endCell)
                : null;

        boolean prevWrap = false;
        // Counts grid positions from 1, so dayIndex % 7 == 0 marks the last column; with dayOffset
        // 3, cell 3 ends the first row.
        int dayIndex = dayOffset + 1;

        // Walks all 31 cells, blank ones past dayCount included, so row and divider positions keep
        // advancing for those cells too.
        for (int i = 0; i < cells.length; i++) {
            boolean isWrap = dayIndex % 7 == 0;
            PooledDay day;

            if (i < dayCount) {
                boolean isSel = (i == selectedIndex);
                String hint = isSel ? CalendarState.today : "";
                day = PooledDay.obtain(0, i, hint);
                // Style 6 goes to a day that ends a week row or directly follows one that did,
                // which is the first column of any row after the first.
                day.dayStyle = !prevWrap && !isWrap ? 0 : 6;
                day.labelStyle = isSel ? 6 : 0;

                // Days outside the start range become disabled; days inside it but outside the end
                // range keep what PooledDay.obtain gave them.
                if (i >= (Integer) start.payload && i <= (Integer) start.extra) {
                    if (end != null && i >= (Integer) end.payload && i <= (Integer) end.extra) {
                        // Inside the end range, the day equal to end.type gets look 3 or 4
                        // depending on sel.selected, and end.position gets look 5, each with a
                        // hintCell caption; other days get look 2.
                        if (i == end.type) {
                            if (sel.selected) {
                                day.look = 4;
                                day.text = (String) sel.hintCell.payload;
                            } else {
                                day.look = 3;
                                day.text = (String) sel.hintCell.payload;
                            }
                        } else if (i == end.position) {
                            day.look = 5;
                            day.text = (String) sel.hintCell.extra;
                        } else {
                            day.look = 2;
                            day.dayStyle = 2;
                            day.labelStyle = 2;
                        }
                    }
                } else {
                    day.look = 1;
                    day.dayStyle = 1;
                    day.labelStyle = 1;
                }
                // Only in-month cells get a click handler; blank cells have theirs cleared, so a
                // reused cell stops reacting.
                this.cells[i].setOnClickListener(new ViewClickHandler(this, 3));
            } else {
                // dayIndex -1 keeps the day number blank.
                day = PooledDay.obtain(1, -1, "");
                this.cells[i].setOnClickListener(null);
            }

            DayView cell = this.cells[i];
            ColorScheme cfg = this.colors;

            // return the previously shown day to the pool after resetting it
            if (cell.getValue() != null) {
                PooledDay previous = cell.getValue();
                ArrayList pool = PooledDay.POOLS;
                // The contains check keeps one day object from being added to the pool twice.
                if (!pool.contains(previous)) {
                    previous.look = 0;
                    previous.dayIndex = -1;
                    previous.dayStyle = 0;
                    previous.labelStyle = 0;
                    previous.label = "";
                    pool.add(previous);
                }
            }
            cell.value = day;

            TextView dayNum = cell.numberView;
            int dn = day.dayIndex;
            // dayIndex is zero-based, shown one higher, e.g. 0 becomes "1"; values outside
            // 0..31 show nothing.
            String dayStr = (dn >= 0 && dn <= 31) ? String.valueOf(dn + 1) : "";
            dayNum.setText(dayStr);
            // Colors come from the style codes first; the look switch below may override them.
            DayView.applyTextColor(dayNum, day.dayStyle, cfg);

            TextView dayLabel = cell.labelView;
            String lbl = day.label != null ? day.label : "";
            dayLabel.setText(lbl);
            DayView.applyTextColor(dayLabel, day.labelStyle, cfg);

            // look: 0/6 normal, 1 disabled grey, 2 translucent in-range, 3 to 5
            // solid range edges with white text.
            switch (day.look) {
                case 0:
                case 6:
                    cell.setBackgroundColor(Color.TRANSPARENT);
                    cell.setEnabled(true);
                    break;
                case 1: {
                    // Replaces the number color that applyTextColor set just above.
                    dayNum.setTextColor(Color.LTGRAY);
                    cell.setBackgroundColor(Color.TRANSPARENT);
                    cell.setEnabled(false);
                    break;
                }
                case 2:
                    cell.setBackgroundColor(ColorUtils.setAlphaComponent(0xFFE75051, 200));
                    cell.setEnabled(true);
                    break;
                case 3:
                case 4:
                case 5:
                    dayNum.setTextColor(Color.WHITE);
                    dayLabel.setTextColor(Color.WHITE);
                    // Range-edge cells replace the label set above with the hint text, or with
                    // blank text when day.text is null.
                    dayLabel.setText(day.text != null ? day.text : "");
                    cell.setBackgroundColor(0xFFE75051);
                    cell.setEnabled(true);
                    break;
                default:
                    break;
            }

            // Spans one cellWidth across and from oy down to rowHeight, which is oy plus
            // cellHeight.
            cells[i].layout(ox, oy, ox + cellWidth, rowHeight);

            if (isWrap) {
                oy += cellHeight;
                // place a divider below each finished week row
                MeasuredViews helper = this.rowHelper;
                // With cellHeight 100 and gap 2, row 0 spans 0 to 100, its divider 100 to 102, and
                // row 1 starts at 102; once all six dividers are used, the next row starts right
                // at oy with no gap.
                if (helper.cursor < helper.views.length) {
                    View line = helper.views[helper.cursor];
                    int y2 = helper.height + oy;
                    line.layout(0, oy, helper.width, y2);
                    helper.cursor++;
                    oy = y2;
                }
                rowHeight = oy + cellHeight;
                ox = 0;
            } else {
                ox += cellWidth;
            }

            prevWrap = isWrap;
            dayIndex++;
        }

        // Places one more divider just below the row that starts at oy, if any divider is left.
        int y3 = oy + cellHeight;
        MeasuredViews h = this.rowHelper;
        if (h.cursor < h.views.length) {
            int y4 = h.height + y3;
            h.views[h.cursor].layout(0, y3, h.width, y4);
            h.cursor++;
        }
    }

    @Override
    public final void onMeasure(int wSpec, int hSpec) {
        final int spaceHeight = this.gap;
        if (getValue() == null) {
            setMeasuredDimension(0, 0);
            return;
        }

        int width = MeasureSpec.getSize(wSpec);
        // Measures cell 0 with the parent's specs only to learn the natural cell height.
        this.cells[0].measure(wSpec, hSpec);

        int dimension = this.dayOffset + this.dayCount;
        // Rounds up to whole weeks, for example offset 3 plus 30 days gives 33 positions and 5
        // rows.
        int weeks = dimension / 7 + (dimension % 7 != 0 ? 1 : 0);
        // Each row adds one cell height plus one divider gap.
        int totalHeight = this.cells[0].getMeasuredHeight() * weeks + spaceHeight * weeks;
        setMeasuredDimension(width, totalHeight);

        // Integer division drops the remainder, so width 1080 gives 154 px cells and leaves 2 px
        // unused.
        this.cellWidth = width / 7;
        this.cellHeight = this.cells[0].getMeasuredHeight();

        int cw = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
        int ch = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
        for (DayView cell : cells) {
            cell.measure(cw, ch);
        }
        for (View spacer : trailingViews) {
            // Each divider takes the parent's width spec and exactly gap pixels of height.
            spacer.measure(wSpec, MeasureSpec.makeMeasureSpec(spaceHeight, MeasureSpec.EXACTLY));
        }
    }

    public void setOnDayInMonthClickListener(DayClickListener l) {
        dayClickListener = l;
    }
}
