// Stand-in for an obfuscated callback of com.blankj.utilcode (not served): w(true) goes on with a
// permission request, w(false) drops it.
package com.blankj.utilcode.util;

public interface r_2 {

    void w(boolean shouldRequest);
}
