package tasks;

import java.util.concurrent.Callable;

import adapter.gdt.GdtNativeExpressAd;

/** Reads a value of the ad off the caller's thread; kind 10 is the request id. */
public final class TaskCallable implements Callable<String> {
    public final GdtNativeExpressAd ad;

    public TaskCallable(GdtNativeExpressAd ad, int kind) {
        this.ad = ad;
    }

    @Override
    public String call() {
        return ad.getExtraRequestId();
    }
}
