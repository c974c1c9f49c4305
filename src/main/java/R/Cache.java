/*
 * Holds one shared, untyped, initially empty map in a static field.
 */
package R;

import java.util.HashMap;

public abstract class Cache {
    public static final HashMap entries = new HashMap<>(0);
}
