// Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): a reward video ad.
package com.qq.e.ads.rewardvideo;

public class RewardVideoAD {
}
