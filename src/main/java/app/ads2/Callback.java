package app.ads2;

import android.util.SparseArray;

import java.util.function.Function;

/** The mediation callback that ad results go to, as a SparseArray of keys and values. */
public interface Callback extends Function<SparseArray<Object>, Object> {
}
