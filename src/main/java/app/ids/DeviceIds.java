package app.ids;

import app.callback.MultiActionListener;

/**
 * Counters of the device id reads (oaid, vaid, aaid: calls, successes, failures and empty
 * answers) and the listener whose context reads and uploads them. A DispatchTask with this
 * object and a kind outside 0 to 18 uploads the counters and resets them.
 */
public final class DeviceIds {
    public static int oaidCallCount;
    public static int oaidSuccessCount;
    public static int oaidFailCount;
    public static int oaidEmptyCount;
    public static int vaidCallCount;
    public static int vaidSuccessCount;
    public static int vaidFailCount;
    public static int vaidEmptyCount;
    public static int aaidCallCount;
    public static int aaidSuccessCount;
    public static int aaidFailCount;
    public static int aaidEmptyCount;

    public static MultiActionListener actionListener;

    /** One id's counters as uploaded, e.g. "3,1,1,1" for calls, successes, failures, empties. */
    public static String formatCounts(DeviceIds ids, int call, int success, int fail, int empty) {
        return call + "," + success + "," + fail + "," + empty;
    }
}
