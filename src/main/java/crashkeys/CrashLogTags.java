package crashkeys;

/**
 * Keys that crash handlers are registered and looked up under.
 */
public final class CrashLogTags {
    /** The key of the handlers that receive uncaught exceptions. */
    public static final CrashLogTags KEY = new CrashLogTags();
}
