/*
 * Serializable state holding a selection flag, a date, three cell slots, a shared static list and
 * a label whose language is chosen from the default locale.
 */
package calendar2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class CalendarState implements Serializable {
    public static final ArrayList POOL;
    public static String today;
    public boolean selected;
    public Cell startCell;
    public Cell endCell;
    public Cell hintCell;
    public Date date;

    static {
        today = "今天";
        POOL = new ArrayList<>();
        if (!Locale.getDefault().getDisplayLanguage().contains("中文")) {
            today = "Today";
        }
    }
}
