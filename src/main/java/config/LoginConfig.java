package config;

import app.core.CoreUtils;

/** How users sign in. */
public class LoginConfig {

    /** Sign-in by a texted one-time code (the OTP screens) rather than by password. */
    public static boolean isOtpLoginEnabled() {
        return CoreUtils.isOtpSignUpEnabled();
    }
}
