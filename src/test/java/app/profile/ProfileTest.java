/*
 * Checks the profile fragment on the settings screen. It covers what the profile shows for three
 * users, an expired token, being offline, saving a name, pull-to-refresh, changing the password,
 * and the profile's links and account-disable flow. Each profile call opens Settings from a fresh
 * home screen and stores it in settings, and next reads started intents from that latest screen.
 * Assertions compare the screen with rows of the backend's users table, read through user, and
 * with shared preferences and SessionManager.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.Appx;
import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.DeveloperOptionsActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OTPSignUpActivity;
import com.appx.core.activity.ReferralActivity;
import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.SignInActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.Backend;
import app.coursedetail.ProfileFragment;
import live.teachextra.android.R;
import util.SessionManager;
import utils.AppUtils;

/** The profile on the settings screen (drawer: Settings), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * Replaced by each profile call; next reads intents only from the screen stored here.
     */
    private SettingActivity settings;

    /** Opens Settings from the home drawer and gives its profile, once the backend has answered (when loaded). */
    private ProfileFragment profile(boolean loaded) {
        // A new home screen on each call, so a changed sign-in or preference takes effect from
        // creation.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_settings).performClick();
        settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The profile is the fragment that Settings places in its container.
        ProfileFragment profile = (ProfileFragment) settings.getSupportFragmentManager().findFragmentById(R.id.setting_fragment_container);
        // A non-empty name shows the backend has answered. Callers pass false when the name will
        // never fill, as with an expired token or no network.
        if (loaded) Backend.await(() -> !profile.binding.generalName.getText().toString().isEmpty());
        return profile;
    }

    private static void goOffline() {
        // With no active network info, the app's connectivity checks report offline for the rest
        // of the test.
        shadowOf((ConnectivityManager) Appx.context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private String next() {
        Intent intent = shadowOf(settings).getNextStartedActivity();
        // Returns null when nothing was started, so callers can tell that no screen opened.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private JsonObject user(int index) {
        // Tests pair index 0 with the user signed in as 1 and index 1 with user 2. The returned
        // object is the table row that the tests read and edit.
        return backend.server.table("users").get(index).getAsJsonObject();
    }

    @Test
    public void profileShowsTheUserAndTheirAadhaarState() {
        // The Aadhaar preference is switched on before the screen opens, so the status and setup
        // rows apply.
        AppUtils.getPreferences(Appx.context).edit().putBoolean("AADHAAR_ENABLED", true).commit();
        Backend.signIn("2", "Ravi Kumar");
        ProfileFragment profile = profile(true);
        assertEquals("Ravi Kumar", profile.binding.generalName.getText().toString());
        assertEquals("9000000002", profile.binding.generalMobileNo.getText().toString());
        assertEquals("ravi@example.com", profile.binding.generalEmailId.getText().toString());
        assertEquals("ravi", profile.binding.generalUserName.getText().toString());
        // The profile is also cached as JSON under USER_DETAILS.
        assertTrue(AppUtils.getPreferences(Appx.context).getString("USER_DETAILS", "").contains("\"email\":\"ravi@example.com\""));
        assertFalse(profile.binding.swipeRefresh.isRefreshing());
        // User 2 is mid-verification, so the status text shows and the setup button is hidden.
        assertEquals("Aadhaar Verification is in Progress", profile.binding.status.getText().toString());
        assertEquals(View.GONE, profile.binding.setupAadhar.getVisibility());

        Backend.signIn("3", "Blocked Student");
        // User 3 is already approved.
        assertEquals("Aadhaar Approved", profile(true).binding.status.getText().toString());

        Backend.signIn("1", "Asha Verma");
        profile = profile(true);
        // User 1 has not started verification, so setup is shown and the status is hidden.
        assertEquals(View.VISIBLE, profile.binding.setupAadhar.getVisibility());
        assertEquals(View.GONE, profile.binding.status.getVisibility());
    }

    @Test
    public void badTokenTimesTheSessionOutAndOfflineShowsNoInternet() {
        // The id and token are written directly instead of through signIn, so the profile request
        // carries a token that the backend refuses.
        AppUtils.getPreferences(Appx.context).edit().putString(SessionManager.KEY_USER_ID, "1").putString(SessionManager.KEY_TOKEN, "expired").commit();
        profile(false);
        // The timeout dialog appears only after the refused response arrives.
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(Appx.context.getString(R.string.session_timeout), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The session is cleared and sign-in is started.
        assertNull(new SessionManager(Appx.context).getUserId());
        assertEquals(SignInActivity.class.getName(), next());

        Backend.signIn("1", "Asha Verma");
        // Going offline before opening means the fragment's first load already sees no network.
        goOffline();
        ProfileFragment profile = profile(false);
        assertEquals(View.VISIBLE, profile.binding.generalNoInternet.getVisibility());
        assertEquals(View.GONE, profile.binding.generalLayout.getVisibility());
        assertEquals(View.GONE, profile.binding.generalSave.getVisibility());
        // The refresh indicator is stopped even though nothing loaded.
        assertFalse(profile.binding.swipeRefresh.isRefreshing());
    }

    @Test
    public void saveSendsTheNewNameAndRefusesABlankOneOrOffline() {
        Backend.signIn("1", "Asha Verma");
        ProfileFragment profile = profile(true);
        profile.binding.generalName.setText("Asha V");
        profile.binding.generalSave.performClick();
        Backend.await(() -> "Name updated".equals(ShadowToast.getTextOfLatestToast()));
        // The new name is saved both on the backend and in the session.
        assertEquals("Asha V", user(0).get("name").getAsString());
        assertEquals("Asha V", new SessionManager(Appx.context).getUserName());

        profile.binding.generalName.setText("");
        profile.binding.generalSave.performClick();
        // A blank name is refused locally with a toast.
        assertEquals("Your Name cannot be blank", ShadowToast.getTextOfLatestToast());

        goOffline();
        profile.binding.generalName.setText("Asha");
        profile.binding.generalSave.performClick();
        // Offline, the save shows a dialog and the backend keeps the earlier name.
        assertEquals("No Internet Connection", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("Asha V", user(0).get("name").getAsString());
    }

    @Test
    public void pullToRefreshReloadsAndUpdatePasswordChangesThePassword() throws Exception {
        Backend.signIn("2", "Ravi Kumar");
        ProfileFragment profile = profile(true);
        // Editing the backend row directly gives the reload a new value to show.
        user(1).addProperty("name", "Ravi K");
        // Reads the private mListener field of SwipeRefreshLayout through reflection. Calling the
        // listener the fragment registered stands in for a user's pull.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(profile.binding.swipeRefresh)).onRefresh();
        Backend.await(() -> "Ravi K".equals(profile.binding.generalName.getText().toString()));

        assertEquals(View.VISIBLE, profile.binding.updatePassword.getVisibility());
        profile.binding.updatePassword.performClick();
        // Running the main looper lets the fragment transaction that shows the password form
        // complete.
        shadowOf(Looper.getMainLooper()).idle();
        // The container now holds the password form, so its view holds the fields.
        View security = settings.getSupportFragmentManager().findFragmentById(R.id.setting_fragment_container).getView();
        changePassword(security, "wrong", "Ravi@5678", "Ravi@5678");
        // A wrong current password leaves the password unchanged.
        Backend.await(() -> "The password was not changed".equals(ShadowToast.getTextOfLatestToast()));
        changePassword(security, "Ravi@1234", "Ravi@5678", "Ravi@5678");
        Backend.await(() -> "Password changed".equals(ShadowToast.getTextOfLatestToast()));
        // The correct current password stores the new one on the backend.
        assertEquals("Ravi@5678", user(1).get("password").getAsString());
    }

    /**
     * Fills the current, new and confirm fields, then taps save.
     */
    private static void changePassword(View security, String current, String password, String confirm) {
        ((EditText) security.findViewById(R.id.current_password)).setText(current);
        ((EditText) security.findViewById(R.id.new_password)).setText(password);
        ((EditText) security.findViewById(R.id.confirm_password)).setText(confirm);
        security.findViewById(R.id.save_password).performClick();
    }

    @Test
    public void profileLinksOpenTheirScreensAndDisableAccountSignsOut() {
        AppUtils.getPreferences(Appx.context).edit().putBoolean("AADHAAR_ENABLED", true).commit();
        Backend.signIn("1", "Asha Verma");
        ProfileFragment profile = profile(true);
        // Referrals and developer access are hidden by default.
        assertEquals(View.GONE, profile.binding.referrals.getVisibility());
        assertEquals(View.GONE, profile.binding.developerAccess.getVisibility());
        profile.binding.setupAadhar.performClick();
        assertEquals(AadharActivity.class.getName(), next());
        profile.binding.updateProfile.performClick();
        assertEquals(OTPSignUpActivity.class.getName(), next());

        // Turning on enable_refer_earn and ACTIVATE_SCREENSHOT before reopening shows the
        // referrals row. Developer access is then tapped and opens its screen.
        AppUtils.getPreferences(Appx.context).edit().putString("CONFIGURATION_MODEL", "{\"enable_refer_earn\":\"1\"}")
                .putBoolean("ACTIVATE_SCREENSHOT", true).commit();
        profile = profile(true);
        assertEquals(View.VISIBLE, profile.binding.referrals.getVisibility());
        profile.binding.referrals.performClick();
        assertEquals(ReferralActivity.class.getName(), next());
        profile.binding.developerAccess.performClick();
        assertEquals(DeveloperOptionsActivity.class.getName(), next());

        profile.binding.disableProfile.performClick(); // No (app.adapter.ClickHandler 10) closes the question
        // The question dialog closes without disabling the account.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        profile.binding.disableProfile.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming disables the account on the backend, clears the session and starts sign-in.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.await(() -> "Account disabled".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", user(0).get("disabled").getAsString());
        assertNull(new SessionManager(Appx.context).getUserId());
        assertEquals(SignInActivity.class.getName(), next());
    }
}
