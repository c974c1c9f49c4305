/*
 * Pairs a RewardVideoAD with the callback that receives its event results as a SparseArray.
 */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

public final class RewardAdWrapper {
    public RewardVideoAD ad;
    public Function<SparseArray<Object>, Object> callback;
}
