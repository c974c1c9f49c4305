package adapter.gdt;

/** Sends the loss notice of an express ad with the reason; kind 0 and 1 come from applyFunction and call. */
public final class LossNotifyTask implements Runnable {
    public final GdtNativeExpressAd ad;
    public final int reason;

    public LossNotifyTask(GdtNativeExpressAd ad, int reason, int kind) {
        this.ad = ad;
        this.reason = reason;
    }

    @Override
    public void run() {
        ad.expressAdView.sendLossNotification(0, reason, null);
    }
}
