package app.core;

/** Build-time switches of the sign-in flow. */
public class CoreUtils {

    /** true: new users sign up through the OTP sign-in screen; false: through the sign-up form. */
    public static boolean otpSignUp = false;

    public static boolean isOtpSignUpEnabled() {
        return otpSignUp;
    }
}
