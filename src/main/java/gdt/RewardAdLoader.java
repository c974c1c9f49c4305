/*
 * Groups, for one reward video load, its result callback, its RewardAdWrapper and the loaded
 * RewardVideoAD.
 */
package gdt;

import android.util.SparseArray;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.function.Function;

public final class RewardAdLoader {
    public Function<SparseArray<Object>, Object> callback;
    public RewardAdWrapper wrapper;
    public RewardVideoAD ad;
}
