// Stand-in for the CSJ mediation SDK (com.bytedance, not served): the Kuaishou adapter's log.
package com.bytedance.msdk.adapter.ks.base.utils;

import android.util.Log;

public class MediationApiLog {

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
