/*
 * String helpers: literal replace, multi-delimiter split and null-aware case-insensitive
 * comparison.
 */
package text;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/** String helpers. */
public final class StringUtils {
    public static String replace(String text, String oldValue, String newValue) {
        // Replaces every occurrence, treating oldValue as plain text rather than a pattern.
        return text.replace(oldValue, newValue);
    }
    private StringUtils() {
    }

    /** Splits text on any of the delimiters, keeping empty pieces. */
    public static List<String> split(String text, String[] delimiters) {
        StringBuilder regex = new StringBuilder();
        for (String delimiter : delimiters) {
            if (regex.length() > 0) {
                regex.append('|');
            }
            // Quoting makes regex characters such as "." or "|" count as plain text in a
            // delimiter.
            regex.append(Pattern.quote(delimiter));
        }
        List<String> parts = new ArrayList<>();
        // Limit -1 keeps trailing empty pieces: "a,,b;" with {",", ";"} gives ["a", "", "b", ""].
        // When one delimiter starts another, the earlier one in the array wins, so {"-", "--"}
        // splits "a--b" into ["a", "", "b"].
        for (String part : text.split(regex.toString(), -1)) {
            parts.add(part);
        }
        return parts;
    }

    /** Equal ignoring case; null equals only null. */
    public static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
