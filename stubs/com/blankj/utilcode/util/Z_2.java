// Stand-in for the obfuscated string helper of com.blankj.utilcode (not served): h tells whether a
// string is null or whitespace only.
package com.blankj.utilcode.util;

public final class Z_2 {

    public static boolean h(String s) {
        if (s == null) {
            return true;
        }
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
