package crashcore;

import crashkeys.CrashLogTags;

/**
 * Base of the crash handlers, made with the key they are registered under.
 */
public abstract class BaseCrashHandler {

    protected BaseCrashHandler(CrashLogTags key) {
    }
}
