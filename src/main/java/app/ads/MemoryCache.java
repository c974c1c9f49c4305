package app.ads;

import android.util.LruCache;

/** A memory cache sized by the caller. */
public final class MemoryCache extends LruCache<Object, Object> {

    public MemoryCache(int maxSize) {
        super(maxSize);
    }
}
