// Stand-in for the CSJ mediation SDK (com.bykv, not served): a set of values keyed by int.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    <T> T objectValue(int key, Class<T> type);
}
