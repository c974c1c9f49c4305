/*
 * An okio AsyncTimeout whose expiry action depends on kind. Kind 0 cancels a CancelableCall
 * target, and any other kind asks an Http2Stream target to close later with code 6. checkTimeout
 * is meant to be called after the timed operation ends. If the timeout fired, it throws the
 * timeout exception unchecked, and kind 1 reports it as a SocketTimeoutException.
 */
package app.net;

import http2.Http2Stream;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okio.AsyncTimeout;

public final class ActionTimeout extends AsyncTimeout {
    public final Object target;
    public final int kind;

    public ActionTimeout(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** 超时到达时要执行的动作 */
    @Override public final void timedOut() {
        // The target's runtime type must match kind, or the cast throws ClassCastException on the
        // timeout thread.
        switch (kind) {
        case 0:
            ((CancelableCall)target).cancel();
            break;
        default:
            ((Http2Stream)target).closeLater(6);
        }
    }

    /** 把超时作为 IOException 抛出 */
    public void checkTimeout() {
        // exit() reports whether the timeout fired since the matching enter().
        if (exit()) {
            // sneakyThrow never returns, so this throw only satisfies the compiler while the
            // checked exception escapes.
            throw ActionTimeout.<RuntimeException>sneakyThrow(newTimeoutException(null));
        }
    }
    @Override
    public IOException newTimeoutException(IOException cause) {
      // Kind 1 builds a SocketTimeoutException with the cause chained when present, and every
      // other kind uses AsyncTimeout's default exception.
      switch (kind) {
            case 1:
                SocketTimeoutException ste = new SocketTimeoutException("timeout");
                if (cause != null) {
                    ste.initCause(cause);
                }
                return ste;
            default:
                return super.newTimeoutException(cause);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
