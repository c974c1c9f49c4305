/*
 * Holds one shared, static, raw map for the weather city code.
 */
package app.weather.city;

import java.util.HashMap;

abstract public class CityCache {
    public static final HashMap cache = new HashMap(0);
}
