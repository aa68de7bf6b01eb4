package id;

/** Defaults of a new live-chat message. */
public final class ChatDefaults {

    /** The posted-at time of a message not yet stored: the backend stamps it. */
    public static final long DEFAULT_VALUE = 0L;

    private ChatDefaults() {
    }
}
