package calendar2;

import java.io.Serializable;
import java.util.ArrayList;

public final class PooledDay implements Serializable {
    /**
     * Shared static list with no synchronization. Use it from one thread only.
     */
    public static final ArrayList POOLS = new ArrayList();
    public String label;
    public int index;
    public int day;
    public int month;
    public int year;
    public String text;

    /**
     * Reuses the first pooled instance if one exists. Fields not set here, such as text, keep
     * their earlier values.
     */
    public static PooledDay obtain(int year, int month, String label) {
        PooledDay pooledDay = POOLS.size() == 0 ? new PooledDay() : (PooledDay) POOLS.remove(0);
        pooledDay.year = year;
        pooledDay.month = month;
        pooledDay.day = year;
        pooledDay.index = year;
        pooledDay.label = label;
        return pooledDay;
    }
}
