/*
 * Immutable pair of an okio ByteString and an int value.
 */
package wire;

import okio.ByteString;

public final class ByteSegment {
    public final int value;
    public final ByteString data;

    public ByteSegment(ByteString data, int value) {
        this.value = value;
        this.data = data;
    }
}
