/*
 * Checks the sign-in screen reached from the home drawer and the OTP sign-in flows, reading sent
 * codes from the Backend rule's otps table. click builds the home screen, opens sign-in from the
 * drawer's intent and returns whatever intent the given button starts; sendOtp builds on it with
 * OTP sign-up switched on. CoreUtils.otpSignUp is a static flag shared by all tests, so reset puts
 * it back to false after each one. Session results are read through SessionManager on Appx.context
 * once a flow has finished.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.appx.core.Appx;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.OTPAuthenticationActivity;
import android.app.Activity;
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
import util.SessionManager;

/** The sign-in screen's four buttons, reached from the home screen's drawer, and OTP sign-in against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Rule
    public final Backend backend = new Backend();

    @After
    public void reset() {
        // Without this reset the static flag would carry into the next test, and the sign-up
        // button would lead to OTP sign-in there too.
        CoreUtils.otpSignUp = false;
    }

    private Intent click(int button) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_sign_in).performClick();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        signIn.findViewById(button).performClick();
        // Returns null when the button started nothing.
        return shadowOf(signIn).getNextStartedActivity();
    }

    @Test
    public void signUpOpensTheSignUpFormOrOtpSignInWhenThatIsOn() {
        assertEquals(SignUpActivity.class.getName(), click(R.id.sign_up_button).getComponent().getClassName());
        CoreUtils.otpSignUp = true;
        Intent otp = click(R.id.sign_up_button);
        assertEquals(OTPSignInActivity.class.getName(), otp.getComponent().getClassName());
        // The "activity" extra tells the OTP screen which screen opened it.
        assertEquals("SignInActivity", otp.getStringExtra("activity"));
    }

    @Test
    public void supportButtonsOpenDialerChatAndMail() {
        Intent dial = click(R.id.call_button);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries an empty tel: number.
        assertEquals("tel:", dial.getDataString());
        Intent chat = click(R.id.chat_button);
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://wa.me/919000000000?text=", chat.getDataString());
        Intent mail = click(R.id.email_button);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@teachextra.live", mail.getDataString());
    }

    /** The OTP sign-in screen as a user reaches it, after asking for a code for phone. */
    private OTPSignInActivity sendOtp(String phone) {
        CoreUtils.otpSignUp = true;
        // The flag is set first so that the sign-up button leads to OTPSignInActivity, which is
        // then built from that intent.
        OTPSignInActivity otp = Robolectric.buildActivity(OTPSignInActivity.class, click(R.id.sign_up_button)).setup().get();
        otp.phoneInput.setText(phone);
        // This click only starts the request; callers wait for verifyButton to become visible when
        // the backend accepts the phone.
        otp.findViewById(R.id.send_otp_button).performClick();
        return otp;
    }

    private static String snackbar(Activity otp) {
        TextView text = otp.findViewById(com.google.android.material.R.id.snackbar_text);
        // Returns null while no snackbar is shown, so await predicates can poll without a null
        // dereference.
        return text == null ? null : text.getText().toString();
    }

    private void verify(OTPSignInActivity otp, String code) {
        otp.otpInput.setText(code);
        otp.verifyButton.performClick();
    }

    @Test
    public void textedOtpSignsTheUserInAndHomeGreetsThem() {
        OTPSignInActivity otp = sendOtp("9000000001");
        Backend.await(() -> otp.verifyButton.getVisibility() == View.VISIBLE);
        // The code is read from the backend's otps table, the only place the test can see it.
        verify(otp, backend.server.table("otps").get(0).getAsJsonObject().get("otp").getAsString());
        // Verification completes asynchronously, so the test waits for the screen to finish before
        // checking the session.
        Backend.await(otp::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(otp).getNextStartedActivity().getComponent().getClassName());
        SessionManager session = new SessionManager(Appx.context);
        assertEquals("1", session.getUserId());
        assertEquals("token-user-1", session.getToken());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Hello Asha verma!", ((TextView) home.findViewById(R.id.usernamemain)).getText().toString());
        // The stored code is removed once it has been used successfully.
        assertEquals(0, backend.server.table("otps").size());
    }

    @Test
    public void wrongOtpOrUnknownPhoneShowsTheBackendsMessageAndSignsNobodyIn() {
        OTPSignInActivity otp = sendOtp("9000000002");
        Backend.await(() -> otp.verifyButton.getVisibility() == View.VISIBLE);
        String code = backend.server.table("otps").get(0).getAsJsonObject().get("otp").getAsString();
        // Picks a code that cannot match: if the real code is 000000 it sends 111111, otherwise
        // 000000.
        verify(otp, code.equals("000000") ? "111111" : "000000");
        Backend.await(() -> "Invalid OTP".equals(snackbar(otp)));
        // A rejected code stores no user id.
        assertNull(new SessionManager(Appx.context).getUserId());

        OTPSignInActivity unknown = sendOtp("9999999999");
        // For a phone with no account the backend's message is shown and verifyButton stays
        // hidden.
        Backend.await(() -> "No account with this phone number".equals(snackbar(unknown)));
        assertEquals(View.GONE, unknown.verifyButton.getVisibility());
    }

    /** ViewClickHandler 13: Login on the OTP page checks the entered code with the stand-in: a wrong one is told, a resent one signs in; Back leaves. */
    @Test
    public void otpPageLoginSignsInWithTheTextedCode() {
        OTPSignInActivity otp = sendOtp("9000000001");
        Backend.await(() -> otp.verifyButton.getVisibility() == View.VISIBLE);
        otp.findViewById(R.id.otp_page_button).performClick();
        Intent pageIntent = shadowOf(otp).getNextStartedActivity();
        OTPAuthenticationActivity left = Robolectric.buildActivity(OTPAuthenticationActivity.class, pageIntent).setup().get();
        left.findViewById(R.id.back_button).performClick(); // ClickHandler 13
        assertEquals(true, left.isFinishing());
        // Two instances come from the same intent: the first shows that Back finishes the page,
        // and the second is used for login.
        OTPAuthenticationActivity page = Robolectric.buildActivity(OTPAuthenticationActivity.class, pageIntent).setup().get();
        String code = backend.server.table("otps").get(0).getAsJsonObject().get("otp").getAsString();
        page.otpInput.setText(code.equals("000000") ? "111111" : "000000");
        page.findViewById(R.id.login_button).performClick();
        Backend.await(() -> "Invalid OTP".equals(snackbar(page)));
        page.binding.resendText.performClick(); // ScreenClickHandler 14: a new code
        // Resend disables itself while its request runs and is enabled again when the request
        // completes, so the wait makes sure the new code is stored before it is read.
        assertEquals(false, page.binding.resendText.isEnabled());
        Backend.await(() -> page.binding.resendText.isEnabled());
        // The code is read after the resend has completed, so it is the latest one sent.
        page.otpInput.setText(backend.server.table("otps").get(0).getAsJsonObject().get("otp").getAsString());
        page.findViewById(R.id.login_button).performClick();
        Backend.await(page::isFinishing);
        // Signing in with the resent code stores user 1 in the session.
        assertEquals("1", new SessionManager(Appx.context).getUserId());
    }
}
