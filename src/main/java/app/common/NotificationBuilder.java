package app.common;

/** Notification text helpers. */
public final class NotificationBuilder {

    /** The longest text a notification keeps (as NotificationCompat does). */
    private static final int MAX_LENGTH = 5 * 1024;

    private NotificationBuilder() {
    }

    /** text cut to MAX_LENGTH characters; null stays null. */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_LENGTH) {
            return text.subSequence(0, MAX_LENGTH);
        }
        return text;
    }
}
