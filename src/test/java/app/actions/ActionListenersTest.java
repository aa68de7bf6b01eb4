/*
 * Drives the app's click listeners end to end under Robolectric. Each test starts from the home
 * screen or a screen it opens directly, clicks through rows, dialogs and sheets, and then asserts
 * on the next started intent, the latest toast or dialog, a view's state, or rows the Backend
 * rule's server recorded. The helpers chain screens: a click queues an intent, next takes it off
 * the queue, and open builds the activity it names. Tests that need a user call Backend.signIn
 * before opening any screen. One test sets a static feature flag and restores it in a finally
 * block.
 */
package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.DailyQuizActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.HelpActivity;
import com.appx.core.activity.JobAlertActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewBlogActivity;
import com.appx.core.activity.OfflineCenterActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.NavigationLiveClassActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.activity.ReferralActivity;
import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.QuizActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SignUpActivity;
import com.appx.core.activity.StoreSearchActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.RequestFormActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.activity.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import app.Backend;
import config.FeatureConfig;
import app.coursedetail.ProfileFragment;
import com.appx.core.Appx;
import utils.AppUtils;
import app.adapter.JobNotificationAdapter;
import app.coursedetail.CourseWithSliderFragment;
import live.teachextra.android.R;

/** The branches of ViewActionListener, MultiActionClickListener and DialogActionClickListener, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ActionListenersTest {

    /**
     * The rule is an instance field and JUnit creates a new instance per test, so each test gets
     * its own Backend. Tests read its server's tables to see what the app sent.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * setup() runs create, start, post-create and resume and makes the window visible, so the
     * returned screen has laid-out views that can be clicked at once. The intent carries whatever
     * extras the opened screen reads.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call yields the next launch
     * from that activity and null once none is left; tests call it once per click they check.
     */
    private static Intent next(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * A fresh home screen per call; each helper that clicks a tile or drawer item builds its own.
     */
    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Clicks the home grid tile at the given adapter position and returns the intent that click
     * started. The holder must already be laid out after setup; a position off screen gives a null
     * holder and the chain throws. As the tests show, tile 5 leads to job alerts, 1 to courses, 7
     * to daily quizzes, and 0 to test series, or to the course tabs screen when the feature flag
     * is on.
     */
    private static Intent tile(int position) {
        MainActivity home = home();
        ((RecyclerView) home.findViewById(R.id.recyclegrid)).findViewHolderForAdapterPosition(position).itemView.performClick();
        return next(home);
    }

    /** MultiActionClickListener 11: a job's PDF opens in the viewer, another link in a web page, an empty one says so. */
    @Test
    public void jobRowsOpenTheirLink() {
        JobAlertActivity jobs = open(JobAlertActivity.class, tile(5));
        RecyclerView list = jobs.findViewById(R.id.jobs_recycler);
        // Job rows arrive after the screen opens, so the first holder is awaited before it is
        // clicked.
        Backend.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent pdf = next(jobs);
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        // The first job's link ends in .pdf and goes to the PDF viewer, with save_flag passed as
        // "0".
        assertTrue(pdf.getStringExtra("url").endsWith("/jobs/1.pdf"));
        assertEquals("0", pdf.getStringExtra("save_flag"));

        // Scrolling far past the end brings in the later jobs. The adapter is awaited until it
        // holds thirteen rows with the last filled in; index 12 is the job whose link is empty.
        list.scrollBy(0, 100000);
        JobNotificationAdapter adapter = (JobNotificationAdapter) list.getAdapter();
        Backend.await(() -> adapter.getItemCount() == 13 && adapter.items.get(12) != null);
        // A second scroll puts position 12 on screen, since its holder exists only once it is laid
        // out.
        list.scrollBy(0, 100000);
        Backend.await(() -> list.findViewHolderForAdapterPosition(12) != null);
        list.findViewHolderForAdapterPosition(12).itemView.performClick();
        assertEquals("Url is empty", ShadowToast.getTextOfLatestToast());
        // Row 11's link is neither empty nor a PDF, so it opens in a WebViewFragment; the fragment
        // is added on the main looper and is looked up only after idle.
        list.findViewHolderForAdapterPosition(11).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(jobs.getSupportFragmentManager().findFragmentByTag("WebViewFragment"));
    }

    /** The report dialog: submit with nothing chosen, then an issue chosen (MultiActionClickListener / DialogActionClickListener). */
    private static void report(Activity player) {
        player.findViewById(R.id.report).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Submitting with nothing checked only toasts and leaves the dialog open.
        dialog.findViewById(R.id.submit).performClick();
        assertEquals(player.getString(R.string.select_an_issue), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Two issues are checked before the second submit, which toasts the moderator message and
        // dismisses the dialog.
        dialog.findViewById(R.id.report_video).performClick();
        dialog.findViewById(R.id.report_user).performClick();
        dialog.findViewById(R.id.submit).performClick();
        assertEquals(player.getString(R.string.report_content_moderator), ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    /** Branches 6 (LivePlayer2Activity, from a live class row) and 5 (LivePlayer1Activity, from the course's Live tab). */
    @Test
    public void livePlayersReportDialogNeedsAnIssue() {
        // Sign-in comes first so both players are opened for a signed-in user.
        Backend.signIn("1", "Asha Verma");
        // The first player is built here from the intent CoursePage.tap returns; liveChat already
        // hands back an activity, which report uses as is.
        report(open(LivePlayer2Activity.class, app.player.CoursePage.tap("Algebra live", 0)));
        report(app.player.CoursePage.liveChat());
    }

    /** ViewActionListener 1: sign-up's Call us opens the dialer. */
    @Test
    public void signUpCallUsOpensTheDialer() {
        MainActivity home = home();
        // Each hop clicks a button and opens the screen from the intent it queued: drawer sign-in,
        // then sign-up, then Call us.
        home.findViewById(R.id.nav_sign_in).performClick();
        SignInActivity signIn = open(SignInActivity.class, next(home));
        signIn.findViewById(R.id.sign_up_button).performClick();
        SignUpActivity signUp = open(SignUpActivity.class, next(signIn));
        signUp.findViewById(R.id.call_us).performClick();
        Intent dial = next(signUp);
        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in, without placing
        // a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:5550100000", dial.getDataString());
    }

    /** ViewActionListener 9: a blog's page (drawer Blogs, a row) closes with its back button. */
    @Test
    public void webPageBackButtonCloses() {
        MainActivity home = home();
        home.findViewById(R.id.nav_blogs).performClick();
        NewBlogActivity blogs = open(NewBlogActivity.class, next(home));
        RecyclerView list = blogs.findViewById(R.id.daily_rcv);
        // Blog rows load after the screen opens, so the first row is awaited before it is clicked.
        Backend.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        WebViewActivity page = open(WebViewActivity.class, next(blogs));
        page.findViewById(R.id.back_button).performClick();
        // isFinishing turns true as soon as finish() is called, so the back button is checked
        // without driving the lifecycle further.
        assertTrue(page.isFinishing());
    }

    /** ViewActionListener 6: the star marks the shown question for review (state 3) and unmarks it (1: not answered). */
    @Test
    public void starMarksTheQuestionForReview() {
        MainActivity home = home();
        ((RecyclerView) home.findViewById(R.id.recyclegrid)).findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerView rows = open(TestSeriesActivity.class, next(home)).findViewById(R.id.test_series_recycler);
        // Waits for all three series rows to be laid out, then opens the first.
        Backend.await(() -> rows.getChildCount() == 3);
        rows.getChildAt(0).performClick();
        // The series row's launch is read from the application's shadow rather than the list
        // screen's.
        TestActivity test = open(TestActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The instructions dialog must be passed with Start before the question navigator
        // responds.
        test.instructionsDialog.findViewById(R.id.start_test).performClick();
        RecyclerView sections = test.findViewById(R.id.section_list);
        // Two sections are expected. The first section's header opens its question grid, and the
        // grid's first cell makes that question the current one.
        Backend.await(() -> sections.getChildCount() == 2);
        View section = sections.getChildAt(0);
        section.findViewById(R.id.test_nav_section_layout).performClick();
        RecyclerView grid = section.findViewById(R.id.test_nav_grid_recyclerView);
        Backend.await(() -> grid.getChildCount() == 2);
        grid.getChildAt(0).performClick();

        // getCreatedFromResId gives the drawable resource the image was set from, so the icon swap
        // is checked by resource id rather than pixels. One click gives state 3 with the filled
        // star, and the next gives 1 with the outline star.
        test.starImage.performClick();
        assertEquals(3, test.currentQuestion.getState());
        assertEquals(R.drawable.ic_star_filled, shadowOf(test.starImage.getDrawable()).getCreatedFromResId());
        test.starImage.performClick();
        assertEquals(1, test.currentQuestion.getState());
        assertEquals(R.drawable.ic_star_outline, shadowOf(test.starImage.getDrawable()).getCreatedFromResId());
    }

    /** ViewActionListener 3: store search's Search button lists the results from the first on. */
    @Test
    public void storeSearchButtonSearches() {
        MainActivity home = home();
        home.findViewById(R.id.nav_store_search).performClick();
        StoreSearchActivity store = open(StoreSearchActivity.class, next(home));
        // The query is set on the field before the button is clicked. Results fill asynchronously,
        // so the list is awaited before its exact contents are compared.
        store.searchInput.setText("physics");
        store.findViewById(R.id.search_button).performClick();
        Backend.await(() -> !store.results.isEmpty());
        assertEquals(Arrays.asList("Physics Lab Manual (Class 12)"), store.results);
    }

    /** MultiActionClickListener 12: Help's contacts dial the phone, write the e-mail (or say no app can) and open the link. */
    @Test
    public void helpContactsDialWriteAndOpen() {
        MainActivity home = home();
        home.findViewById(R.id.nav_help).performClick();
        HelpActivity help = open(HelpActivity.class, next(home));
        // Help builds its contact rows inside the first child of the content frame, a
        // LinearLayout. Three rows are expected: phone, e-mail and link, in that order.
        LinearLayout list = (LinearLayout) help.<android.view.ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        Backend.await(() -> list.getChildCount() == 3);
        list.getChildAt(0).performClick();
        assertEquals("tel:+915550100000", next(help).getDataString());
        list.getChildAt(1).performClick();
        assertEquals("mailto:help@teachextra.example", next(help).getDataString());
        list.getChildAt(2).performClick();
        assertEquals("https://teachextra.example/help", next(help).getDataString());
        // With activity checking on, Robolectric makes startActivity throw when no activity
        // resolves the intent, as for the mailto here. The e-mail row then shows the no-app toast
        // instead. The phone and link rows were clicked before checking was turned on.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        list.getChildAt(1).performClick();
        assertEquals("No App Found", ShadowToast.getTextOfLatestToast());
    }

    /** DialogActionClickListener 4: a folder course with an e-book offers it; skip pays the course alone, proceed adds the e-book (paid with ActionClickListener 3). */
    @Test
    public void folderCourseEBookSheetSkipOrProceed() {
        // User "2" has not bought course 104, so buying it is offered; user "1" owns it, as
        // coursePageBookDelivered shows.
        Backend.signIn("2", "Ravi Kumar");
        // Nothing shown starts this screen (the first commit's home slides and pop-ups of type 7 do).
        FolderNewCourseDetailActivity course = open(FolderNewCourseDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FolderNewCourseDetailActivity.class).putExtra("id", "104"));
        LinearLayout rows = course.findViewById(R.id.item_list);
        // One item row is awaited, and its buy button brings up the e-book offer as the latest
        // dialog.
        Backend.await(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.item_buy).performClick();
        Dialog book = ShadowDialog.getLatestDialog();
        assertEquals("Chemistry e-book", ((TextView) book.findViewById(R.id.comboBookTitle)).getText().toString());
        book.findViewById(R.id.comboBookSkip).performClick();
        assertFalse(book.isShowing());
        // Skip leaves bookSelection at 0 and totals the sheet at 900, the course alone.
        assertEquals(0, course.bookSelection);
        assertTrue(course.paymentDialog.isShowing());
        assertEquals(course.getString(R.string.rupee_price, "900"), course.paymentsBinding.total.getText().toString());

        // The sheet is dismissed by hand so the next buy click starts the offer again from a
        // closed state.
        course.paymentDialog.dismiss();
        rows.getChildAt(0).findViewById(R.id.item_buy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.comboBookProceed).performClick();
        // Proceed adds the e-book: 1150 less the 900 course price puts the e-book at 250.
        assertEquals(course.getString(R.string.rupee_price, "1150"), course.paymentsBinding.total.getText().toString());
        course.paymentsBinding.razorpayLayout.performClick(); // ActionClickListener 3: the order with the e-book
        assertFalse(course.paymentDialog.isShowing());
        // The order reaches the server after the click, so the orders table is awaited; its amount
        // of 115000 is the 1150 total times 100.
        Backend.await(() -> backend.server.table("orders").size() == 1);
        assertEquals(115000, backend.server.table("orders").get(0).getAsJsonObject().get("amount").getAsLong());
    }

    /** MultiActionClickListener 8: an offline course with a book offers it; taking it opens the delivery pincode form, whose Verify (ClickHandler 14) checks the pincode. */
    @Test
    public void offlineCourseBookOpensThePincodeForm() {
        MainActivity home = home();
        home.findViewById(R.id.nav_offline_centres).performClick();
        OfflineCenterActivity centres = open(OfflineCenterActivity.class, next(home));
        // Rows are picked through Backend.shownRow by their shown text: the centre row leads to
        // its courses, and the batch row's buy button leads to the book offer.
        Backend.shownRow(centres, "Civil Lines").performClick();
        OfflineCenterCoursesActivity courses = open(OfflineCenterCoursesActivity.class, next(centres));
        Backend.shownRow(courses, "Evening batch, Civil Lines").findViewById(R.id.item_buy).performClick();
        Dialog book = ShadowDialog.getLatestDialog();
        assertEquals("Civil Lines notes book", ((TextView) book.findViewById(R.id.comboBookTitle)).getText().toString());
        book.findViewById(R.id.comboBookProceed).performClick();
        // The pincode form is a fragment committed on the main looper, so the looper is idled
        // before the fragment is looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(book.isShowing());
        View form = courses.getSupportFragmentManager().findFragmentByTag("BOOK_ORDER_DETAIL").requireView();
        assertEquals("Evening batch, Civil Lines", ((TextView) form.findViewById(R.id.pincode_course)).getText().toString());
        // The amount line shows the course price and the book price side by side, 2500 and 400,
        // not their sum.
        assertEquals("₹ 2500 + ₹ 400", ((TextView) form.findViewById(R.id.pincode_amount)).getText().toString());
        TextView status = form.findViewById(R.id.pincode_status);
        ((TextView) form.findViewById(R.id.pincode)).setText("1100");
        form.findViewById(R.id.verify_pincode).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("Enter Valid Pincode", ((TextView) courses.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        ((TextView) form.findViewById(R.id.pincode)).setText("999999");
        form.findViewById(R.id.verify_pincode).performClick();
        Backend.await(() -> "No delivery to this pincode".equals(status.getText().toString()));
        ((TextView) form.findViewById(R.id.pincode)).setText("110001");
        form.findViewById(R.id.verify_pincode).performClick();
        Backend.await(() -> "Delivery available".equals(status.getText().toString()));
    }

    /** ClickHandler 28: Request a Class (drawer row) names each missing field, then sends the request. */
    @Test
    public void requestFormChecksItsFieldsAndSendsTheRequest() {
        Backend.signIn("1", "Asha Verma");
        MainActivity home = home();
        home.findViewById(R.id.nav_request_class).performClick();
        RequestFormActivity form = open(RequestFormActivity.class, next(home));
        TextView message = form.findViewById(R.id.form_message);
        // Fields and names run in the same order. Each submit names the first empty field, which
        // is then filled, so the four passes see Exam, Subject, Topic and Comment missing in turn.
        int[] fields = {R.id.exam_field, R.id.subject_field, R.id.topic_field, R.id.comment_field};
        String[] names = {"Exam", "Subject", "Topic", "Comment"};
        for (int i = 0; i < fields.length; i++) {
            form.findViewById(R.id.submit_request).performClick();
            assertEquals(names[i] + " Field is Missing", message.getText().toString());
            ((TextView) form.findViewById(fields[i])).setText(names[i] + " text");
        }
        // With all four fields set, the request is sent; the stored topic is the text typed in the
        // third pass.
        form.findViewById(R.id.submit_request).performClick();
        Backend.await(() -> "Your request has been sent".equals(message.getText().toString()));
        assertEquals("Topic text", backend.server.table("class_requests").get(0).getAsJsonObject().get("topic").getAsString());
    }

    /** ViewActionListener 7: Instant Doubts' camera asks for the permission, then opens the camera on a file of the app's. */
    @Test
    public void instantDoubtsCameraAsksThenOpens() {
        MainActivity home = home();
        home.findViewById(R.id.nav_instant_doubts).performClick();
        UploadImageActivity doubts = open(UploadImageActivity.class, next(home));
        Application app = RuntimeEnvironment.getApplication();
        // Denying CAMERA first makes the take-photo click request the permission instead of
        // opening the camera.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        doubts.findViewById(R.id.take_photo).performClick();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA), Arrays.asList(shadowOf(doubts).getLastRequestedPermission().requestedPermissions));

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "app.test.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(capture, camera);
        doubts.findViewById(R.id.take_photo).performClick();
        // The capture is started for a result. Its output URI must use the app's file provider
        // authority, and imagePath must end with the URI's last segment, which ties the kept path
        // to the photo's file.
        Intent started = shadowOf(doubts).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.getAction());
        Uri photo = started.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("live.teachextra.android.provider", photo.getAuthority());
        assertTrue(doubts.imagePath.endsWith(photo.getLastPathSegment()));
    }

    /** DialogActionClickListener 0 and MultiActionClickListener 0: Paid Courses offers a course's study material: paid with it, or printed and delivered (the pincode form: the course with its book). */
    @Test
    public void paidCourseStudyMaterialPaidOrDelivered() {
        // User "2" has not bought Bought Chemistry, so its buy button brings up the study material
        // offer.
        Backend.signIn("2", "Ravi Kumar");
        MainActivity home = home();
        home.findViewById(R.id.nav_paid_courses).performClick();
        CategorizedCourseActivity courses = open(CategorizedCourseActivity.class, next(home));
        Backend.shownRow(courses, "Bought Chemistry").findViewById(R.id.item_buy).performClick();
        Dialog book = ShadowDialog.getLatestDialog();
        book.findViewById(R.id.comboBookImage).performClick(); // the book's image forwards to Proceed (ClickHandler.kt 9)
        assertFalse(book.isShowing());
        // Proceeding adds the material, 900 + 250 = 1150, and the checkout later gets 115000, the
        // total times 100.
        assertEquals(courses.getString(R.string.rupee_price, "1150"), courses.paymentBinding.total.getText().toString());
        // Checkout.lastOpened is static and is cleared first, so the wait below sees only this
        // click's checkout and not one left by an earlier test.
        com.razorpay.Checkout.lastOpened = null;
        courses.paymentBinding.razorpayLayout.performClick();
        Backend.await(() -> com.razorpay.Checkout.lastOpened != null);
        assertEquals(115000, com.razorpay.Checkout.lastOpened.optLong("amount"));

        Backend.shownRow(courses, "Bought Chemistry").findViewById(R.id.item_buy).performClick();
        // Deliver opens the pincode form instead of the sheet; its amount is the 1150 total as one
        // figure, unlike the offline course's two-part line.
        ShadowDialog.getLatestDialog().findViewById(R.id.comboBookDeliver).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View form = courses.getSupportFragmentManager().findFragmentByTag("BOOK_ORDER_DETAIL").requireView();
        assertEquals("₹ 1150", ((TextView) form.findViewById(R.id.pincode_amount)).getText().toString());
    }

    /** The Courses screen's Class 12 tab, with Bought Chemistry (with study material) in it. */
    private static CourseActivity class12Courses() {
        // tile(1) opens the Courses screen, whose page fragment is attached later, hence the wait
        // before the fragment is cast.
        CourseActivity courses = open(CourseActivity.class, tile(1));
        Backend.await(() -> courses.getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container) != null);
        CourseWithSliderFragment page = (CourseWithSliderFragment) courses.getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container);
        com.google.android.material.tabs.TabLayout tabs = page.binding.courseTabs;
        // The tabs are built again when the categories arrive: Class 12 is swiped to until its list shows.
        Backend.await(() -> {
            if (tabs.getTabCount() == 4 && page.binding.courseTabsViewPager.getCurrentItem() != 3) {
                page.binding.courseTabsViewPager.setCurrentItem(3, false); // a swipe to the tab
            }
            // The wait ends only when the pager sits on the fourth tab and a visible list shows
            // Bought Chemistry, so a rebuilt tab set cannot end it early.
            return page.binding.courseTabsViewPager.getCurrentItem() == 3 && shownList(courses.getWindow().getDecorView());
        });
        return courses;
    }

    /** Whether a shown course list (item_list) ends with Class 12's Bought Chemistry. */
    private static boolean shownList(View view) {
        // Depth-first search from the given view. A match needs an item_list that is shown, holds
        // exactly two rows and names Bought Chemistry in the second row; item_list is cast to
        // LinearLayout. Views that are not groups fail the loop's instanceof check and return
        // false.
        if (view.getId() == R.id.item_list && view.isShown() && ((LinearLayout) view).getChildCount() == 2
                && "Bought Chemistry".equals(((TextView) ((LinearLayout) view).getChildAt(1).findViewById(R.id.item_name)).getText().toString())) return true;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shownList(((android.view.ViewGroup) view).getChildAt(i))) return true;
        }
        return false;
    }

    /**
     * MultiActionClickListener 1: Courses offers a course's study material; skip (or Close: DialogActionClickListener 1)
     * opens the payment sheet at the course's price, whose "Have a coupon?" shows the coupon field (ClickHandler 3).
     * ActionClickListener2 10: a course's pricing plans; the plan picked sets the price.
     */
    @Test
    public void coursesStudyMaterialSkipped() {
        Backend.signIn("2", "Ravi Kumar");
        CourseActivity courses = class12Courses();
        // The same flow runs once per way out of the offer. Each pass dismisses the payment sheet
        // so the next buy click starts fresh.
        for (int skip : new int[]{R.id.comboBookSkip, R.id.close}) {
            Backend.shownRow(courses, "Bought Chemistry").findViewById(R.id.item_buy).performClick();
            Dialog book = ShadowDialog.getLatestDialog();
            assertEquals("Chemistry e-book", ((TextView) book.findViewById(R.id.comboBookTitle)).getText().toString());
            book.findViewById(skip).performClick();
            assertFalse(book.isShowing());
            assertTrue(courses.paymentDialog.isShowing());
            assertEquals(courses.getString(R.string.rupee_price, "900"), courses.paymentsBinding.total.getText().toString());
            courses.paymentDialog.dismiss();
        }
        // The coupon field starts hidden, and clicking the coupon link shows it.
        assertEquals(View.GONE, courses.paymentsBinding.couponLayout.getVisibility());
        courses.paymentsBinding.applyCoupon.performClick();
        assertEquals(View.VISIBLE, courses.paymentsBinding.couponLayout.getVisibility());
        // Buying Class 12 Physics opens the plans dialog; picking the first plan closes it and
        // prices the sheet at 1200.
        Backend.shownRow(courses, "Class 12 Physics").findViewById(R.id.item_buy).performClick();
        Backend.row(Backend.find(courses.plansDialog.getWindow().getDecorView(), RecyclerView.class), 0).performClick();
        assertFalse(courses.plansDialog.isShowing());
        assertEquals(courses.getString(R.string.rupee_price, "1200"), courses.paymentsBinding.total.getText().toString());
    }

    /**
     * A course's page offers its study material: taken with the course (ActionClickListener 5: paid with it), or printed
     * and delivered (MultiActionClickListener 9: the pincode form), or closed (ViewClickHandler 23). Its buyer's page:
     * the row opens the course (ScreenClickHandler 20).
     */
    @Test
    public void coursePageBookDelivered() {
        Backend.signIn("2", "Ravi Kumar");
        CourseActivity courses = class12Courses();
        // Tapping the row itself, not its buy button, opens the course page.
        Backend.shownRow(courses, "Bought Chemistry").performClick();
        SliderCourseActivity page = open(SliderCourseActivity.class, next(courses));
        // The page's course model loads after creation, and nothing on the page is clicked until
        // it is set.
        Backend.await(() -> page.courseModel != null);
        ((LinearLayout) page.findViewById(R.id.item_list)).getChildAt(0).performClick();
        assertNull("a course not bought opens from its buy button only", next(page));
        page.findViewById(R.id.item_buy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.close).performClick(); // ViewClickHandler 23
        assertFalse(page.dialog.isShowing());
        page.findViewById(R.id.item_buy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.comboBookProceed).performClick();
        // Proceeding prices the sheet at 1150, and the checkout gets 115000, the same factor of
        // 100 as elsewhere.
        assertEquals(page.getString(R.string.rupee_price, "1150"), page.paymentsBinding.total.getText().toString());
        com.razorpay.Checkout.lastOpened = null;
        page.paymentsBinding.razorpayLayout.performClick();
        Backend.await(() -> com.razorpay.Checkout.lastOpened != null);
        assertEquals(115000, com.razorpay.Checkout.lastOpened.optLong("amount"));
        page.findViewById(R.id.item_buy).performClick();
        Dialog book = ShadowDialog.getLatestDialog();
        // Deliver, unlike Proceed, closes the offer and opens the pincode form for this course.
        book.findViewById(R.id.comboBookDeliver).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(book.isShowing());
        View form = page.getSupportFragmentManager().findFragmentByTag("BOOK_ORDER_DETAIL").requireView();
        assertEquals("Bought Chemistry", ((TextView) form.findViewById(R.id.pincode_course)).getText().toString());

        // After switching to user "1", who owns the course, and rebuilding the list, the same
        // first row opens MyCourseActivity with courseid 104. A purchase notification naming the
        // course is also found in preferences.
        Backend.signIn("1", "Asha Verma");
        courses = class12Courses();
        Backend.shownRow(courses, "Bought Chemistry").performClick();
        SliderCourseActivity bought = open(SliderCourseActivity.class, next(courses));
        Backend.await(() -> bought.courseModel != null);
        ((LinearLayout) bought.findViewById(R.id.item_list)).getChildAt(0).performClick();
        Intent course = next(bought);
        assertEquals(com.appx.core.activity.MyCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("104", course.getStringExtra("courseid"));
        assertTrue(AppUtils.getPreferences(bought).getString("PURCHASE_NOTIFICATION", "").contains("Bought Chemistry"));
    }

    /** ActionClickListener2 4: skipping the course page's study material opens the payment sheet at the course's price. */
    @Test
    public void coursePageBookSkipped() {
        Backend.signIn("2", "Ravi Kumar");
        CourseActivity courses = class12Courses();
        Backend.shownRow(courses, "Bought Chemistry").performClick();
        SliderCourseActivity page = open(SliderCourseActivity.class, next(courses));
        Backend.await(() -> page.courseModel != null);
        // Same page as in coursePageBookDelivered; here the offer is skipped, leaving the 900
        // course price on the sheet.
        page.findViewById(R.id.item_buy).performClick();
        Dialog book = ShadowDialog.getLatestDialog();
        book.findViewById(R.id.comboBookSkip).performClick();
        assertFalse(book.isShowing());
        assertTrue(page.paymentDialog.isShowing());
        assertEquals(page.getString(R.string.rupee_price, "900"), page.paymentsBinding.total.getText().toString());
    }

    /** DialogActionClickListener 11: Quiz's Attempt opens the quiz, and reads Reattempt on a quiz the user has attempted; an exam row (app.adapter ClickHandler 1) filters. */
    @Test
    public void quizAttemptOpensAndRelabels() {
        Backend.signIn("1", "Asha Verma");
        DailyQuizActivity quizzes = open(DailyQuizActivity.class, tile(7));
        RecyclerView list = quizzes.findViewById(R.id.quiz_list);
        // Two quizzes are expected: the first one the user has attempted, the second not. Their
        // ids, 31 and 32, go out as quiz_title_id.
        Backend.await(() -> list.getChildCount() == 2);
        TextView attempted = list.getChildAt(0).findViewById(R.id.attempt);
        attempted.performClick();
        Intent quiz = next(quizzes);
        assertEquals(QuizActivity.class.getName(), quiz.getComponent().getClassName());
        assertEquals("31", quiz.getStringExtra("quiz_title_id"));
        // The button text is read after the click: the attempted quiz's button reads Reattempt,
        // and the other keeps Attempt.
        assertEquals("Reattempt", attempted.getText().toString());
        TextView fresh = list.getChildAt(1).findViewById(R.id.attempt);
        fresh.performClick();
        assertEquals("32", next(quizzes).getStringExtra("quiz_title_id"));
        assertEquals("Attempt", fresh.getText().toString());
        // app.adapter ClickHandler 1: an exam's row shows that exam's quizzes.
        RecyclerView exams = quizzes.findViewById(R.id.exam_list);
        Backend.await(() -> exams.getChildCount() == 2);
        exams.getChildAt(1).performClick();
        // Choosing the second exam narrows the list to one quiz, the one with id 32.
        Backend.await(() -> list.getChildCount() == 1);
        list.getChildAt(0).findViewById(R.id.row_title).performClick(); // ViewActionListener 13: the title is Attempt
        assertEquals("32", next(quizzes).getStringExtra("quiz_title_id"));
    }

    /** ViewActionListener 0: Refer and Earn shares a message with the user's referral code, once the code is known. */
    @Test
    public void referralCodeIsShared() {
        Backend.signIn("1", "Asha Verma");
        // commit() writes synchronously, so the configuration with refer and earn on is stored
        // before any screen below is created.
        AppUtils.getPreferences(Appx.context).edit().putString("CONFIGURATION_MODEL", "{\"enable_refer_earn\":\"1\"}").commit();
        MainActivity home = home();
        home.findViewById(R.id.nav_settings).performClick();
        SettingActivity settings = open(SettingActivity.class, next(home));
        ProfileFragment profile = (ProfileFragment) settings.getSupportFragmentManager().findFragmentById(R.id.setting_fragment_container);
        // The profile fills in the user's name asynchronously, and the referrals row is clicked
        // only after that.
        Backend.await(() -> !profile.binding.generalName.getText().toString().isEmpty());
        profile.binding.referrals.performClick();
        ReferralActivity referral = open(ReferralActivity.class, next(settings));
        View share = referral.findViewById(R.id.share_code);
        // The share button turns visible asynchronously; the wait keeps the click from running
        // before it does.
        Backend.await(() -> share.getVisibility() == View.VISIBLE);
        share.performClick();
        Intent sent = next(referral);
        // Action and type are joined into one string so a single assert reports both. The text is
        // the share message formatted with the user's code.
        assertEquals(Intent.ACTION_SEND + " text/plain", sent.getAction() + " " + sent.getType());
        assertEquals(referral.getString(R.string.referral_share_message, "asha"), sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * MultiActionClickListener 2: the course tabs screen offers a course's study material; skip (or Close:
     * DialogActionClickListener 2) opens the payment sheet at the course's price. ActionClickListener 0: a course's
     * upsell items, then its payment sheet.
     */
    @Test
    public void courseTabsStudyMaterialSkipped() {
        // The flag is static and stays set for later tests in the same JVM unless reset, so the
        // finally block restores it even when an assert fails. With it on, tile 0 opens the course
        // tabs screen.
        FeatureConfig.exampurStyleCourse = true;
        try {
            Backend.signIn("2", "Ravi Kumar");
            ExampurStyleCourseActivity courses = open(ExampurStyleCourseActivity.class, tile(0));
            for (int skip : new int[]{R.id.comboBookSkip, R.id.close}) {
                Backend.shownRow(courses, "Bought Chemistry").findViewById(R.id.item_buy).performClick();
                Dialog book = ShadowDialog.getLatestDialog();
                book.findViewById(skip).performClick();
                assertFalse(book.isShowing());
                assertTrue(courses.paymentDialog.isShowing());
                assertEquals(courses.getString(R.string.rupee_price, "900"), courses.paymentsBinding.total.getText().toString());
                courses.paymentDialog.dismiss();
            }
            // Class 10 Science has upsell items. Choosing the first and proceeding stores the
            // choice as JSON, item 7 at 300, under COURSE_UPSELL_ITEMS, then fills the payment
            // sheet with that course's title.
            Backend.shownRow(courses, "Class 10 Science").findViewById(R.id.item_buy).performClick();
            Backend.row(courses.upsellDialog.findViewById(R.id.up_sell_recycler), 0).performClick();
            courses.upsellDialog.findViewById(R.id.proceed).performClick();
            assertFalse(courses.upsellDialog.isShowing());
            assertEquals("{\"7\":\"300\"}", courses.sharedPreferences.getString("COURSE_UPSELL_ITEMS", null));
            assertEquals("Class 10 Science", courses.paymentsBinding.title.getText().toString());
        } finally {
            FeatureConfig.exampurStyleCourse = false;
        }
    }

    /** ViewActionListener 28: a course page's plan asks for a phone number for a demo: empty, not 10 digits, then sent. */
    @Test
    public void planDemoNeedsTenDigits() {
        Backend.signIn("1", "Asha Verma");
        CourseActivity courses = class12Courses();
        Backend.shownRow(courses, "Class 12 Physics").performClick();
        SliderCourseActivity page = open(SliderCourseActivity.class, next(courses));
        android.view.ViewGroup plans = page.findViewById(R.id.plans_container);
        // The first child of plans_container holds three views, two plans and then Pay; clicking
        // the first plan opens the demo dialog.
        Backend.await(() -> plans.getChildCount() > 0 && ((LinearLayout) plans.getChildAt(0)).getChildCount() == 3); // two plans and Pay
        ((LinearLayout) plans.getChildAt(0)).getChildAt(0).performClick();
        Dialog demo = ShadowDialog.getLatestDialog();
        View submit = demo.findViewById(R.id.submit);
        // Submit is tried three times. Empty input toasts for a phone number, 98765 has five
        // digits and toasts for ten, and 9876543210 has ten and closes the dialog.
        submit.performClick();
        assertEquals(page.getString(R.string.please_enter_your_phone_number_to_continue), ShadowToast.getTextOfLatestToast());
        TextView phone = demo.findViewById(R.id.phone_input);
        phone.setText("98765");
        submit.performClick();
        assertEquals(page.getString(R.string.please_enter_10_digit_number), ShadowToast.getTextOfLatestToast());
        phone.setText("9876543210");
        submit.performClick();
        assertFalse(demo.isShowing());
        Backend.await(() -> "Demo requested".equals(ShadowToast.getTextOfLatestToast()));
        // The server stores the request with item 102 and the number typed, joined with a space so
        // one assert checks both.
        assertEquals("102 9876543210", backend.server.table("demo_requests").get(0).getAsJsonObject().get("item_id").getAsString()
                + " " + backend.server.table("demo_requests").get(0).getAsJsonObject().get("phone").getAsString());
    }

    /** ClickHandler.kt 21: a course page's plans' Pay opens the coupon sheet: apply, empty and unknown coupons, then Razorpay (unpaid). */
    @Test
    public void planPaySheetChecksCouponsAndPaysUnpaid() {
        Backend.signIn("1", "Asha Verma");
        CourseActivity courses = class12Courses();
        Backend.shownRow(courses, "Class 12 Physics").performClick();
        SliderCourseActivity page = open(SliderCourseActivity.class, next(courses));
        // pay_plans appears once the plans load, so the lookup is awaited before the click.
        Backend.await(() -> page.findViewById(R.id.pay_plans) != null);
        page.findViewById(R.id.pay_plans).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // Apply coupon hides itself when clicked.
        sheet.findViewById(R.id.apply_coupon).performClick();
        assertEquals(View.GONE, sheet.findViewById(R.id.apply_coupon).getVisibility());
        // An empty code only toasts. An unknown code is sent and answered with the invalid
        // message, and a known one with the applied message, both set asynchronously.
        sheet.findViewById(R.id.submit_coupon).performClick();
        assertEquals(page.getString(R.string.coupon_alert), ShadowToast.getTextOfLatestToast());
        ((TextView) sheet.findViewById(R.id.coupon_text)).setText("NOPE");
        sheet.findViewById(R.id.submit_coupon).performClick();
        TextView message = sheet.findViewById(R.id.coupon_message);
        Backend.await(() -> "Invalid coupon code".contentEquals(message.getText()));
        ((TextView) sheet.findViewById(R.id.coupon_text)).setText("SAVE200");
        sheet.findViewById(R.id.submit_coupon).performClick();
        Backend.await(() -> "Coupon SAVE200 applied".contentEquals(message.getText()));
        // Toasts are reset so the wait below sees only the toast that follows payment.
        ShadowToast.reset();
        sheet.findViewById(R.id.razorpay_layout).performClick();
        // The checkout click closes the sheet. The payment does not complete, so the unpaid toast
        // shows, yet an order for item 102 with amount 180000 has been recorded.
        assertFalse(sheet.isShowing());
        Backend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(page.getString(R.string.payment_not_completed), ShadowToast.getTextOfLatestToast());
        assertEquals("102 180000", backend.server.table("orders").get(0).getAsJsonObject().get("item_id").getAsString()
                + " " + backend.server.table("orders").get(0).getAsJsonObject().get("amount").getAsString());
    }

    /** ViewActionListener 5: a teacher's Drive courses page's Request a call dialog closes; its submit (ItemClickHandler 5) wants 10 digits. */
    @Test
    public void teacherCallRequestClosesOrIsSent() {
        MainActivity home = home();
        home.findViewById(R.id.nav_teachers).performClick();
        Activity teachers = open(TeachersActivity.class, next(home));
        // Teachers load after the screen opens; the first teacher's row opens that teacher's
        // details page.
        Backend.await(() -> ((LinearLayout) teachers.findViewById(R.id.item_list)).getChildCount() > 0);
        ((LinearLayout) teachers.findViewById(R.id.item_list)).getChildAt(0).performClick();
        TeacherDetailsActivity drive = open(TeacherDetailsActivity.class, next(teachers));
        // The cart button opens the request-call dialog twice: once to close it, once to submit.
        drive.findViewById(R.id.cart_button).performClick();
        drive.dialog.findViewById(R.id.close).performClick();
        assertFalse(drive.dialog.isShowing());
        drive.findViewById(R.id.cart_button).performClick();
        drive.dialog.findViewById(R.id.request_submit).performClick();
        // An empty phone toasts and keeps the dialog open; a ten-digit number toasts success and
        // closes it.
        assertEquals("Please Enter your phone number to continue", ShadowToast.getTextOfLatestToast());
        ((TextView) drive.dialog.findViewById(R.id.phone_input)).setText("9876543210");
        drive.dialog.findViewById(R.id.request_submit).performClick();
        assertEquals("Your Request is successfully Submitted", ShadowToast.getTextOfLatestToast());
        assertFalse(drive.dialog.isShowing());
    }
}
