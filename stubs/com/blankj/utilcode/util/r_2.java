// Stand-in for the callback that com.blankj.utilcode's permission request (kept private in the served
// library, see v) hands on: w(true) goes on with a permission request, w(false) drops it.
package com.blankj.utilcode.util;

public interface r_2 {

    void w(boolean shouldRequest);
}
