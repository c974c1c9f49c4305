package gdt;

import com.qq.e.comm.util.AdError;

/** The SDK error as the result array carries it; the error may be null. */
public final class AdErrorWrapper {
    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }
}
