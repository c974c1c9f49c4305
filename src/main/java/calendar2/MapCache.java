/*
 * Provides one static, raw-typed HashMap shared by every user of MapCache.cache.
 */
package calendar2;

import java.util.HashMap;

public abstract class MapCache {
    public static final HashMap cache = new HashMap<>();
}
