package app.core;

/** Small checks shared by the screens, and the sign-in flow's build-time switch. */
public final class CoreUtils {

    /** true: new users sign up through the OTP sign-in screen; false: through the sign-up form. */
    public static boolean otpSignUp = false;

    private CoreUtils() {
    }

    /** equals that takes nulls: two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isOtpSignUpEnabled() {
        return otpSignUp;
    }
}
