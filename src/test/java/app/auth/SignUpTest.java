/*
 * Drives the two sign-up forms under Robolectric the way a user reaches them: home drawer, then
 * sign in, then one of sign-in's two sign-up buttons. The server comes from the Backend rule.
 * submit builds that chain of activities, fills every field with valid values, lets the test
 * change one thing, clears old snackbars, clicks Sign up and runs the main looper. snackbar then
 * waits for the message to slide in and reads its text. Because a single field is broken at a
 * time, each message shown belongs to that field. The extra password rule is a static flag, so
 * resetRules puts it back after every test.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.appx.core.Appx;
import com.google.gson.JsonObject;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.SignUpActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.Consumer;

import app.Backend;
import app.api.ApiClient;
import config.FeatureConfig;
import live.teachextra.android.R;
import util.SessionManager;

/** Sign-up with extra fields (sign-in's "Sign up with guardian and address") and sign-up (sign-in's Sign up), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    /**
     * Supplies the server whose tables the tests read and append to. JUnit builds a new test
     * instance, and so a new rule, for each test.
     */
    @Rule
    public final Backend backend = new Backend();

    @After
    public void resetRules() {
        // advancedPasswordRule is static, so the value set in eachInvalidFieldShowsItsMessage
        // would otherwise stay on for later tests in the same JVM.
        FeatureConfig.advancedPasswordRule = false;
    }

    /** The sign-up form as a user reaches it (home drawer, sign in, sign up), filled in validly, then changed by edit and sent. */
    private SignUpWithExtraFieldsActivity submit(Consumer<SignUpWithExtraFieldsActivity> edit) {
        // Each click only records the intent it starts on the activity's shadow; the next activity
        // is built from that recorded intent, so whatever extras the real navigation sets reach
        // the form.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_sign_in).performClick();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        signIn.findViewById(R.id.extra_sign_up_button).performClick();
        Intent signUpIntent = shadowOf(signIn).getNextStartedActivity();
        SignUpWithExtraFieldsActivity form = Robolectric.buildActivity(SignUpWithExtraFieldsActivity.class, signUpIntent).setup().get();
        form.binding.nameInput.setText("Neha Singh");
        form.binding.phoneInput.setText("9000000003");
        form.binding.emailInput.setText("neha@example.com");
        form.binding.passwordInput.setText("secret1");
        form.binding.districtInput.setText("Patna");
        // Position 0 is the hint row, which cannot be picked and fails with please_select_state;
        // position 1 is the first real state.
        form.binding.stateSpinner.setSelection(1);
        form.binding.termsCheckBox.setChecked(true);
        // The edit runs after the valid values, so a test overrides exactly the fields it cares
        // about and the rest still pass validation.
        edit.accept(form);
        Backend.clearSnackbars(); // the last form's snackbar would hold this one back until it has slid out
        form.binding.signUpButton.performClick();
        // Runs the work the click posted on the main thread, such as toasts and the snackbar's
        // show. Replies from the server may still be pending, so callers wait with Backend.await.
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    private static String snackbar(SignUpWithExtraFieldsActivity form) {
        // The snackbar slides in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Reads the snackbar's text view through the Material library's id, found from the form's
        // own view tree.
        return ((TextView) form.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void validFormCreatesTheUserSignsThemInAndHomeGreetsThem() throws Exception {
        SignUpWithExtraFieldsActivity form = submit(f -> { });
        // Sign-up completes asynchronously, so the test polls until the form finishes itself
        // before checking where it went.
        Backend.await(form::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        SessionManager session = new SessionManager(Appx.context);
        assertEquals("Neha Singh", session.getName());
        // Proves the server really holds the user: the id stored in the session is parsed to an
        // int and fetched, and the request must answer 200.
        assertEquals(200, ApiClient.getInstance().getService().getUserDetails(Integer.parseInt(session.getUserId())).execute().code());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh home screen reads the session. The expected greeting has only the first letter
        // of the stored name in upper case, with the surname's capital lowered.
        assertEquals("Hello Neha singh!", ((TextView) home.findViewById(R.id.usernamemain)).getText().toString());
    }

    @Test
    public void eachInvalidFieldShowsItsMessage() {
        // Each submit builds a new form chain. With only the terms box cleared, the terms message
        // shows even though every other field is valid.
        assertEquals("Agree the Terms and Conditions to proceed.", snackbar(submit(f -> f.binding.termsCheckBox.setChecked(false))));
        submit(f -> f.binding.passwordInput.setText("abc12"));
        // A short password (5 characters here) is reported as a toast, not a snackbar, so it is
        // read through ShadowToast.
        assertEquals(Appx.context.getString(R.string.password_validation), ShadowToast.getTextOfLatestToast());
        // A name of only a space counts as missing.
        assertEquals(Appx.context.getString(R.string.enter_your_name), snackbar(submit(f -> f.binding.nameInput.setText(" "))));
        // Five digits are too short for a phone number.
        assertEquals(Appx.context.getString(R.string.please_enter_your_phone_number_validation), snackbar(submit(f -> f.binding.phoneInput.setText("12345"))));
        // An address with nothing after the @ is refused.
        assertEquals(Appx.context.getString(R.string.please_enter_your_email_id), snackbar(submit(f -> f.binding.emailInput.setText("neha@"))));
        assertEquals(Appx.context.getString(R.string.enter_district), snackbar(submit(f -> f.binding.districtInput.setText(""))));
        // Picking the hint row back counts as no state chosen.
        assertEquals(Appx.context.getString(R.string.please_select_state), snackbar(submit(f -> f.binding.stateSpinner.setSelection(0))));
        // Turned on only now, so the earlier checks ran under the basic rule; resetRules turns it
        // off again.
        FeatureConfig.advancedPasswordRule = true;
        submit(f -> f.binding.passwordInput.setText("abcdef12"));
        // An 8-character password of letters and digits passes the basic check but is refused by
        // the extra rule, with its own message.
        assertEquals(Appx.context.getString(R.string.password_validation_extra), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stateSpinnerHintRowIsGreyAndCannotBePicked() {
        // With the terms unchecked the click stops at the terms message, leaving the form on
        // screen with its spinner adapter in place.
        SignUpWithExtraFieldsActivity form = submit(f -> f.binding.termsCheckBox.setChecked(false));
        SpinnerAdapter states = form.binding.stateSpinner.getAdapter();
        // The hint row at 0 is disabled, so it cannot be chosen from the drop-down, while row 1
        // can.
        assertFalse(((ArrayAdapter<?>) states).isEnabled(0));
        assertTrue(((ArrayAdapter<?>) states).isEnabled(1));
        // Drop-down rows are built with the spinner as parent; the hint row's text uses hint_color
        // and real states use dark_blue.
        assertEquals(form.getColor(R.color.hint_color), ((TextView) states.getDropDownView(0, null, form.binding.stateSpinner)).getCurrentTextColor());
        assertEquals(form.getColor(R.color.dark_blue), ((TextView) states.getDropDownView(1, null, form.binding.stateSpinner)).getCurrentTextColor());
    }

    @Test
    public void offlineSaysSoAndATakenEmailIsRefusedByTheBackend() {
        // This email already belongs to a user in the server's data, so the server refuses the
        // sign-up.
        SignUpWithExtraFieldsActivity taken = submit(f -> f.binding.emailInput.setText("asha@example.com"));
        // Waits until the button is enabled, the sign this test uses that the refusal has been
        // handled.
        Backend.await(() -> taken.binding.signUpButton.isEnabled());
        assertEquals("This email is already registered", snackbar(taken));
        // A refused sign-up stores no user id in the session.
        assertNull(new SessionManager(Appx.context).getUserId());

        // The edit clears the active network on the form's ConnectivityManager shadow before the
        // click, so the form's connectivity check sees no connection.
        SignUpWithExtraFieldsActivity offline = submit(f -> shadowOf((ConnectivityManager) f.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null));
        assertEquals(Appx.context.getString(R.string.no_internet_connection), snackbar(offline));
    }

    /** ViewClickHandler 22: sign-in's Sign up wants the terms and a 6-character password, then signs the user up with their referral code. */
    @Test
    public void signUpSendsTheReferralCode() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_sign_in).performClick();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // sign_up_button, unlike extra_sign_up_button, opens the plain SignUpActivity.
        signIn.findViewById(R.id.sign_up_button).performClick();
        SignUpActivity form = Robolectric.buildActivity(SignUpActivity.class, shadowOf(signIn).getNextStartedActivity()).setup().get();
        // Clears leftover snackbars so the first message is shown at once rather than queued.
        Backend.clearSnackbars();
        // First click on an empty form: the terms are checked before anything else, so their
        // message comes first.
        form.binding.signUpButton.performClick();
        assertEquals("Agree the Terms and Conditions to proceed.", snackbar(form));
        form.binding.termsCheckBox.setChecked(true);
        // With the terms checked, the empty password is the next thing refused, as a toast.
        form.binding.signUpButton.performClick();
        assertEquals(Appx.context.getString(R.string.password_validation), ShadowToast.getTextOfLatestToast());
        form.binding.nameInput.setText("Vikram Rao");
        form.binding.phoneInput.setText("9000000007");
        form.binding.emailInput.setText("vikram@example.com");
        form.binding.passwordInput.setText("secret1");
        form.binding.districtInput.setText("Patna");
        form.binding.stateSpinner.setSelection(1);
        // The referral code is the field this form adds, and the value later checked on the
        // server.
        form.binding.userReferralCode.setText("ASHA10");
        form.binding.signUpButton.performClick();
        // Waits for the asynchronous sign-up to finish the form.
        Backend.await(form::isFinishing);
        assertEquals("Vikram Rao", new SessionManager(Appx.context).getName());
        // The newly created user is the last row of the server's users table; its referral_code
        // must be the one typed.
        JsonObject user = backend.server.table("users").get(backend.server.table("users").size() - 1).getAsJsonObject();
        assertEquals("ASHA10", user.get("referral_code").getAsString());
    }
}
