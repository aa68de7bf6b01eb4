/*
 * Throws Kotlin-style errors for null parameters and uninitialized lateinit properties, and passes
 * on the OTP sign-up setting.
 */
package checks;

import app.core.CoreUtils;

/** Null checks in the Kotlin style, and a sign-up setting. */
public final class CheckUtils {
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /**
     * Always throws, so code after a call to it never runs.
     */
    public static void throwUninitialized(String property) {
        throw new IllegalStateException("lateinit property " + property + " has not been initialized");
    }

    /**
     * Returns CoreUtils.isOtpSignUpEnabled's value unchanged.
     */
    public static boolean isOtpLoginEnabled() {
        return CoreUtils.isOtpSignUpEnabled();
    }
}
