package enums;

import okhttp3.internal.http2.ErrorCode;

/**
 * Enums stored as plain ints (ordinal + 1). values(id) gives the constants of the enum with that
 * id in declaration order. Id 11 is the HTTP/2 error code: Http2Stream.closeLater(6) is CANCEL.
 */
public final class IntEnums {

    public static int[] values(int enumId) {
        if (enumId != 11) {
            throw new IllegalArgumentException("enum " + enumId);
        }
        int[] values = new int[ErrorCode.values().length];
        for (int i = 0; i < values.length; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
