package gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

/** One loaded self-rendered ad as the result list carries it. */
public final class NativeUnifiedItem {
    public boolean destroyed;
    public NativeUnifiedItemListener listener;
    public NativeUnifiedADData adData;
}
