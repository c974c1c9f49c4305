// Stand-in for the CSJ mediation SDK (com.bytedance, not served): its constants.
package com.bytedance.sdk.openadsdk.mediation;

public class MediationConstant {

    public enum BiddingLossReason {
        LOW_PRICE, TIME_OUT, NO_AD, AD_DATA_ERROR, OTHER
    }
}
