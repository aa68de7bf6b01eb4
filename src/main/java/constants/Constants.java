package constants;

/** App-wide constants. */
public final class Constants {

    /** The pause between two comments of one user, in milliseconds. */
    public static final int COMMENT_DELAY = 30000;

    private Constants() {
    }
}
