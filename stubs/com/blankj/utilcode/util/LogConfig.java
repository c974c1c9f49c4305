// Stand-in for the log settings of com.blankj.utilcode's LogUtils, which the served library keeps
// private, written from their readers: the line separator, the level letters and the (empty) formatter map.
package com.blankj.utilcode.util;

import androidx.collection.SimpleArrayMap;

public final class LogConfig {

    public static final String LINE_SEP = System.getProperty("line.separator");

    public static final char[] T = {'V', 'D', 'I', 'W', 'E', 'A'};

    public static final SimpleArrayMap<Class<?>, Object> I_FORMATTER_MAP = new SimpleArrayMap<>();
}
