package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/** A self-rendered ad on the mediation side; its shows and clicks go to the mediation callback. */
public final class NativeAdBridge extends MediationBaseAdBridge {
}
