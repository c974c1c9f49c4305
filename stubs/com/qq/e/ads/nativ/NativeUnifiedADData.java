// Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): the data of one self-rendered ad.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADData {
}
