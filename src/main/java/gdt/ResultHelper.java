package gdt;

import android.util.SparseArray;

public final class ResultHelper {

    /** Puts an event code and its result class into a result array under the two given keys. */
    public static void putResult(int code, SparseArray<Object> results, int codeKey, int classKey, Class<?> resultClass) {
        results.put(codeKey, code);
        results.put(classKey, resultClass);
    }
}
