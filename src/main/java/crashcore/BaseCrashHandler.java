package crashcore;

import crashkeys.CrashLogTags;

/**
 * Base of the crash handlers: each carries the key it is registered under.
 */
public abstract class BaseCrashHandler {
    public final CrashLogTags key;

    protected BaseCrashHandler(CrashLogTags key) {
        this.key = key;
    }
}
