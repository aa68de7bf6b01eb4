/*
 * Robolectric tests that reach screens from home through Backend's helpers, click the views under
 * test and check started intents, request codes, toasts, dialog state and the fields the screens
 * set. Each test starts with the Backend rule's server and signs a user in where a screen needs
 * one. One test flips the static CoreUtils.otpSignUp flag and restores it in a finally block, so
 * later tests in the same JVM see the default. Preferences written with commit, such as
 * configuration JSON, are stored before the screens that read them are built.
 */
package app.clicks;

import static app.Backend.open;
import static app.Backend.fromHome;
import static app.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.activity.AlarmSetActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.ReferralActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.SignUpActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.Backend;
import app.core.CoreUtils;
import app.coursedetail.ProfileFragment;
import live.teachextra.android.R;
import utils.AppUtils;

/** The app branches of app.listeners.ClickHandler and ActionClickListener, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTest {

    /**
     * Created for each test. It serves the data the screens load asynchronously, which
     * Backend.await waits for.
     */
    @Rule
    public final Backend backend = new Backend();

    /** ClickHandler 15 (opening screen's sign-up, both ways), 19 (sign-up's sign in), 14 and 11 (the OTP screens' back). */
    @Test
    public void signUpAndSignInLeadToEachOtherAndOtpScreensGoBack() {
        Activity tour = fromHome(R.id.nav_welcome);
        View next = tour.findViewById(R.id.next_button);
        // Two clicks move through the tour's pages. The third, made by open, starts the opening
        // screen.
        next.performClick();
        next.performClick();
        Activity opening = open(tour, next);
        opening.findViewById(R.id.sign_up_button).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult signUp = shadowOf(opening).getNextStartedActivityForResult();
        assertEquals(SignUpActivity.class.getName(), signUp.intent.getComponent().getClassName());
        // The sign-up screen is started for a result with this request code, so a change to the
        // code fails here.
        assertEquals(111, signUp.requestCode);

        SignUpActivity form = Robolectric.buildActivity(SignUpActivity.class, signUp.intent).setup().get();
        Activity signIn = open(form, form.findViewById(R.id.sign_in_link));
        // Following the sign-in link finishes the sign-up screen as well as opening sign-in.
        assertTrue(form.isFinishing());
        assertTrue(signIn instanceof SignInActivity);

        // With the flag set, the same sign-up button leads to the OTP screen instead. The finally
        // block resets it even if an assert fails.
        CoreUtils.otpSignUp = true;
        try {
            OTPSignInActivity otp = open(opening, opening.findViewById(R.id.sign_up_button));
            // The extra names the screen the OTP flow leads to.
            assertEquals("SignUpActivity", otp.getIntent().getStringExtra("activity"));
            Activity newUser = open(otp, otp.findViewById(R.id.new_user_button));
            newUser.findViewById(R.id.back_button).performClick();
            assertTrue(newUser.isFinishing());
            otp.findViewById(R.id.back_button).performClick();
            assertTrue(otp.isFinishing());
        } finally {
            CoreUtils.otpSignUp = false;
        }
    }

    /** ClickHandler 18: the referral message goes to WhatsApp, or a toast says it is missing. */
    @Test
    public void referralIsSharedOnWhatsApp() {
        Backend.signIn("1", "Asha Verma");
        // Committed before settings open, so the profile reads referrals as enabled when it builds
        // its rows.
        AppUtils.getPreferences(Appx.context).edit().putString("CONFIGURATION_MODEL", "{\"enable_refer_earn\":\"1\"}").commit();
        Activity settings = fromHome(R.id.nav_settings);
        ProfileFragment profile = (ProfileFragment) ((androidx.fragment.app.FragmentActivity) settings).getSupportFragmentManager().findFragmentById(R.id.setting_fragment_container);
        Backend.await(() -> !profile.binding.generalName.getText().toString().isEmpty());
        ReferralActivity referral = open(settings, profile.binding.referrals);
        // The share message loads asynchronously. Clicking before it arrives would not test the
        // share.
        Backend.await(() -> referral.shareMessage != null);
        referral.findViewById(R.id.share_whatsapp).performClick();
        // With no WhatsApp activity registered, the share falls back to the "missing" toast.
        assertEquals(referral.getString(R.string.no_whatsapp), toast());

        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        shadowOf(referral.getPackageManager()).addActivityIfNotPresent(whatsapp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        // An activity for VIEW with the https scheme lets the share intent resolve to the
        // com.whatsapp package.
        shadowOf(referral.getPackageManager()).addIntentFilterForActivity(whatsapp, filter);
        referral.findViewById(R.id.share_whatsapp).performClick();
        Intent share = shadowOf(referral).getNextStartedActivity();
        assertEquals("com.whatsapp", share.getPackage());
        // The message travels as the text query parameter of the data URI, not as an extra.
        assertEquals("Join me and learn with my referral code asha", share.getData().getQueryParameter("text"));
    }

    /** ClickHandler 1: Water Reminder's sleeping time picker keeps the picked time. */
    @Test
    public void sleepingTimeIsPicked() {
        AlarmSetActivity alarm = fromHome(R.id.nav_water_reminder);
        alarm.findViewById(R.id.sleep_time).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // updateTime sets the picker, and the positive button delivers 22:30 to the listener,
        // which stores hour and minute in selectedCalendar.
        picker.updateTime(22, 30);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        assertEquals(22, alarm.selectedCalendar.get(java.util.Calendar.HOUR_OF_DAY));
        assertEquals(30, alarm.selectedCalendar.get(java.util.Calendar.MINUTE));
    }

    /** ClickHandler 16: a job's PDF (Job Alerts tile) goes full screen and back. */
    @Test
    public void pdfViewerTogglesFullScreen() {
        Activity jobs = fromHome(5);
        RecyclerView list = jobs.findViewById(R.id.jobs_recycler);
        // Jobs load asynchronously, so the first holder exists only after the data arrives.
        Backend.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        PdfViewerActivity pdf = open(jobs, list.findViewHolderForAdapterPosition(0).itemView);
        pdf.binding.fullScreenButton.performClick();
        // Each click flips isFullScreen and changes the requested orientation. The second click
        // restores the earlier value.
        assertTrue(pdf.isFullScreen);
        assertEquals(6, pdf.getRequestedOrientation());
        pdf.binding.fullScreenButton.performClick();
        assertFalse(pdf.isFullScreen);
        assertEquals(-1, pdf.getRequestedOrientation());
    }

    /** ActionClickListener 6: a teacher's call request (from Teachers' Search) takes only a 10-digit number, or closes. */
    @Test
    public void teacherCallRequestNeedsTenDigits() {
        Activity teachers = fromHome(R.id.nav_teachers);
        Activity teacher = Backend.teacherCourses(teachers);
        teacher.findViewById(R.id.request_call).performClick();
        // Close dismisses the dialog without sending anything.
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick(); // ViewClickHandler 27
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        teacher.findViewById(R.id.request_call).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The form is found as the EditText's parent. The children are taken by position: phone at
        // 0, submit at 1.
        ViewGroup form = (ViewGroup) Backend.find(dialog.getWindow().getDecorView(), EditText.class).getParent();
        EditText phone = (EditText) form.getChildAt(0);
        // An empty number is refused with its own toast, before the length check.
        form.getChildAt(1).performClick();
        assertEquals("Please Enter your phone number to continue", toast());
        phone.setText("12345");
        form.getChildAt(1).performClick();
        // Five digits fail the length check, and the dialog stays open.
        assertEquals("Please Enter 10 digit number", toast());
        assertTrue(dialog.isShowing());
        phone.setText("5550100000");
        // Exactly ten digits are accepted. The request is sent and the dialog closes.
        form.getChildAt(1).performClick();
        assertEquals("Your Request is successfully Submitted", toast());
        assertFalse(dialog.isShowing());
    }

    /** ClickHandler 7: Folder Courses' Search looks among the folder courses only; a result opens its page. */
    @Test
    public void folderCoursesSearchFindsFolderCourses() {
        Activity folders = fromHome(R.id.nav_folder_courses);
        com.appx.core.activity.SearchActivity search = open(folders, folders.findViewById(R.id.search_button));
        // The extra ties the search to the dashboard's folder courses, so only they are searched.
        assertEquals("Dashboard", search.getIntent().getStringExtra("ScreenName"));
        search.searchInput.setText("maths");
        // The IME search action starts the search, just as the keyboard's search key would.
        search.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Backend.await(() -> !search.results.isEmpty());
        assertEquals(java.util.Arrays.asList("SSC Maths Folder"), search.results);
        // A result opens its course's page (ActionClickListener2 15).
        android.widget.ListView found = search.findViewById(R.id.results);
        // getView builds the row directly from the adapter, so no layout pass is needed before the
        // click.
        found.getAdapter().getView(0, null, found).performClick();
        assertEquals(com.appx.core.activity.FolderCourseExploreActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        // A fresh view model returns the selected course, so the selection is kept in state shared
        // beyond one instance.
        assertEquals("301", new com.appx.core.viewmodel.FolderCourseViewModel().getSelectedCourse().getId());
    }

    /** ClickHandler 5: the eligibility check needs an attempt history, then shows the eligible courses. */
    @Test
    public void eligibilityNeedsAttemptHistoryThenShowsTheCourses() {
        com.appx.core.activity.EligibilityCalculatorActivity calculator = fromHome(R.id.nav_eligibility);
        calculator.stateSelect.setText("Delhi");
        // Picking the state first means the missing attempt history is the only error left.
        calculator.findViewById(R.id.choose_state).performClick();
        calculator.findViewById(R.id.calculate_button).performClick();
        assertEquals("Please select attempt history", toast());
        calculator.<android.widget.RadioButton>findViewById(R.id.attempt_repeat).setChecked(true);
        com.appx.core.activity.EligibilityCalculatorResultActivity result = open(calculator, calculator.findViewById(R.id.calculate_button));
        // The calculator shows 100% progress and finishes while it starts the result screen.
        assertEquals("100%", calculator.progressText.getText().toString());
        assertTrue(calculator.isFinishing());
        // The results arrive asynchronously. The test waits for exactly one eligible course.
        Backend.await(() -> result.adapter.getItemCount() == 1);
        assertEquals("Class 12 Physics", result.adapter.items.get(0).getName());
    }

    /** ClickHandler 21: a test (Test Series tile, a free series) shows its instructions; Start loads the sections behind a progress dialog. */
    @Test
    public void testStartsFromItsInstructions() {
        Activity series = fromHome(0);
        RecyclerView rows = series.findViewById(R.id.test_series_recycler);
        // All three series rows must be laid out before the first one is clicked.
        Backend.await(() -> rows.getChildCount() == 3);
        rows.getChildAt(0).performClick();
        com.appx.core.activity.TestActivity test = Robolectric.buildActivity(com.appx.core.activity.TestActivity.class,
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertTrue(test.instructionsDialog.isShowing());
        test.instructionsDialog.findViewById(R.id.start_test).performClick();
        assertFalse(test.instructionsDialog.isShowing());
        // The progress dialog stays up while the sections load and is gone once the adapter is
        // set.
        assertTrue(test.progressDialog.isShowing());
        RecyclerView sections = test.findViewById(R.id.section_list);
        Backend.await(() -> sections.getAdapter() != null);
        assertFalse(test.progressDialog.isShowing());
        assertEquals(2, sections.getAdapter().getItemCount());
    }

    /** ActionClickListener 4: the signed-in user's home pop-up (user 4 has one of type 7) opens its folder course page (its close: ClickHandler.kt 19); ClickHandler 8 there for a buyer. */
    @Test
    public void homePopUpOpensItsItem() {
        Backend.signIn("4", "Meera Das");
        MainActivity closed = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pop-up appears only after the user's data loads, so the test waits for it to exist
        // and show.
        Backend.await(() -> closed.popUpDialog != null && closed.popUpDialog.isShowing());
        closed.popUpDialog.findViewById(R.id.close).performClick(); // ClickHandler.kt 19
        assertFalse(closed.popUpDialog.isShowing());
        // A second MainActivity shows the pop-up again, so closing it on the first screen does not
        // stop it here.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> home.popUpDialog != null && home.popUpDialog.isShowing());
        home.popUpDialog.findViewById(R.id.layout).performClick();
        assertFalse(home.popUpDialog.isShowing());
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(com.appx.core.activity.FolderNewCourseDetailActivity.class.getName(), page.getComponent().getClassName());
        // The intent carries the pop-up item's course id as the "id" extra.
        assertEquals("104", page.getStringExtra("id"));

        // ClickHandler 8: for user 1, who has bought course 104, its row opens its contents.
        Backend.signIn("1", "Asha Verma");
        Activity course = Robolectric.buildActivity(com.appx.core.activity.FolderNewCourseDetailActivity.class, page).setup().get();
        // The row is found by its shown text. For a buyer, clicking it opens the contents screen.
        Backend.shownRow(course, "Bought Chemistry").performClick();
        assertEquals(com.appx.core.activity.FolderCourseTabContentsActivity.class.getName(), shadowOf(course).getNextStartedActivity().getComponent().getClassName());
    }
}
