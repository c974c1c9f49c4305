/*
 * An unchecked wrapper for an IOException whose lastCause starts as the wrapped exception but can
 * be reassigned.
 */
package app.net;

import java.io.IOException;

public final class WrappedIOException extends RuntimeException {
    public IOException lastCause = null;
    public final IOException cause;
    public WrappedIOException(IOException cause) {
        super(cause);
        this.cause = cause;
        this.lastCause = cause;
    }
}
