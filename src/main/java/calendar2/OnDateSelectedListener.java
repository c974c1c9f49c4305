/*
 * Declares callbacks for a start-and-end date range or a single date.
 */
package calendar2;

import java.util.Date;

public interface OnDateSelectedListener {
    void onRangeSelected(Date start, Date end);

    void onSingleSelected(Date date);
}
