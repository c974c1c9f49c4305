/*
 * Static helpers with no instance state share one main-looper Handler and one single-thread
 * executor, so background tasks run one at a time in the order they were handed in.
 */
package adapter.gdt;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Runs ad work on the main thread (post) or on one background thread (execute, submit). */
public final class AdExecutor {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * One worker thread only, so a slow task delays every task queued after it.
     */
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    public static void execute(Runnable task) {
        BACKGROUND.execute(task);
    }

    /**
     * Future.get blocks until the task has run, and an exception from the task comes back through
     * get.
     */
    public static <T> Future<T> submit(Callable<T> task) {
        return BACKGROUND.submit(task);
    }

    /**
     * Logs under the tag "TMe", with the activity printed through its toString.
     */
    public static void onTaskDone(String name, Activity activity) {
        Log.i("TMe", name + " done for " + activity);
    }
}
