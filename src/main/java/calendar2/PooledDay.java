package calendar2;

import java.io.Serializable;
import java.util.ArrayList;

public final class PooledDay implements Serializable {
    /**
     * Shared static list with no synchronization. Use it from one thread only.
     */
    public static final ArrayList POOLS = new ArrayList();
    public String label;
    public int labelStyle;
    public int dayStyle;
    public int dayIndex;
    public int look;
    public String text;

    /**
     * Reuses the first pooled instance if one exists. Fields not set here, such as text, keep
     * their earlier values.
     */
    public static PooledDay obtain(int look, int dayIndex, String label) {
        PooledDay pooledDay = POOLS.size() == 0 ? new PooledDay() : (PooledDay) POOLS.remove(0);
        pooledDay.look = look;
        pooledDay.dayIndex = dayIndex;
        pooledDay.dayStyle = look;
        pooledDay.labelStyle = look;
        pooledDay.label = label;
        return pooledDay;
    }
}
