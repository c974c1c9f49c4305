package app.weather.city;

import android.util.SparseArray;

abstract public class SparseKeyTable {
    // Key 0 is reserved for the "_all" entry
    public static final SparseArray keyNames = new SparseArray(1);

    static {
        keyNames.put(0, "_all");
    }
}
