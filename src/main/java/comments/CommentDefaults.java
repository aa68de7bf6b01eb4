package comments;

/** Defaults of a new recorded-video comment. */
public final class CommentDefaults {

    /** The posted-at time of a comment not yet stored: the backend stamps it. */
    public static final long DEFAULT_VALUE = 0L;

    /** The same default, under the name the comment sender (ViewClickHandler) uses. */
    public static final long DEFAULT_ID = DEFAULT_VALUE;

    private CommentDefaults() {
    }
}
