/*
 * Static checks of form input; each one returns false for null, and the text, required and blank
 * checks share one rule.
 */
package validation;

import android.util.Patterns;

/** Checks of what users type in forms. */
public class Validator {

    public static boolean isNotBlank(String text) {
        return text != null && !text.trim().isEmpty();
    }

    public static boolean isValidText(String text) {
        return isNotBlank(text);
    }

    /** Ten digits. */
    public static boolean isValidPhone(String phone) {
        // matches needs the whole string to fit, so "98765 43210" or a leading "+" fails.
        return phone != null && phone.matches("\\d{10}");
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isRequired(String text) {
        return isNotBlank(text);
    }

    public static boolean isNotEmpty(String text) {
        // Unlike isNotBlank, whitespace such as "  " passes.
        return text != null && !text.isEmpty();
    }
}
