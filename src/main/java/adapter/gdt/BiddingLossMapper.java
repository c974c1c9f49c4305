package adapter.gdt;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;

/** Maps the mediation's loss reason to the GDT one: 1 lower price, 2 no ad, 10001 other. */
public final class BiddingLossMapper {

    public static int mapReason(MediationConstant.BiddingLossReason reason) {
        switch (reason) {
            case LOW_PRICE:
                return 1;
            case NO_AD:
                return 2;
            default:
                return 10001;
        }
    }
}
