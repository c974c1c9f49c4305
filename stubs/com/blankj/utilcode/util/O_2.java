// Stand-in for the obfuscated time helper of com.blankj.utilcode (not served), written from its
// callers: b formats epoch millis with a pattern, a gives a per-thread date format for a pattern.
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class O_2 {

    private static final ThreadLocal<Map<String, SimpleDateFormat>> FORMATS = ThreadLocal.withInitial(HashMap::new);

    public static SimpleDateFormat a(String pattern) {
        return FORMATS.get().computeIfAbsent(pattern, p -> new SimpleDateFormat(p, Locale.getDefault()));
    }

    public static String b(long millis, String pattern) {
        return a(pattern).format(new Date(millis));
    }
}
