/*
 * Drives screens reached from the home screen through `Backend.fromHome` and `Backend.open`, taps
 * their views and asserts on view visibility, the latest toast or snackbar, dialogs, and rows
 * written into the `backend.server` tables. Tests that need an account call `Backend.signIn`
 * first. Asynchronous work is waited for with `Backend.await` on the condition that the next
 * assertions rely on. Small helpers find rows (`buy`, `tab`), build the download screen, post
 * comments, open the loaded profile, fill the password form and read the snackbar shown after a
 * save. Tests that change process-wide state (system properties, `Checkout.lastOpened`) set or
 * clear it themselves.
 */
package app.viewclick;

import static app.Backend.open;
import static app.Backend.fromHome;
import static app.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.provider.Settings;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.activity.AlarmSetActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.ChangePasswordActivity;
import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.EligibilityCalculatorActivity;
import com.appx.core.activity.ForgotPasswordActivity;
import com.appx.core.activity.OTPSignUpActivity;
import com.appx.core.activity.OnBoardingActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.ReferralActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.MyHelpActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.StoreSearchActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.appx.core.service.TimerService;

import java.nio.file.Files;
import java.util.Collections;
import java.nio.file.Path;

import android.content.ClipboardManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import java.time.Duration;
import android.content.Context;

import app.Backend;
import app.coursedetail.ProfileFragment;
import utils.AppUtils;
import app.coursedetail.TeacherCourseFragment;
import app.player.CoursePage;
import live.teachextra.android.R;

/** ViewClickHandler's branches and the Drive course rows (GoogleDriveCourseClickListener), from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ViewClickTest {

    /**
     * The rule supplies the server whose tables (orders, otps, users, recorded_comments) and
     * `baseUrl` the assertions read.
     */
    @Rule
    public final Backend backend = new Backend();

    /** The buy button of the row named name, once the list has loaded. */
    private static View buy(Activity screen, String name) {
        LinearLayout list = screen.findViewById(R.id.item_list);
        // Waits for at least one row; without this the loop below could scan an empty list.
        Backend.await(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Compares the whole row name exactly and returns the first matching row's buy button.
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.item_name)).getText().toString())) {
                return list.getChildAt(i).findViewById(R.id.item_buy);
            }
        }
        // Failing with the row name makes a missing row clear, rather than a null view failing
        // later.
        throw new AssertionError("no row " + name);
    }

    @Test
    public void searchIconsShowTheSearchRowCouponTapShowsTheCouponRowAndBackCloses() {
        CategorizedCourseActivity paid = fromHome(R.id.nav_paid_courses);
        paid.findViewById(R.id.search_icon).performClick();
        assertEquals(View.VISIBLE, paid.findViewById(R.id.search_layout).getVisibility());

        Activity centres = fromHome(R.id.nav_offline_centres);
        LinearLayout list = centres.findViewById(R.id.item_list);
        Backend.await(() -> list.getChildCount() > 0);
        // Opens the centre by tapping the first row; its search row starts hidden and is shown by
        // the icon.
        OfflineCenterCoursesActivity centre = open(centres, list.getChildAt(0));
        assertEquals(View.GONE, centre.findViewById(R.id.search_layout).getVisibility());
        centre.findViewById(R.id.search_icon).performClick();
        assertEquals(View.VISIBLE, centre.searchLayout.getVisibility());

        Backend.signIn("1", "Asha Verma");
        PDFNotesDynamicActivity notes = fromHome(6);
        buy(notes, "Physics formula notes").performClick();
        // The coupon row stays hidden after opening the payment sheet until apply-coupon is
        // tapped.
        assertEquals(View.GONE, notes.couponLayout.getVisibility());
        notes.paymentsBinding.applyCoupon.performClick();
        assertEquals(View.VISIBLE, notes.couponLayout.getVisibility());

        StoreSearchActivity store = fromHome(R.id.nav_store_search);
        store.findViewById(R.id.back_button).performClick();
        // The back button finishes the store search screen.
        assertTrue(store.isFinishing());
    }

    @Test
    public void driveCourseSheetTakesACouponAndPaysUnpaid() {
        Backend.signIn("1", "Asha Verma");
        // `Checkout.lastOpened` is shared across tests, so it is cleared first and the later wait
        // only sees this test's checkout.
        Checkout.lastOpened = null;
        GoogleDriveCourseActivity drive = fromHome(R.id.nav_drive_courses);
        RecyclerView categories = (RecyclerView) drive.getSupportFragmentManager().findFragmentById(R.id.layout).getView();
        // The Drive screen must show exactly two categories before the first one is tapped.
        Backend.await(() -> categories.getChildCount() == 2);
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        Backend.await(() -> drive.getSupportFragmentManager().findFragmentByTag("GOOGLE_DRIVE_COURSE_CATEGORY") != null);
        TeacherCourseFragment category = (TeacherCourseFragment) drive.getSupportFragmentManager().findFragmentByTag("GOOGLE_DRIVE_COURSE_CATEGORY");
        // `notes` gives null until the category's Notes page exists, so null is checked before
        // counting rows.
        Backend.await(() -> notes(category) != null && notes(category).getChildCount() == 2);
        notes(category).getChildAt(0).performClick(); // Class 10 Science notes, 701, Rs 199

        assertTrue(drive.paymentsDialog.isShowing());
        // The item type 6 set here is the same value the orders below record as `item_type`.
        assertEquals(6, drive.itemType);
        drive.applyCoupon.performClick();
        assertEquals(View.VISIBLE, drive.couponLayout.getVisibility());
        // Submitting with an empty code still shows the message row, before a real code is tried.
        drive.submitCoupon.performClick();
        Backend.await(() -> drive.couponMessageLayout.getVisibility() == View.VISIBLE);
        drive.couponText.setText("DRIVE50");
        drive.submitCoupon.performClick();
        Backend.await(() -> "Coupon DRIVE50 applied".equals(drive.couponMessage.getText().toString()));

        // Paying through this layout closes the sheet first, then opens checkout and writes an
        // order.
        drive.paymentsDialog.findViewById(R.id.razorpay_layout).performClick();
        assertFalse(drive.paymentsDialog.isShowing());
        Backend.await(() -> Checkout.lastOpened != null && toast() != null);
        JsonObject order = backend.server.table("orders").get(0).getAsJsonObject();
        // With DRIVE50 the order amount is 14900, which is 5000 below the 19900 that Rs 199 would
        // give in hundredths.
        assertEquals("6/701/14900", order.get("item_type").getAsString() + "/" + order.get("item_id").getAsString() + "/" + order.get("amount").getAsLong());
        // The payment is reported as not completed once checkout returns.
        assertEquals(drive.getString(R.string.payment_not_completed), toast());

        // Cleared again so the wait below only matches the checkout for the second row.
        Checkout.lastOpened = null;
        videos(category).getChildAt(0).performClick(); // a paid course: Class 10 Science videos, 702, Rs 299
        Backend.await(() -> Checkout.lastOpened != null);
        order = backend.server.table("orders").get(1).getAsJsonObject();
        // No coupon is applied here, so the amount is Rs 299 times 100, or 29900, in the second
        // order row.
        assertEquals("6/702/29900", order.get("item_type").getAsString() + "/" + order.get("item_id").getAsString() + "/" + order.get("amount").getAsLong());
    }

    @Test
    public void teachersDriveCoursesOpenTheSheetInTeacherMode() {
        Backend.signIn("1", "Asha Verma");
        Checkout.lastOpened = null;
        Activity teachers = fromHome(R.id.nav_teachers);
        LinearLayout list = teachers.findViewById(R.id.item_list);
        Backend.await(() -> list.getChildCount() > 0);
        TeacherDetailsActivity drive = open(teachers, list.getChildAt(0)); // Mrs Rao (app.adapter.ActionClickListener 9)
        LinearLayout courses = drive.findViewById(R.id.item_list);
        Backend.await(() -> courses.getChildCount() == 2);
        // In teacher mode a paid row opens nothing, so `paymentsDialog` is never created and stays
        // null.
        courses.getChildAt(1).performClick(); // paid: nothing in teacher mode
        assertEquals(null, drive.paymentsDialog);

        courses.getChildAt(0).performClick();
        assertTrue(drive.paymentsDialog.isShowing());
        drive.applyCoupon.performClick();
        assertEquals(View.VISIBLE, drive.couponLayout.getVisibility());
        drive.couponText.setText("DRIVE50");
        drive.submitCoupon.performClick();
        Backend.await(() -> "Coupon DRIVE50 applied".equals(drive.couponMessage.getText().toString()));
        drive.paymentsDialog.findViewById(R.id.razorpay_layout).performClick();
        Backend.await(() -> Checkout.lastOpened != null && toast() != null);
        JsonObject order = backend.server.table("orders").get(0).getAsJsonObject();
        // The teacher path records the same order as the Drive screen's coupon case: type 6, item
        // 701, 14900.
        assertEquals("6/701/14900", order.get("item_type").getAsString() + "/" + order.get("item_id").getAsString() + "/" + order.get("amount").getAsLong());
        assertEquals(drive.getString(R.string.payment_not_completed), toast());
    }

    /** The rows of the category's Notes tab. */
    private static ViewGroup notes(TeacherCourseFragment category) {
        // Rows of the Notes tab, or null while that page has not been created.
        return tab(category, "Notes");
    }

    private static ViewGroup videos(TeacherCourseFragment category) {
        return tab(category, "Videos");
    }

    /**
     * Scans the category's child fragments for the first whose "type" argument matches and returns
     * its view; `requireArguments` throws if a page has no arguments.
     */
    private static ViewGroup tab(TeacherCourseFragment category, String type) {
        for (Fragment page : category.getChildFragmentManager().getFragments()) {
            if (type.equals(page.requireArguments().getString("type"))) return (ViewGroup) page.getView();
        }
        return null;
    }

    private static VideoDownloadActivity downloadScreen() {
        // Builds the download screen from the intent `CoursePage.tap` gives for the "Algebra
        // recap" row's download button; `setup()` runs it through resume.
        return Robolectric.buildActivity(VideoDownloadActivity.class, CoursePage.tap("Algebra recap", R.id.download_button)).setup().get();
    }

    private static void comment(VideoDownloadActivity screen, String text) {
        // The text is set before the tap, because post reads the input field at click time.
        screen.<EditText>findViewById(R.id.comment_input).setText(text);
        screen.findViewById(R.id.post_comment).performClick();
    }

    @Test
    public void downloadScreenCommentsAreSentShownAndCheckedAndPlayGoesFullScreen() {
        Backend.signIn("1", "Asha Verma");
        VideoDownloadActivity screen = downloadScreen();
        comment(screen, "");
        // An empty comment is rejected with a toast.
        assertEquals("Enter a comment first", toast());
        comment(screen, "When is the test?");
        // A posted comment clears the input and shows up in the adapter at once, before the server
        // write is awaited.
        assertEquals("", screen.binding.commentInput.getText().toString());
        assertEquals(1, screen.commentAdapter.getItemCount());
        // Waiting for two rows means the new comment lands at index 1, after the one row already
        // there.
        Backend.await(() -> backend.server.table("recorded_comments").size() == 2);
        assertEquals("When is the test?", backend.server.table("recorded_comments").get(1).getAsJsonObject().get("comment").getAsString());
        comment(screen, "again");
        // A second comment right after the first one is refused by the 30 second wait.
        assertEquals("Please wait 30 seconds before you comment again", toast());

        CustomExoPlayerActivity player = open(screen, screen.findViewById(R.id.play_button));
        // The player streams from the backend's base URL plus the media path.
        assertEquals(backend.baseUrl + "media/class-1-high.mp4", player.player.getCurrentMediaItem().localConfiguration.uri.toString());
        player.fullScreenBtn.performClick();
        assertTrue(player.isFullScreen);
        // Full screen asks for sensor landscape and stretches the video layout to MATCH_PARENT
        // height.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, player.getRequestedOrientation());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.binding.videoViewLayout.getLayoutParams().height);
        player.fullScreenBtn.performClick();
        assertFalse(player.isFullScreen);
        // Leaving full screen puts the height back to the `potrairtsize2` dimension.
        assertEquals(player.getResources().getDimensionPixelSize(R.dimen.potrairtsize2), player.binding.videoViewLayout.getLayoutParams().height);
        // The player is released so it does not outlive the test.
        player.player.release();

        Backend.signIn("3", "Blocked Student");
        VideoDownloadActivity blocked = downloadScreen();
        // The blocked flag is loaded asynchronously; commenting before it is set would not test
        // the blocked path.
        Backend.await(() -> blocked.currentUser.isUserBlocked());
        comment(blocked, "let me in");
        assertEquals("Comments are disabled for your account", toast());
        assertEquals(0, blocked.commentAdapter.getItemCount());
    }

    @Test
    public void sevenTapsOnTheVersionAllowScreenshotsOnce() throws Exception {
        Path config = Files.createTempFile("remote", ".json");
        Files.write(config, "{\"screenshot_enable_code\": 4321}".getBytes());
        // The property first names a path with ".missing" added, so the first seven taps cannot
        // read a config and show the retry toast.
        System.setProperty("teachextra.remoteconfig", config.toString() + ".missing");
        try {
            SettingActivity settings = fromHome(R.id.nav_settings);
            View version = settings.findViewById(R.id.app_version);
            // Seven taps in a row start the check.
            for (int i = 0; i < 7; i++) version.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Could not check the settings, try again", toast());

            // Seven more taps with the real file enable screenshots and store the code 4321 as
            // `SS_PIN`.
            System.setProperty("teachextra.remoteconfig", config.toString());
            for (int i = 0; i < 7; i++) version.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(settings.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false));
            assertEquals(4321L, settings.sharedPreferences.getLong("SS_PIN", 0));
            Dialog enabled = ShadowDialog.getLatestDialog();
            assertTrue(enabled.isShowing());
            enabled.findViewById(R.id.ok_button).performClick();
            assertFalse(enabled.isShowing());

            // Once enabled, a single tap is enough to get the already-enabled toast.
            version.performClick();
            assertEquals("Screenshot Already Enabled", toast());
        } finally {
            // Cleared in `finally` so no later test reads this file, even when an assertion fails.
            System.clearProperty("teachextra.remoteconfig");
        }
    }

    @Test
    public void eligibilityTakesOnlyAListedState() {
        EligibilityCalculatorActivity calculator = fromHome(R.id.nav_eligibility);
        // A name that is not in the state list is rejected, and the main form stays hidden.
        calculator.stateSelect.setText("Atlantis");
        calculator.findViewById(R.id.choose_state).performClick();
        assertEquals("Please select a state", toast());
        assertEquals(View.GONE, calculator.mainUserLayout.getVisibility());

        calculator.stateSelect.setText("Delhi");
        calculator.findViewById(R.id.choose_state).performClick();
        // A listed state is stored in the model, the selector and both buttons are hidden, and the
        // form is shown.
        assertEquals("Delhi", calculator.eligibilityModel.getState());
        assertEquals(View.GONE, calculator.stateSelectLayout.getVisibility());
        assertEquals(View.GONE, calculator.nextButton.getVisibility());
        assertEquals(View.GONE, calculator.resultButton.getVisibility());
        assertEquals(View.VISIBLE, calculator.mainUserLayout.getVisibility());
    }

    @Test
    public void welcomeTourTurnsItsPagesThenOffersLoginAndACall() {
        OnBoardingActivity tour = fromHome(R.id.nav_welcome);
        View next = tour.findViewById(R.id.next_button);
        // Two taps turn to page index 2; the third tap on the same button opens OpeningActivity
        // and finishes the tour.
        next.performClick();
        next.performClick();
        assertEquals(2, tour.binding.viewPager.getCurrentItem());
        OpeningActivity opening = open(tour, next);
        assertTrue(tour.isFinishing());

        opening.findViewById(R.id.call_button).performClick();
        Intent dial = shadowOf(opening).getNextStartedActivity();
        // The dial intent carries "tel:" with no number after it.
        assertEquals(Intent.ACTION_DIAL + " tel:", dial.getAction() + " " + dial.getDataString());
        opening.findViewById(R.id.login_button).performClick();
        assertEquals(SignInActivity.class.getName(), shadowOf(opening).getNextStartedActivity().getComponent().getClassName());
    }

    /** Settings' profile, once loaded. */
    private static ProfileFragment profile() {
        SettingActivity settings = fromHome(R.id.nav_settings);
        ProfileFragment profile = (ProfileFragment) settings.getSupportFragmentManager().findFragmentById(R.id.setting_fragment_container);
        // A non-empty name marks the profile as loaded; callers tap its buttons only after this.
        Backend.await(() -> !profile.binding.generalName.getText().toString().isEmpty());
        return profile;
    }

    @Test
    public void referralCodeIsCopied() {
        Backend.signIn("1", "Asha Verma");
        // Written with `commit()`, which is synchronous, before settings opens, so the referral
        // entry reads the enabled flag.
        AppUtils.getPreferences(Appx.context).edit().putString("CONFIGURATION_MODEL", "{\"enable_refer_earn\":\"1\"}").commit();
        ProfileFragment profile = profile();
        ReferralActivity referral = open(profile.requireActivity(), profile.binding.referrals);
        Backend.await(() -> "asha".equals(referral.binding.codeTv.getText().toString()));
        referral.findViewById(R.id.copy_code).performClick();
        assertEquals("Referral Code Copied!", toast());
        ClipboardManager clipboard = (ClipboardManager) referral.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied clip holds the same code that was shown.
        assertEquals("asha", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void forgotPasswordSendsAResetCodeThenTakesTheNewPassword() {
        Activity signIn = fromHome(R.id.nav_sign_in);
        ForgotPasswordActivity forgot = open(signIn, signIn.findViewById(R.id.forgot_password));
        forgot.binding.getOtpBtn.performClick();
        // An empty field is rejected before any request is made.
        assertEquals("Please enter your email id or phone number", toast());

        forgot.binding.enterEmailId.setText("nobody@example.com");
        forgot.binding.getOtpBtn.performClick();
        // While the request runs, the OTP button is hidden and the progress dialog is shown; both
        // are restored when it fails.
        assertEquals(View.GONE, forgot.binding.getOtpBtn.getVisibility());
        assertTrue(forgot.progressDialog.isShowing());
        Backend.await(() -> !forgot.progressDialog.isShowing());
        assertEquals("No account with this phone number", toast());
        assertEquals(View.VISIBLE, forgot.binding.getOtpBtn.getVisibility());

        forgot.binding.enterEmailId.setText("asha@example.com");
        forgot.binding.getOtpBtn.performClick();
        Backend.await(() -> "OTP sent".equals(toast()));
        // The first otps row belongs to user 1, and its code is typed into the form below.
        JsonObject otp = backend.server.table("otps").get(0).getAsJsonObject();
        assertEquals("1", otp.get("user_id").getAsString());
        assertEquals(View.GONE, forgot.binding.getOtpBtn.getVisibility());

        forgot.binding.otpField.setText(otp.get("otp").getAsString());
        ChangePasswordActivity change = open(forgot, forgot.findViewById(R.id.verify_otp));
        assertEquals("asha@example.com", change.email);
        // Each row is new password, confirm and expected toast; "abc12" has 5 characters, below
        // the minimum of 6.
        String[][] tries = {{"", "", "Enter the new password"}, {"abcdef", "", "Please confirm the password"},
                {"abcdef", "abcdeg", "The passwords do not match"}, {"abc12", "abc12", "Password must have at least 6 characters"}};
        for (String[] attempt : tries) {
            newPassword(change, attempt[0], attempt[1]);
            assertEquals(attempt[2], toast());
        }
        newPassword(change, "secret1", "secret1");
        assertTrue(change.progressDialog.isShowing());
        // Success stores the new password on user row 0 and finishes the screen.
        Backend.await(() -> "Password changed".equals(toast()));
        assertEquals("secret1", backend.server.table("users").get(0).getAsJsonObject().get("password").getAsString());
        assertTrue(change.isFinishing());
    }

    private static void newPassword(ChangePasswordActivity screen, String password, String confirm) {
        screen.binding.enterNewPassword.setText(password);
        screen.binding.confirmPassword.setText(confirm);
        screen.findViewById(R.id.change_password).performClick();
    }

    /** Taps the form's save button and gives the snackbar it shows. */
    private static String save(OTPSignUpActivity form) {
        // Old snackbars are cleared, and 500 ms of looper time lets the new one appear. The last
        // child of the content view is then read as the newest snackbar.
        Backend.clearSnackbars();
        form.binding.signUpButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ViewGroup content = form.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(content.getChildCount() - 1).findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString();
    }

    @Test
    public void updateProfileChecksEachFieldThenSavesIt() {
        Backend.signIn("1", "Asha Verma");
        ProfileFragment profile = profile();
        OTPSignUpActivity form = open(profile.requireActivity(), profile.binding.updateProfile);
        Backend.await(() -> form.phoneNumber != null);
        ConnectivityManager network = (ConnectivityManager) form.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // Removing the active network makes save fail first with the no-internet message; the
        // saved info is put back afterwards.
        shadowOf(network).setActiveNetworkInfo(null);
        assertEquals("No internet connection", save(form));
        shadowOf(network).setActiveNetworkInfo(online);
        // Fields are checked in the order name, district, state, and each save reports only the
        // first one that is missing.
        assertEquals("Please enter your name", save(form));
        form.binding.userName.setText("Asha V");
        assertEquals("Please enter your district", save(form));
        form.binding.enterDistrict.setText("Patna");
        assertEquals("Please select your state", save(form));

        // Position 1 of the state spinner is stored as "Bihar", as the final assertion shows.
        form.binding.states.setSelection(1);
        // ANDROID_ID is given a value before the successful submit.
        Settings.Secure.putString(form.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        form.binding.signUpButton.performClick();
        // The button is disabled as soon as the request starts.
        assertFalse(form.binding.signUpButton.isEnabled());
        Backend.await(() -> "Profile updated".equals(toast()));
        JsonObject user = backend.server.table("users").get(0).getAsJsonObject();
        assertEquals("Asha V/Bihar/Patna", user.get("name").getAsString() + "/" + user.get("state").getAsString() + "/" + user.get("district").getAsString());
        assertTrue(form.isFinishing());
    }

    @Test
    public void waterReminderCancelStopsTheRunningReminder() {
        AlarmSetActivity alarms = fromHome(R.id.nav_water_reminder);
        // The flag is true but no service is running, so cancel reports that no reminder is set
        // and still clears the flag.
        alarms.sharedPreferences.edit().putBoolean("WATER_REMINDER_ENABLED", true).commit();
        alarms.findViewById(R.id.cancel_reminder).performClick();
        assertEquals("No reminder is set", toast());
        assertFalse(alarms.sharedPreferences.getBoolean("WATER_REMINDER_ENABLED", true));

        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(alarms, TimerService.class);
        // Lists TimerService as running, so the next cancel takes the path that stops it.
        shadowOf((ActivityManager) alarms.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        alarms.findViewById(R.id.cancel_reminder).performClick();
        assertEquals("Reminder cancelled", toast());
        assertEquals(TimerService.class.getName(), shadowOf(alarms).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void myHelpAddTicketShowsTheFormWhoseTicketJoinsTheList() {
        Backend.signIn("1", "Asha Verma");
        MyHelpActivity help = fromHome(R.id.nav_my_help);
        // The empty-list message being visible shows that the tickets have loaded.
        Backend.await(() -> help.binding.message.getVisibility() == View.VISIBLE);
        help.binding.fabAddTicket.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Adding a ticket hides the list and shows the form container.
        assertEquals(View.GONE, help.binding.ticketRv.getVisibility());
        assertEquals(View.VISIBLE, help.binding.fragmentContainer.getVisibility());
        help.findViewById(R.id.help_send).performClick();
        Backend.await(() -> toast() != null);
        // Sending the empty form is refused with "missing email".
        assertEquals("missing email", toast());

        // Fills email, phone, reason and issue with "x" so the next send passes.
        for (int field : new int[] {R.id.help_email, R.id.help_phone, R.id.help_reason, R.id.help_issue}) {
            ((EditText) help.findViewById(field)).setText("x");
        }
        help.findViewById(R.id.help_send).performClick();
        // The new ticket appears as one row showing "x: x", and the empty message is hidden.
        Backend.await(() -> ((ViewGroup) help.binding.ticketRv).getChildCount() == 1);
        assertEquals("Your ticket has been raised", toast());
        assertEquals("x: x", ((TextView) ((ViewGroup) help.binding.ticketRv).getChildAt(0)).getText().toString());
        assertEquals(View.GONE, help.binding.message.getVisibility());
    }
}
