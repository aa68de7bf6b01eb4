package helpers;

/** Builds the texts that errors are reported with. */
public final class DialogHelper {

    private DialogHelper() {
    }

    /** Appends the throwable's message to message and returns the whole text. */
    public static String appendMessage(Throwable throwable, StringBuilder message) {
        return message.append(throwable.getMessage()).toString();
    }
}
