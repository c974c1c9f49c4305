package http2;

import app.http2.Http2Connection;

/**
 * One stream of an HTTP/2 connection. errorCode is 0 while the stream is open, else the code it
 * was closed with (an ErrorCode ordinal + 1, see enums.IntEnums).
 */
public final class Http2Stream {
    public final int id;
    public final Http2Connection connection;
    public int errorCode;

    public Http2Stream(int id, Http2Connection connection) {
        this.id = id;
        this.connection = connection;
    }

    /** Closes the stream with the code, wakes its waiting readers and resets it on the wire. */
    public void closeLater(int errorCode) {
        synchronized (this) {
            if (this.errorCode != 0) {
                return;
            }
            this.errorCode = errorCode;
            notifyAll();
        }
        connection.writeSynReset(id, errorCode);
    }
}
