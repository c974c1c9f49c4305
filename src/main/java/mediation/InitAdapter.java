/*
 * Holds the mediation init config, null until one is assigned.
 */
package mediation;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public final class InitAdapter {
    public MediationInitConfig initConfig;
}
