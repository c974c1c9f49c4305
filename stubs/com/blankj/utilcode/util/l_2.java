// Stand-in for the obfuscated JSON helper of com.blankj.utilcode (not served): d hands on to Gson.
package com.blankj.utilcode.util;

import com.google.gson.Gson;

public final class l_2 {

    private static final Gson GSON = new Gson();

    public static String d(Object object) {
        return GSON.toJson(object);
    }
}
