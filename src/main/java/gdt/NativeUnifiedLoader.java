/*
 * Holds the callback for self-rendered ad loads and reports load failures to it as a SparseArray
 * of keyed results.
 */
package gdt;

import android.util.SparseArray;

import com.qq.e.comm.util.AdError;

import java.util.function.Function;

public final class NativeUnifiedLoader {
    public Function<SparseArray<Object>, Object> callback;

    /** Reports a failed load (60001) with the error to the loader's callback. */
    public static void notifyError(NativeUnifiedLoader loader, AdError error) {
        // With no callback set, the error is dropped.
        if (loader.callback != null) {
            SparseArray<Object> results = new SparseArray<>();
            results.put(-99999987, 60001);
            // The key is put with an explicit null value, so the array still holds an entry for
            // it.
            results.put(-99999985, null);
            results.put(50006, new AdErrorWrapper(error));
            loader.callback.apply(results);
        }
    }
}
