package util.thread;

import java.net.Socket;

/**
 * Socket helper; hands on to okhttp's own.
 */
public final class Util {

    /** Closes the socket, ignoring any failure; null is allowed. */
    public static void closeQuietly(Socket socket) {
        okhttp3.internal.Util.closeQuietly(socket);
    }
}
