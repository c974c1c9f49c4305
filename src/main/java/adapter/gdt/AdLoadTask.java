/*
 * Runnable that performs one native ad load on whichever thread runs it, then reports completion
 * to AdExecutor using this class's name and the activity.
 */
package adapter.gdt;

import android.app.Activity;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

public final class AdLoadTask implements Runnable {
    public final NativeAdLoader loader;
    public final MediationAdSlotValueSet slot;
    public final Activity activity;

    public AdLoadTask(NativeAdLoader loader, MediationAdSlotValueSet slot, Activity activity) {
        this.loader = loader;
        this.slot = slot;
        this.activity = activity;
    }

    @Override
    public final void run() {
        loader.load(slot, activity);
        // The completion report follows the load call, so it is sent only if load returns without
        // throwing.
        AdExecutor.onTaskDone(AdLoadTask.class.getName(), activity);
    }
}
