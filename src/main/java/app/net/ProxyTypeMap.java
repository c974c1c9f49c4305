/*
 * Lookup tables that map enum ordinals to small case numbers, with DIRECT and HTTP mapping to 1
 * and 2, and unlisted entries staying 0.
 */
package app.net;

import enums.IntEnums;

import java.net.Proxy;

public abstract class ProxyTypeMap {
    public static final int[] proxyTypeCases = new int[Proxy.Type.values().length];
    public static final int[] ordinals = new int[IntEnums.values(11).length];

    static {
        proxyTypeCases[Proxy.Type.DIRECT.ordinal()] = 1;
        proxyTypeCases[Proxy.Type.HTTP.ordinal()] = 2;
        ordinals[4] = 1;
        ordinals[5] = 2;
    }
}
