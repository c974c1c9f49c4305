/*
 * Groups, for one interstitial load, the callback that receives SparseArray results, its
 * InterstitialAdWrapper and the loaded UnifiedInterstitialAD.
 */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.function.Function;

public final class InterstitialAdLoader {
    public Function<SparseArray<Object>, Object> callback;
    public InterstitialAdWrapper wrapper;
    public UnifiedInterstitialAD ad;
}
