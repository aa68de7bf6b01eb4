package app.auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.SignUpActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.Backend;
import app.core.CoreUtils;
import live.teachextra.android.R;

/** The sign-in screen's four buttons, reached from the home screen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Rule
    public final Backend backend = new Backend();

    @After
    public void resetSwitch() {
        CoreUtils.otpSignUp = false;
    }

    private Intent click(int button) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_sign_in).performClick();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        signIn.findViewById(button).performClick();
        return shadowOf(signIn).getNextStartedActivity();
    }

    @Test
    public void signUpOpensTheSignUpFormOrOtpSignInWhenThatIsOn() {
        assertEquals(SignUpActivity.class.getName(), click(R.id.sign_up_button).getComponent().getClassName());
        CoreUtils.otpSignUp = true;
        Intent otp = click(R.id.sign_up_button);
        assertEquals(OTPSignInActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("SignInActivity", otp.getStringExtra("activity"));
    }

    @Test
    public void supportButtonsOpenDialerChatAndMail() {
        Intent dial = click(R.id.call_button);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:", dial.getDataString());
        Intent chat = click(R.id.chat_button);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://wa.me/919000000000?text=", chat.getDataString());
        Intent mail = click(R.id.email_button);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@teachextra.live", mail.getDataString());
    }
}
