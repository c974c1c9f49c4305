// Stand-in for the CSJ mediation SDK (com.bytedance, not served): value helpers of the key protocol.
package com.bytedance.msdk.adapter.gdt.base.utils;

public class MediationValueUtil {

    /** The default value of the type the caller expects: false or zero for booleans and numbers, else null. */
    public static Object checkClassType(Class type) {
        if (type == Boolean.class || type == boolean.class) {
            return Boolean.FALSE;
        }
        if (type == Integer.class || type == int.class) {
            return 0;
        }
        if (type == Long.class || type == long.class) {
            return 0L;
        }
        if (type == Double.class || type == double.class) {
            return 0.0;
        }
        return null;
    }

    public static <T> T objectValue(Object value, Class<T> type, T defaultValue) {
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }
}
