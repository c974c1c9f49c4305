package app.net;

import okhttp3.Call;

/**
 * A call that a timeout can cancel; hands on to the okhttp call it wraps.
 */
public final class CancelableCall {
    public final Call call;

    public CancelableCall(Call call) {
        this.call = call;
    }

    public void cancel() {
        call.cancel();
    }
}
