package crashcore;

import java.lang.reflect.InvocationTargetException;

/**
 * Receives an uncaught exception; a handler that reaches the platform by reflection may fail with
 * the reflection errors.
 */
public interface CrashHandler {

    void handleException(Throwable t) throws IllegalAccessException, InvocationTargetException;
}
