/*
 * Passes a crash on to the platform's uncaught-exception pre-handler only on the Android releases
 * that handleException checks for. It finds Thread.getUncaughtExceptionPreHandler through
 * reflection and calls it to get that handler. The lookup result is cached in a volatile field,
 * which starts out holding the handler itself to mean that no lookup has been done yet.
 */
package app.crash;

import crashkeys.CrashLogTags;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import crashcore.BaseCrashHandler;
import crashcore.CrashHandler;

public final class ThreadCrashHandler extends BaseCrashHandler implements CrashHandler {
    /**
     * This holds itself as the not-yet-looked-up marker, then the Method found or null; a failed
     * lookup caches null and is never retried.
     */
    private volatile Object _preHandler = this;

    public ThreadCrashHandler() {
        super(CrashLogTags.KEY);
    }

    // On API 26 and 27 the exception is also passed to the platform's uncaught-exception pre-handler.
    public void handleException(Throwable t) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION_CODES.O > Build.VERSION.SDK_INT || Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return;
        }

        // Threads that race here at most repeat the lookup, which gives the same result each time;
        // volatile makes the cached value visible to other threads.
        Method preHandler = this._preHandler != this
            ? (Method) this._preHandler
            : updatePreHandler();

        // The method is static, so it is invoked with a null receiver.
        Object handler = preHandler != null
            ? preHandler.invoke(null)
            : null;

        Thread.UncaughtExceptionHandler exceptionHandler = handler instanceof Thread.UncaughtExceptionHandler
            ? (Thread.UncaughtExceptionHandler) handler
            : null;
        if (exceptionHandler != null) {
            exceptionHandler.uncaughtException(Thread.currentThread(), t);
        }
    }

    private Method updatePreHandler() {
        Method preHandler;
        try {
            preHandler = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");

            // Only a public static method is kept, because it is invoked without an instance.
            preHandler = Modifier.isPublic(preHandler.getModifiers())
                    && Modifier.isStatic(preHandler.getModifiers()) ? preHandler : null;
        } catch (Throwable e) {
            preHandler = null;
        }

        _preHandler = preHandler;
        return preHandler;
    }
}
