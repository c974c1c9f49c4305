package adapter.gdt;

/** One action of an express ad: 0 and 3 send the win notice, 1 and 4 render, 2 and 5 destroy the view. */
public final class AdTask implements Runnable {
    public final GdtNativeExpressAd ad;
    public final int kind;

    public AdTask(GdtNativeExpressAd ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (ad.expressAdView == null) {
            return;
        }
        switch (kind) {
            case 0:
            case 3:
                ad.expressAdView.sendWinNotification((int) ad.getCpm());
                break;
            case 1:
            case 4:
                ad.expressAdView.render();
                break;
            default:
                ad.expressAdView.destroy();
                break;
        }
    }
}
