package helpers;

/** Text helpers for dialogs and messages, and the texts that errors are reported with. */
public class DialogHelper {

    public static String appendAndBuild(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    /** Appends the throwable's message to message and returns the whole text. */
    public static String appendMessage(Throwable throwable, StringBuilder message) {
        return message.append(throwable.getMessage()).toString();
    }

    /** Shows the message (a string resource) in a dialog that only OK closes; owner and kind are not used. */
    public static void showDialog(android.app.Activity activity, int message, android.app.Activity owner, int kind) {
        new android.app.AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
