// Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): an interstitial or full-screen ad.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
