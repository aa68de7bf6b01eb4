package config;

/** App-wide constants. */
public final class AppConstants {

    /** Time between two comments of one user, on the live and the recorded player. */
    public static final int COMMENT_DELAY_MS = 30000;
    public static final int COMMENT_DELAY_MILLIS = COMMENT_DELAY_MS;

    private AppConstants() {
    }

    // A setting: the YouTube player's developer key (empty: the player here is a stand-in that needs none).
    public static final String YOUTUBE_DEVELOPER_KEY = "";
}
