// Stand-in for the CSJ mediation SDK (com.bytedance, not served): the ad slot of a load request.
package com.bytedance.msdk.adapter.gdt.base.config;

public class MediationAdSlotValueSet {
    private final String adnNetworkSlotId;

    public MediationAdSlotValueSet(String adnNetworkSlotId) {
        this.adnNetworkSlotId = adnNetworkSlotId;
    }

    public String getADNNetworkSlotId() {
        return adnNetworkSlotId;
    }
}
