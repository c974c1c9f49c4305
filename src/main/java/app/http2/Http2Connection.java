package app.http2;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okio.BufferedSink;

/**
 * The writing side of one HTTP/2 connection: PING and RST_STREAM frames into the connection's
 * sink. A write that fails closes the sink and marks the connection failed, so later writes fail
 * too, as quietly as the first.
 */
public final class Http2Connection {
    private static final byte TYPE_RST_STREAM = 0x3;
    private static final byte TYPE_PING = 0x6;
    private static final byte FLAG_ACK = 0x1;

    public final String connectionName;
    private final BufferedSink sink;
    private boolean failed;

    public Http2Connection(String connectionName, BufferedSink sink) {
        this.connectionName = connectionName;
        this.sink = sink;
    }

    public void writePing(boolean reply, int payload1, int payload2) {
        synchronized (sink) {
            if (failed) return;
            try {
                frameHeader(0, 8, TYPE_PING, reply ? FLAG_ACK : 0);
                sink.writeInt(payload1);
                sink.writeInt(payload2);
                sink.flush();
            } catch (IOException e) {
                failConnection();
            }
        }
    }

    /** errorCode is an ErrorCode ordinal + 1 (see enums.IntEnums). */
    public void writeSynReset(int streamId, int errorCode) {
        synchronized (sink) {
            if (failed) return;
            try {
                frameHeader(streamId, 4, TYPE_RST_STREAM, 0);
                sink.writeInt(ErrorCode.values()[errorCode - 1].httpCode);
                sink.flush();
            } catch (IOException e) {
                failConnection();
            }
        }
    }

    private void frameHeader(int streamId, int length, byte type, int flags) throws IOException {
        sink.writeByte((length >>> 16) & 0xff);
        sink.writeByte((length >>> 8) & 0xff);
        sink.writeByte(length & 0xff);
        sink.writeByte(type);
        sink.writeByte(flags);
        sink.writeInt(streamId & 0x7fffffff);
    }

    private void failConnection() {
        failed = true;
        try {
            sink.close();
        } catch (IOException ignored) {
        }
    }
}
