/*
 * Appends value and then suffix to the caller's builder, and returns all the builder's text.
 */
package app.text;

/** String building helpers. */
public class StringHelper {

    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }
}
