package state;

/** Process-wide flags a restart of the app reads. */
public class AppState {

    /** Set when the app restarts itself (e.g. after the screenshot policy changed). */
    public static boolean restartPending;
    /** Set when screens must load their data again rather than reuse what they hold. */
    public static boolean reloadRequired;
}
