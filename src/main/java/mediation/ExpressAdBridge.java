package mediation;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/** An express ad on the mediation side; its shows and clicks go to the mediation callback. */
public final class ExpressAdBridge extends MediationBaseAdBridge {
}
