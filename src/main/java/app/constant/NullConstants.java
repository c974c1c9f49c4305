/*
 * Offers one shared marker constant labeled NULL.
 */
package app.constant;

import marker.NamedConstant;

public abstract class NullConstants {
    public static final NamedConstant NULL = new NamedConstant("NULL");
}
