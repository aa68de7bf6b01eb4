/*
 * Exercises the course detail screen end to end under Robolectric: each test reaches
 * CourseExploreActivity through the home drawer, the categorized course list and the named row,
 * then clicks through its views and dialogs. Dialogs are read with ShadowDialog.getLatestDialog,
 * so each step relies on the previous click having opened the expected dialog last. Results are
 * checked against screen text, shared preferences, the Backend rule's server tables and static
 * fields on the checkout classes, and Backend.await waits for loads that finish later.
 */
package app.coursedetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.Backend.find;
import static app.Backend.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseExploreActivity;
import com.appx.core.activity.FacultyActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.bharatx.checkout.BharatXCheckout;
import com.razorpay.Checkout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.Backend;
import live.teachextra.android.R;
import util.SessionManager;
import utils.AppUtils;

/** A video course's page, from the Paid Courses drawer row, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoCourseDetailTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * The session is written straight into preferences with commit, which saves synchronously, so
     * the activities built later in the test already see a signed-in user.
     */
    @Before
    public void signIn() {
        AppUtils.getPreferences(Appx.context).edit().putString(SessionManager.KEY_USER_ID, "1")
                .putString(SessionManager.KEY_TOKEN, "token-user-1").putString(SessionManager.KEY_NAME, "Asha").commit();
        // lastOpened is read through the class, so a value left by an earlier test would let the
        // payment waits below finish before this test's checkout opens.
        Checkout.lastOpened = null;
    }

    /** Home, drawer row Paid Courses, the course's row: its page. */
    private static CourseExploreActivity open(String name) {
        // Each screen is built from the intent the previous screen started, so the path matches a
        // user's taps rather than launching the detail page directly.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_paid_courses).performClick();
        CategorizedCourseActivity courses = Robolectric.buildActivity(CategorizedCourseActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        LinearLayout list = courses.findViewById(R.id.item_list);
        // The course list fills after loading, so the rows are searched only once at least one
        // exists.
        Backend.await(() -> list.getChildCount() > 0);
        // Every row whose name matches is clicked, not only the first one.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.item_name)).getText().toString())) {
                list.getChildAt(i).performClick();
            }
        }
        // The home screen's intent was consumed above, so this reads the intent started by the
        // course list's row click.
        Intent next = shadowOf(courses).getNextStartedActivity();
        return Robolectric.buildActivity(CourseExploreActivity.class, next).setup().get();
    }

    /**
     * Lets callers assign the result to any View subtype without a cast.
     */
    private static <T extends View> T view(CourseExploreActivity page, int id) {
        return page.findViewById(id);
    }

    /** ClickDispatcher 9: a teacher's card opens the teacher's screen; here through its photo (app.adapter.ClickHandler 8). */
    @Test
    public void facultyRowOpensTheTeachersScreen() {
        CourseExploreActivity page = open("Class 12 Physics");
        RecyclerView faculty = view(page, R.id.faculty_recycler);
        Backend.await(() -> faculty.getAdapter().getItemCount() == 1);
        // The click goes to the photo inside the row rather than the row itself, so the photo's
        // own handler must open the teacher's screen.
        row(faculty, 0).findViewById(R.id.faculty_photo).performClick();
        FacultyActivity teacher = Robolectric.buildActivity(FacultyActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals("Dr. Meera Rao", ((TextView) teacher.findViewById(android.R.id.title)).getText().toString());
    }

    @Test
    @Config(qualifiers = "h360dp") // a short screen, so the page scrolls past the demo video
    public void detailsFaqsFacultiesAndDemoVideo() {
        CourseExploreActivity page = open("Class 12 Physics");
        RecyclerView faqs = view(page, R.id.faq_recycler);
        RecyclerView faculty = view(page, R.id.faculty_recycler);
        // The FAQ and faculty lists load separately, so the test waits for both before reading any
        // of the course's fields.
        Backend.await(() -> faqs.getAdapter().getItemCount() == 2 && faculty.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, view(page, R.id.faq_layout).getVisibility());
        assertEquals("120", ((TextView) view(page, R.id.ll_count)).getText().toString());
        assertEquals("Starts on 01 Apr 2024", ((TextView) view(page, R.id.start_time)).getText().toString());
        assertEquals("Ends on 31 Mar 2025", ((TextView) view(page, R.id.end_time)).getText().toString());
        assertEquals("2500", ((TextView) view(page, R.id.mrp)).getText().toString());
        assertEquals("20% OFF", ((TextView) view(page, R.id.discount_range)).getText().toString());
        // Only the description's length, 503 characters, is checked, not its text.
        assertEquals(503, ((TextView) view(page, R.id.course_detail_description)).getText().length());

        assertEquals(View.VISIBLE, view(page, R.id.course_detail_video).getVisibility());
        com.google.android.exoplayer2.ui.PlayerView player = view(page, R.id.simple_exo_player_view);
        assertTrue(player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString().endsWith("media/physics-demo.mp4"));
        assertFalse(player.getPlayer().getPlayWhenReady());
        // Muting must both silence the player and save VIDEO_MUTE as true in preferences.
        view(page, R.id.volume_control).performClick();
        assertEquals(0f, player.getPlayer().getVolume(), 0f);
        assertTrue(AppUtils.getPreferences(Appx.context).getBoolean("VIDEO_MUTE", false));
        view(page, R.id.course_detail_video_play).performClick();
        assertTrue(player.getPlayer().getPlayWhenReady());
        // Tasks queued on the main looper are run before scrolling, so the scroll is handled after
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling to the video's bottom edge moves it off the short screen, and playback must
        // then stop.
        view(page, R.id.scroll).scrollTo(0, view(page, R.id.course_detail_video).getBottom());
        assertFalse(player.getPlayer().getPlayWhenReady());

        // A course without a demo video must hide the video view.
        CourseExploreActivity noVideo = open("Class 10 Science");
        assertEquals(View.GONE, view(noVideo, R.id.course_detail_video).getVisibility());
    }

    @Test
    public void requestAccess() {
        CourseExploreActivity page = open("Olympiad Mentoring");
        TextView join = view(page, R.id.join_now);
        assertEquals(View.VISIBLE, join.getVisibility());
        join.performClick();
        // The button's text and enabled state change at once on the click, before the request
        // reaches the server; the wait below then expects exactly one access request row.
        assertEquals(page.getString(R.string.access_requested), join.getText().toString());
        assertFalse(join.isEnabled());
        Backend.await(() -> backend.server.table("access_requests").size() == 1);
    }

    @Test
    public void buyWithCouponAndRazorpay() {
        CourseExploreActivity page = open("Class 10 Science");
        view(page, R.id.course_detail_buy).performClick();
        // An upsell: its sheet, then the payment sheet.
        Dialog upsell = ShadowDialog.getLatestDialog();
        // The upsell sheet's list is found by type inside the dialog's decor view.
        RecyclerView upsells = find(upsell.getWindow().getDecorView(), RecyclerView.class);
        Backend.await(() -> row(upsells, 0) != null);
        row(upsells, 0).performClick();
        // Choosing the first upsell must bring the shown total to 1500.
        assertEquals("Total Price : \u20B9 1500", ((TextView) upsell.findViewById(R.id.final_price)).getText().toString());
        upsell.findViewById(R.id.proceed).performClick();
        assertFalse(upsell.isShowing());
        // The payment sheet is reached through the root view of its Razorpay row.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.razorpay_layout).getRootView();
        sheet.findViewById(R.id.apply_coupon).performClick();
        // Submitting with an empty coupon field must show the coupon_alert toast.
        sheet.findViewById(R.id.submit_coupon).performClick();
        assertEquals(page.getString(R.string.coupon_alert), ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.coupon_text)).setText("NOPE");
        sheet.findViewById(R.id.submit_coupon).performClick();
        // An unknown coupon is judged by the server, so the test waits only until the latest toast
        // differs from the empty-field alert.
        Backend.await(() -> !page.getString(R.string.coupon_alert).equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) sheet.findViewById(R.id.coupon_text)).setText("SAVE200");
        sheet.findViewById(R.id.submit_coupon).performClick();
        TextView total = sheet.findViewById(R.id.total);
        // After SAVE200 is applied, the sheet's total must contain 1000.
        Backend.await(() -> total.getText().toString().contains("1000"));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.bharatx_layout).getVisibility());
        sheet.findViewById(R.id.razorpay_layout).performClick();
        // The Razorpay path must open Checkout, report the payment as not completed, and record
        // one order.
        Backend.await(() -> Checkout.lastOpened != null && page.getString(R.string.payment_not_completed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, backend.server.table("orders").size());

        // Reset so that the wait below sees only the BharatX checkout started by this click.
        BharatXCheckout.lastTransactionId = null;
        sheet.findViewById(R.id.bharatx_layout).performClick();
        Backend.await(() -> BharatXCheckout.lastTransactionId != null);
        assertEquals("40000", backend.server.table("transactions").get(0).getAsJsonObject().get("amount").getAsString());
    }

    @Test
    public void pricingPlansAndFeaturedOffers() {
        CourseExploreActivity page = open("Class 12 Physics");
        view(page, R.id.course_detail_price).performClick(); // ClickHandler 11: the price is Buy
        pickPlan(0);
        // The first plan's id, 1, must be saved in preferences as the selected plan.
        assertEquals("1", AppUtils.getPreferences(page).getString("COURSE_SELECTED_PRICE_PLAN_ID", null));
        Dialog pay = ShadowDialog.getLatestDialog();
        assertTrue(pay.isShowing() && pay.findViewById(R.id.razorpay_layout) != null);
        // The plan's price (1200, the course's is 2000) is shown and charged.
        assertTrue(((TextView) pay.findViewById(R.id.total)).getText().toString().contains("1200"));
        pay.findViewById(R.id.razorpay_layout).performClick();
        Backend.await(() -> Checkout.lastOpened != null && page.getString(R.string.payment_not_completed).equals(ShadowToast.getTextOfLatestToast()));
        // The order amount is the plan price times 100: 1200 on the sheet becomes 120000 on the
        // order.
        assertEquals("120000", backend.server.table("orders").get(0).getAsJsonObject().get("amount").getAsString());
        pay.dismiss();

        // An offer: the plans, then the payment sheet with the offer's coupon; closing the sheet drops the offer.
        RecyclerView offers = view(page, R.id.offers);
        Backend.await(() -> row(offers, 0) != null);
        // Tapping an offer opens the plan sheet first; with the second plan chosen, the payment
        // sheet's total must contain 1800.
        row(offers, 0).performClick();
        pickPlan(1);
        TextView total = ShadowDialog.getLatestDialog().findViewById(R.id.total);
        Backend.await(() -> total.getText().toString().contains("1800"));
        ShadowDialog.getLatestDialog().dismiss();
        // Dismissing the payment sheet must clear SELECTED_DISCOUNT_MODEL from preferences.
        Backend.await(() -> AppUtils.getPreferences(page).getString("SELECTED_DISCOUNT_MODEL", null) == null);

        // No plans: the offer goes straight to the purchase (upsells, then payment), keeping the offer.
        CourseExploreActivity science = open("Class 10 Science");
        RecyclerView scienceOffers = view(science, R.id.offers);
        Backend.await(() -> row(scienceOffers, 0) != null);
        row(scienceOffers, 0).performClick();
        // With no plans, the offer opens the upsell sheet directly, and Proceed leads to a payment
        // total containing 1000.
        ShadowDialog.getLatestDialog().findViewById(R.id.proceed).performClick();
        TextView scienceTotal = ShadowDialog.getLatestDialog().findViewById(R.id.total);
        Backend.await(() -> scienceTotal.getText().toString().contains("1000"));
    }

    @Test
    public void eBookOfferSkipOrProceed() {
        CourseExploreActivity page = open("Bought Chemistry");
        view(page, R.id.course_detail_buy).performClick();
        Dialog book = ShadowDialog.getLatestDialog();
        // Buying this course first offers its e-book in a combo dialog.
        assertEquals("Chemistry e-book", ((TextView) book.findViewById(R.id.comboBookTitle)).getText().toString());
        book.findViewById(R.id.comboBookSkip).performClick();
        assertFalse(book.isShowing());
        // Skipping the e-book must close its dialog and leave a payment total of 900.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.total)).getText().toString().contains("900"));
        ShadowDialog.getLatestDialog().dismiss();

        view(page, R.id.course_detail_buy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.comboBookProceed).performClick();
        // Proceeding with the e-book gives 1150, 250 more than the skip path.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.total)).getText().toString().contains("1150"));
    }

    @Test
    public void freeCourseOpensItsClasses() {
        CourseExploreActivity page = open("Folder: Biology");
        // A free course hides the buy button and shows a button that opens the course itself.
        assertEquals(View.GONE, view(page, R.id.course_detail_buy).getVisibility());
        view(page, R.id.free).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), next.getComponent().getClassName());
        // This screen passes the course id under the key courseid.
        assertEquals("105", next.getStringExtra("courseid"));
    }

    /** The plan sheet's row at position: it closes, and the payment sheet opens. */
    private static void pickPlan(int position) {
        Dialog plans = ShadowDialog.getLatestDialog();
        RecyclerView list = find(plans.getWindow().getDecorView(), RecyclerView.class);
        Backend.await(() -> row(list, position) != null);
        row(list, position).performClick();
        assertFalse(plans.isShowing());
    }
}
