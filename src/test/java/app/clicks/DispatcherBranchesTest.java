/*
 * Robolectric tests that each start at MainActivity and reach one click branch through a home
 * slide, a grid tile, a drawer row or the home's Buy a course sheet, then assert on the started
 * intent, dialogs, toasts, logs, shared preferences or the server's tables. slide signs in user 1,
 * pages the home slider to a given index, waits for the slide's title, clicks it and builds the
 * screen from the intent it started. shown searches a view tree for a TextView with exactly the
 * given text and serves both slide and row lookups inside dialogs. upsellProceeds holds the common
 * path from an upsell sheet to the payment sheet. A test that sets a static FeatureConfig flag
 * resets it in a finally block so later tests see the default.
 */
package app.clicks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CustomAppCompatActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.JobAlertActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.NavigationLiveClassActivity;
import com.appx.core.activity.OfflineCenterActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.YoutubePlayerActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smarteist.autoimageslider.SliderView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

import app.Backend;
import app.coursedetail.LiveClassesFragment;
import config.FeatureConfig;
import live.teachextra.android.R;

/** Branches of ClickDispatcher and ActionClickListener2, each reached from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class DispatcherBranchesTest {
    /**
     * A JUnit rule wrapping each test; its server's tables are read and seeded directly.
     */
    @Rule
    public final Backend backend = new Backend();

    /**
     * A new MainActivity taken through create, start and resume; as it is built on each call, a
     * sign-in made just before it applies.
     */
    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The view among root's that shows text, or null. */
    private static View shown(View root, String text) {
        // Depth-first, children in order: the first TextView whose whole text equals text is
        // returned; a partial match is not enough, and a non-matching leaf gives null.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        // The instanceof test sits in the loop condition, so a plain View has no children
        // searched.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shown(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The screen the home slide at index (showing title) opens, signed in. */
    private static <T extends Activity> T slide(Class<T> screen, int index, String title) {
        // Every slide is opened as user 1.
        Backend.signIn("1", "Asha");
        MainActivity home = home();
        SliderView slider = home.findViewById(R.id.slider);
        // The adapter is set only once the slides have loaded; paging before that would move an
        // empty pager.
        Backend.await(() -> slider.getSliderAdapter() != null);
        ((ViewPager) slider.getChildAt(0)).setCurrentItem(index, false);
        // Waits until the title is in the view tree, since the slide's page is laid out after the
        // page change.
        Backend.await(() -> shown(slider, title) != null);
        ((View) shown(slider, title).getParent()).performClick();
        // The intent the slide started builds the target screen; a different target would fail at
        // the cast to T.
        return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /** Picks the upsell sheet's first item and proceeds: the picks are kept and the payment sheet shows. */
    private static void upsellProceeds(CustomAppCompatActivity page, Dialog upSell, Supplier<Dialog> payment) {
        // Selects the upsell sheet's first extra before proceeding.
        Backend.row(upSell.findViewById(R.id.up_sell_recycler), 0).performClick();
        upSell.findViewById(R.id.proceed).performClick();
        assertFalse(upSell.isShowing());
        // The picks are stored as a JSON object from item id to price, here item 7 at 300.
        assertEquals("{\"7\":\"300\"}", page.sharedPreferences.getString("COURSE_UPSELL_ITEMS", null));
        // The Supplier reads the payment dialog field after proceed; passing the field directly
        // would capture its value at call time.
        assertTrue(payment.get().isShowing());
    }

    /** ClickDispatcher 0 and ActionClickListener2 3: the type-7 slide's folder course, its upsell sheet, then its coupon. */
    @Test
    public void folderCourseSlideUpsellThenCoupon() {
        // Slide 4 is the folder course's slide.
        FolderNewCourseDetailActivity page = slide(FolderNewCourseDetailActivity.class, 4, "Folder course: Class 10 Science");
        Backend.shownRow(page, "Class 10 Science").findViewById(R.id.item_buy).performClick();
        upsellProceeds(page, page.upSellDialog, () -> page.paymentDialog);

        // Submitting with the coupon field empty gives the coupon_alert toast; only a filled code
        // makes a request.
        page.paymentsBinding.applyCoupon.performClick();
        page.paymentsBinding.submitCoupon.performClick();
        assertEquals(page.getString(R.string.coupon_alert), ShadowToast.getTextOfLatestToast());
        ((EditText) page.paymentsBinding.couponText).setText("FOLDER10");
        // discountLayout turns visible once the FOLDER10 reply has arrived.
        page.paymentsBinding.submitCoupon.performClick();
        Backend.await(() -> page.paymentsBinding.discountLayout.getVisibility() == View.VISIBLE);
    }

    /** ActionClickListener2 5: the course slide's upsell sheet proceeds to the payment sheet. */
    @Test
    public void courseSlideUpsellProceeds() {
        SliderCourseActivity page = slide(SliderCourseActivity.class, 0, "New batch: Class 10 Science");
        // courseModel is filled asynchronously; Buy before then would have no course to sell.
        Backend.await(() -> page.courseModel != null);
        page.findViewById(R.id.item_buy).performClick();
        upsellProceeds(page, page.upSellDialog, () -> page.paymentDialog);
    }

    /** ActionClickListener2 8 and 0: a Courses row not bought logs "View Demo" and opens the course's page; its buy offers the upsells first. */
    @Test
    public void courseRowAndItsUpsell() {
        Backend.signIn("1", "Asha");
        // Grid position 1 opens the course list.
        MainActivity home = home();
        ((RecyclerView) home.findViewById(R.id.recyclegrid)).findViewHolderForAdapterPosition(1).itemView.performClick();
        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View row = Backend.shownRow(courses, "Class 10 Science");
        // A tap on a course not bought logs the View Demo event with the course id and starts its
        // page with id 101.
        row.performClick();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> "course event: View Demo, course 101".equals(l.msg)));
        assertEquals("101", shadowOf(courses).getNextStartedActivity().getStringExtra("id"));
        // Buy on the same row offers the upsell sheet before any payment.
        row.findViewById(R.id.item_buy).performClick();
        upsellProceeds(courses, courses.upSellDialog, () -> courses.paymentDialog);
    }

    /**
     * The home's Buy a course: a row opens its page (ActionClickListener2 8); a buy offers the upsells (ItemClickHandler 4), then EMI, or the
     * study material: taken (DialogActionClickListener 7) or printed and delivered (MultiActionClickListener 7).
     */
    @Test
    public void homeBuyACourseSheets() {
        // User 2 is used here, and Bought Chemistry is expected among the sheet's rows.
        Backend.signIn("2", "Ravi Kumar");
        MainActivity home = home();
        // Buy a course opens coursesDialog on the home screen itself, not another activity.
        home.findViewById(R.id.nav_buy_course).performClick();
        ViewGroup list = home.coursesDialog.findViewById(R.id.item_list);
        // Waits until the sheet has more than two children, so the rows named below are present.
        Backend.await(() -> list.getChildCount() > 2);
        // Scans the sheet's children in order and returns the first one that contains a TextView
        // with exactly that name.
        java.util.function.Function<String, View> row = name -> {
            for (int i = 0; ; i++) if (shown(list.getChildAt(i), name) != null) return list.getChildAt(i);
        };
        View science = row.apply("Class 10 Science");
        // Tapping the row starts the course's page with id 101.
        science.performClick();
        assertEquals("101", shadowOf(home).getNextStartedActivity().getStringExtra("id"));
        // Buy offers the upsells on the home screen's upsellCourseDialog, then the paymentSheet.
        science.findViewById(R.id.item_buy).performClick();
        upsellProceeds(home, home.upsellCourseDialog, () -> home.paymentSheet);
        // Sold in instalments: EMI opens the instalment's sheet (showPaymentSheet), whose EMI row (PaymentClickListener 1) asks BharatX.
        home.paymentsBinding.bharatxLayout.performClick();
        home.paymentBinding.bharatxLayout.performClick();
        // The EMI request ends without payment, shown by the not-completed toast.
        Backend.await(() -> home.getString(R.string.payment_not_completed).equals(ShadowToast.getTextOfLatestToast()));
        // The first transaction recorded by the server is checked; item type, item id and amount
        // are joined with slashes so one assertion covers all three.
        JsonObject transaction = backend.server.table("transactions").get(0).getAsJsonObject();
        assertEquals("1/101/40000", transaction.get("item_type").getAsString() + "/" + transaction.get("item_id").getAsString() + "/" + transaction.get("amount").getAsString());

        // Bought Chemistry's buy opens a dialog offering the study material.
        View chemistry = row.apply("Bought Chemistry").findViewById(R.id.item_buy);
        chemistry.performClick();
        // Taking the study material gives a total of 1150.
        ShadowDialog.getLatestDialog().findViewById(R.id.comboBookProceed).performClick();
        assertEquals(home.getString(R.string.rupee_price, "1150"), home.paymentsBinding.total.getText().toString());
        // A second buy opens the dialog again, this time for delivery.
        chemistry.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.comboBookDeliver).performClick();
        // Delivery puts a PincodeFragment into main_container, and its activity argument names
        // MainActivity.
        Backend.await(() -> home.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof app.coursedetail.PincodeFragment);
        assertEquals("MainActivity", home.getSupportFragmentManager().findFragmentById(R.id.main_container).getArguments().getString("activity"));
    }

    /** ClickDispatcher 3: Paid Courses' buy offers the course's pricing plans; a plan opens the payment sheet at its price. */
    @Test
    public void paidCourseBuyOffersItsPlans() {
        // Paid Courses is a drawer row that starts CategorizedCourseActivity.
        Backend.signIn("1", "Asha");
        MainActivity home = home();
        home.findViewById(R.id.nav_paid_courses).performClick();
        CategorizedCourseActivity courses = Robolectric.buildActivity(CategorizedCourseActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        Backend.shownRow(courses, "Class 12 Physics").findViewById(R.id.item_buy).performClick();
        // Buy stores a purchase notice naming the course in shared preferences before the plans
        // show.
        assertTrue(courses.sharedPreferences.getString("PURCHASE_NOTIFICATION", "").contains("Class 12 Physics"));
        // The plans list is the RecyclerView found in the plans dialog's window.
        RecyclerView plans = Backend.find(courses.pricingPlansDialog.getWindow().getDecorView(), RecyclerView.class);
        // Picking the first plan closes the plans dialog and opens the payment sheet with a total
        // of 1200.
        Backend.row(plans, 0).performClick();
        assertFalse(courses.pricingPlansDialog.isShowing());
        assertEquals(courses.getString(R.string.rupee_price, "1200"), courses.paymentBinding.total.getText().toString());
    }

    /** ClickDispatcher 23, bought: a centre's course the user bought shows as bought, and its button opens it. */
    @Test
    public void boughtOfflineCourseOpens() {
        // The purchase of item 301, type 7, is added before sign-in, so the centre's course loads
        // as bought.
        backend.server.table("purchases").add(JsonParser.parseString("{\"user_id\": \"1\", \"item_type\": \"7\", \"item_id\": \"301\"}"));
        Backend.signIn("1", "Asha");
        MainActivity home = home();
        home.findViewById(R.id.nav_offline_centres).performClick();
        OfflineCenterActivity centres = Robolectric.buildActivity(OfflineCenterActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Tapping the centre row starts the screen with that centre's courses.
        Backend.shownRow(centres, "Sector 5").performClick();
        OfflineCenterCoursesActivity courses = Robolectric.buildActivity(OfflineCenterCoursesActivity.class,
                shadowOf(centres).getNextStartedActivity()).setup().get();
        View row = Backend.shownRow(courses, "Weekend batch, Sector 5");
        // A bought course shows the item_purchased status.
        assertEquals(courses.getString(R.string.item_purchased), ((TextView) row.findViewById(R.id.item_status)).getText().toString());
        // For a bought course the buy button opens the course in MyCourseActivity instead of a
        // payment.
        row.findViewById(R.id.item_buy).performClick();
        Intent next = shadowOf(courses).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("301", next.getStringExtra("courseid"));
    }

    /** ActionClickListener2 1: the course tabs' callback request wants a 10-digit phone number. */
    @Test
    public void callbackRequestChecksThePhoneNumber() {
        // The flag is set before home is built so its grid opens the tabbed course screen; finally
        // sets it back to false.
        FeatureConfig.exampurStyleCourse = true;
        try {
            MainActivity home = home();
            ((RecyclerView) home.findViewById(R.id.recyclegrid)).findViewHolderForAdapterPosition(1).itemView.performClick();
            ExampurStyleCourseActivity courses = Robolectric.buildActivity(ExampurStyleCourseActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            // The callback button is found by its request_callback text.
            shown(courses.getWindow().getDecorView(), courses.getString(R.string.request_callback)).performClick();
            // The phone field is the dialog's first EditText.
            EditText phone = Backend.find(courses.requestDialog.getWindow().getDecorView(), EditText.class);
            // The send button is taken as the second child of the phone field's parent.
            View send = ((ViewGroup) phone.getParent()).getChildAt(1);
            // Empty text gives enter_phone_number, five digits give enter_10_digits, ten digits
            // give request_success.
            String[] texts = {"", "98765", "9876543210"};
            int[] toasts = {R.string.enter_phone_number, R.string.enter_10_digits, R.string.request_success};
            for (int i = 0; i < texts.length; i++) {
                phone.setText(texts[i]);
                send.performClick();
                assertEquals(courses.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
                // The dialog stays open after each rejected number and closes only on success, at
                // i = 2.
                assertEquals(i < 2, courses.requestDialog.isShowing());
            }
        } finally {
            FeatureConfig.exampurStyleCourse = false;
        }
    }

    /** ActionClickListener2 22: a job's share asks for the storage permission, then shares the vacancy with its link. */
    @Test
    public void jobShareAsksForStorageThenShares() {
        MainActivity home = home();
        ((RecyclerView) home.findViewById(R.id.recyclegrid)).findViewHolderForAdapterPosition(5).itemView.performClick();
        JobAlertActivity jobs = Robolectric.buildActivity(JobAlertActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = jobs.findViewById(R.id.jobs_recycler);
        // Waits for the first page of ten jobs before touching a row.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        View share = Backend.row(list, 0).findViewById(R.id.job_share);
        share.performClick();
        // With no storage permission, Share requests it with request code 9 and shares nothing.
        assertEquals(9, shadowOf(jobs).getLastRequestedPermission().requestCode);
        // Once the permission is granted, the same Share button goes on to share.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        share.performClick();
        // The started intent is a chooser; the shared text is inside the intent in its
        // EXTRA_INTENT.
        Intent sent = shadowOf(jobs).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The text opens with job_vacancy formatted with the academy's name, then the job title in
        // quotes with a trailing space, then a newline.
        assertTrue(text, text.startsWith(jobs.getString(R.string.job_vacancy, "Sample Academy") + " \"Job opening 1: Railway clerks \"\n"));
        assertTrue(text, text.contains("jobs/1.pdf"));
    }
}
