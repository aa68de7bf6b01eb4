package helpers;

/** Text helpers for dialogs and messages. */
public class DialogHelper {

    public static String appendAndBuild(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
