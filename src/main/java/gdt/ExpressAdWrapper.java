/*
 * Holds the callback that receives an express ad's event results as a SparseArray.
 */
package gdt;

import android.util.SparseArray;

import java.util.function.Function;

public final class ExpressAdWrapper {
    public Function<SparseArray<Object>, Object> callback;
}
