/*
 * Exercises the folder-course screens reached from the drawer under both looks that UiConfig.newUi
 * selects: the paged list with pull-to-refresh and its empty state, the new-look course page with
 * demo video, offers, instalment and payments, the old-look list and page with their Aadhaar and
 * coupon checks, bought courses opening their contents, and folder levels. Helpers build each next
 * screen from the intent the previous one started, so each navigation step consumes its intent in
 * order. Amounts are stored hundredfold: a 600 total becomes 60000 in the orders table and in the
 * checkout options.
 */
package app.folder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.Backend.find;
import static app.Backend.row;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.Appx;
import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.bharatx.checkout.BharatXCheckout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.razorpay.Checkout;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import app.Backend;
import app.adapter.CourseAdapter;
import app.coursedetail.FolderAllCoursesFragment;
import app.coursedetail.FolderCourseDetailFragment;
import common.UiConfig;
import live.teachextra.android.R;
import utils.AppUtils;

/** Folder courses, from the Folder Courses drawer row: the list, a course's page and both purchase flows. */
@RunWith(RobolectricTestRunner.class)
public class FolderCoursesTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Checkout.lastOpened is static and outlives a test, so it is cleared here; waits on it being
     * non-null then see only this test's checkout.
     */
    @Before
    public void signIn() {
        Backend.signIn("1", "Asha");
        Checkout.lastOpened = null;
    }

    /**
     * Several tests set the static newUi flag false; restoring it keeps the following tests on the
     * new look.
     */
    @After
    public void newUi() {
        UiConfig.newUi = true;
    }

    /**
     * Each list is reached the way a user reaches it, through the drawer row, and the started
     * intent is turned into the real activity.
     */
    private static FolderCoursesActivity openList() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_folder_courses).performClick();
        return Robolectric.buildActivity(FolderCoursesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView courses(FolderCoursesActivity screen) {
        RecyclerView list = screen.findViewById(R.id.course_recycler);
        // Waits for the first page, at least 10 courses, so positions 0 to 9 exist before a caller
        // clicks one.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10);
        return list;
    }

    /** The list, the course row at position: its page. */
    private static FolderCourseExploreActivity openCourse(int position) {
        FolderCoursesActivity screen = openList();
        row(courses(screen), position).performClick();
        return Robolectric.buildActivity(FolderCourseExploreActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    @Test
    public void listPagesOnScrollRefreshesAndShowsNoData() throws Exception {
        FolderCoursesActivity screen = openList();
        RecyclerView list = courses(screen);
        CourseAdapter adapter = (CourseAdapter) list.getAdapter();
        // The first page is exactly 10 rows.
        assertEquals(10, adapter.getItemCount());
        assertEquals("SSC Maths Folder", adapter.courses.get(0).getCourseName());
        // A course not bought: its price opens its page (ActionClickListener2 13).
        View price = row(list, 0).findViewById(R.id.price_layout);
        assertEquals(View.VISIBLE, price.getVisibility());
        price.performClick();
        assertEquals(FolderCourseExploreActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Scrolling past the end first appends a null entry as the loader row at index 10, which
        // the next page then replaces with Folder Course 311.
        list.scrollBy(0, 100000);
        assertNull("the loader row", adapter.courses.get(10));
        Backend.await(() -> adapter.getItemCount() >= 11 && adapter.courses.get(10) != null);
        assertEquals("Folder Course 311", adapter.courses.get(10).getCourseName());

        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.findViewById(R.id.refresh))).onRefresh();
        // The refresh empties the adapter at once, then the first page of 10 loads again.
        assertEquals(0, adapter.getItemCount());
        Backend.await(() -> adapter.getItemCount() == 10);

        // A home tile's filter naming a folder without courses.
        AppUtils.getPreferences(Appx.context).edit().putString("NEW_COURSE_FILTER", "folder_9").commit();
        // folder_9 has no courses, so the list hides and the No Data view shows instead.
        FolderCoursesActivity empty = openList();
        View noData = empty.findViewById(R.id.no_data);
        Backend.await(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals("No Data", ((TextView) noData.findViewById(R.id.no_data_text)).getText().toString());
        assertEquals(View.GONE, empty.findViewById(R.id.course_recycler).getVisibility());
    }

    @Test
    public void coursePageDemoVideoFullScreenOffersAndInstalment() {
        FolderCourseExploreActivity page = openCourse(0);
        assertEquals("SSC Maths Folder", text(page, R.id.title));
        // The page shows the description shortened, below 525 characters.
        assertTrue(text(page, R.id.course_detail_description).length() < 525);
        assertEquals("\u20B9 1000/-", text(page, R.id.course_detail_price));
        TextView mrp = page.findViewById(R.id.mrp);
        assertEquals("\u20B9 1250/-", mrp.getText().toString());
        assertTrue((mrp.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // Price 1000 against the struck-through MRP 1250 gives (1250 - 1000) / 1250 = 20% OFF.
        assertEquals("20% OFF", text(page, R.id.discount_range));
        RecyclerView offers = page.findViewById(R.id.offers);
        Backend.await(() -> row(offers, 0) != null);
        assertEquals("FOLDER10", ((TextView) row(offers, 0)).getText().toString());

        PlayerView player = page.findViewById(R.id.player_view);
        // A course with an uploaded demo file plays it in the player, starting at once.
        assertTrue(player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString().endsWith("/media/physics-demo.mp4"));
        assertTrue(player.getPlayer().getPlayWhenReady());
        View fullScreen = player.findViewById(R.id.exo_fullscreen_icon);
        View playerLayout = page.findViewById(R.id.player_layout);
        // Full screen turns to sensor landscape with the player layout filling the height; a
        // second click restores the unspecified orientation and the potrairtsize3 height.
        fullScreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, page.getRequestedOrientation());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, playerLayout.getLayoutParams().height);
        fullScreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, page.getRequestedOrientation());
        assertEquals(page.getResources().getDimensionPixelSize(R.dimen.potrairtsize3), playerLayout.getLayoutParams().height);

        View installment = page.findViewById(R.id.installment_buy);
        assertEquals(View.VISIBLE, installment.getVisibility());
        installment.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CourseInstallmentActivity.class.getName(), next.getComponent().getClassName());
        // The instalment screen gets the course through preferences, here the model of course 301.
        assertTrue(AppUtils.getPreferences(page).getString("COURSE_INSTALLMENT_MODEL", "").contains("\"id\":\"301\""));
    }

    /** ClickDispatcher 10: a free course priced -10 shows View instead of its price; View opens its contents. */
    @Test
    public void viewButtonOpensTheCourseContents() {
        // A home tile's filter naming the folder of that course.
        AppUtils.getPreferences(Appx.context).edit().putString("NEW_COURSE_FILTER", "folder_3").commit();
        FolderCoursesActivity screen = openList();
        RecyclerView list = screen.findViewById(R.id.course_recycler);
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View view = row(list, 0).findViewById(R.id.view);
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
        FolderCourseTabContentsActivity contents = Robolectric.buildActivity(FolderCourseTabContentsActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("Folder Preview", ((TextView) contents.findViewById(android.R.id.title)).getText().toString());
    }

    @Test
    public void youtubeDemoEBookEmiAndNoVideoShowsTheThumbnail() {
        FolderCourseExploreActivity youtube = openCourse(1);
        // Course 1 has a YouTube demo, so the web layout shows instead of the player, and it
        // offers no instalment.
        assertEquals(View.VISIBLE, youtube.findViewById(R.id.web_viewlayout).getVisibility());
        assertEquals(View.GONE, youtube.findViewById(R.id.player_layout).getVisibility());
        assertEquals(View.GONE, youtube.findViewById(R.id.installment_buy).getVisibility());
        View play = youtube.findViewById(R.id.playVideo);
        play.performClick();
        // Play hides itself once pressed.
        assertEquals(View.GONE, play.getVisibility());

        // Its e-book offer: add, or skip and pay the "EMI - " price through BharatX.
        FolderCourseDetailFragment fragment = (FolderCourseDetailFragment) youtube.getSupportFragmentManager().findFragmentById(R.id.frame);
        youtube.findViewById(R.id.course_detail_buy).performClick();
        // In the e-book dialog Proceed marks study material "1" on the order model, Skip marks
        // "0".
        ShadowDialog.getLatestDialog().findViewById(R.id.comboBookProceed).performClick();
        assertEquals("1", fragment.paymentViewModel.getCurrentOrderModel().getIsStudyMaterialSelected());
        fragment.paymentsBinding.applyCoupon.performClick();
        assertEquals(View.VISIBLE, fragment.paymentsBinding.couponLayout.getVisibility());
        youtube.findViewById(R.id.course_detail_buy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.comboBookSkip).performClick();
        assertEquals("0", fragment.paymentViewModel.getCurrentOrderModel().getIsStudyMaterialSelected());
        BharatXCheckout.lastTransactionId = null;
        fragment.paymentsBinding.bharatxLayout.performClick();
        Backend.await(() -> BharatXCheckout.lastTransactionId != null);
        // The EMI route records 49900 in the transactions table, the same amount the old list and
        // old page record for this course.
        assertEquals("49900", backend.server.table("transactions").get(0).getAsJsonObject().get("amount").getAsString());
        // Or at once: its order goes to the checkout.
        youtube.findViewById(R.id.course_detail_buy).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.comboBookSkip).performClick();
        // Cleared again so the wait below sees this Razorpay checkout, not an earlier one.
        Checkout.lastOpened = null;
        fragment.paymentsBinding.razorpayLayout.performClick();
        Backend.await(() -> Checkout.lastOpened != null);
        assertEquals(49900, Checkout.lastOpened.optLong("amount"));

        // Course 2 has no video, so a thumbnail shows; without an MRP the strike price hides, and
        // Buy answers price_invalid, the same toast the old list gives at position 2.
        FolderCourseExploreActivity noVideo = openCourse(2);
        assertEquals(View.VISIBLE, noVideo.findViewById(R.id.image_outline).getVisibility());
        assertEquals(View.GONE, noVideo.findViewById(R.id.player_layout).getVisibility());
        assertEquals(View.GONE, noVideo.findViewById(R.id.mrp).getVisibility());
        noVideo.findViewById(R.id.course_detail_buy).performClick();
        assertEquals(noVideo.getString(R.string.price_invalid), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void coursePageBuyPlansUpsellRazorpayAndOffer() {
        FolderCourseExploreActivity page = openCourse(0);
        page.findViewById(R.id.course_detail_buy).performClick();
        pickPlan(0);
        // Plan 0 has id 11, saved as the selected plan before the upsell sheet opens.
        assertEquals("11", AppUtils.getPreferences(page).getString("COURSE_SELECTED_PRICE_PLAN_ID", null));
        // The upsell shows 1200 after its first item is picked, yet the payment sheet charges the
        // plan's 600: 60000 in the order and in the checkout.
        upsellThenProceed("1200");
        // The plan's price (600, the course's is 1000) is shown and charged.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.razorpay_layout).getRootView();
        assertTrue(((TextView) sheet.findViewById(R.id.total)).getText().toString().contains("600"));
        sheet.findViewById(R.id.razorpay_layout).performClick();
        // The checkout never completes here, so the payment_not_completed toast follows; both are
        // awaited together.
        Backend.await(() -> Checkout.lastOpened != null && page.getString(R.string.payment_not_completed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("60000", backend.server.table("orders").get(0).getAsJsonObject().get("amount").getAsString());
        assertEquals(60000, Checkout.lastOpened.optLong("amount"));

        // An offer: saved, then the plans; the payment sheet takes its coupon; closing the sheet forgets it.
        RecyclerView offers = page.findViewById(R.id.offers);
        Backend.await(() -> row(offers, 0) != null);
        // Picking the offer saves its discount model and opens the plan sheet again.
        row(offers, 0).performClick();
        assertTrue(AppUtils.getPreferences(page).getString("SELECTED_DISCOUNT_MODEL", "").contains("FOLDER10"));
        pickPlan(0);
        upsellThenProceed("1200");
        TextView total = ShadowDialog.getLatestDialog().findViewById(R.id.total);
        // With FOLDER10 the total becomes 900; dismissing the sheet removes the saved discount.
        Backend.await(() -> total.getText().toString().contains("900"));
        ShadowDialog.getLatestDialog().dismiss();
        Backend.await(() -> AppUtils.getPreferences(page).getString("SELECTED_DISCOUNT_MODEL", null) == null);
    }

    @Test
    public void oldListBuyChecksPriceAadhaarAndCoupon() {
        UiConfig.newUi = false;
        FolderCoursesActivity screen = openList();
        RecyclerView list = courses(screen);
        // Position 2 has an invalid price, so Buy only toasts.
        buy(list, 2);
        assertEquals(screen.getString(R.string.price_invalid), ShadowToast.getTextOfLatestToast());

        // Position 3 needs Aadhaar: no saved details report it incomplete; an empty image with
        // status 0 says mandatory and opens AadharActivity; an image with status 0 reports in
        // progress; status 1 lets Buy through to the payment sheet.
        buy(list, 3);
        assertEquals("Aadhaar Verification is incomplete", ShadowToast.getTextOfLatestToast());
        userDetails("", 0);
        buy(list, 3);
        assertEquals("Aadhaar Verification is mandatory to view the course", ShadowToast.getTextOfLatestToast());
        AadharActivity aadhar = Robolectric.buildActivity(AadharActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The header expands the container.
        aadhar.binding.header.performClick();
        assertEquals(View.VISIBLE, aadhar.binding.container.getVisibility());
        userDetails("img/aadhar-1.png", 0);
        buy(list, 3);
        assertEquals("Aadhaar Verification is in progress", ShadowToast.getTextOfLatestToast());
        userDetails("img/aadhar-1.png", 1);
        buy(list, 3);

        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.razorpay_layout).getRootView();
        View coupon = sheet.findViewById(R.id.discount_layout);
        // An empty coupon only shows coupon_alert; with FOLDER10 the total becomes 720 and the
        // order is stored as 72000.
        coupon.performClick();
        assertEquals(screen.getString(R.string.coupon_alert), ShadowToast.getTextOfLatestToast());
        ((EditText) sheet.findViewById(R.id.coupon_text)).setText("FOLDER10");
        coupon.performClick();
        TextView total = sheet.findViewById(R.id.total);
        Backend.await(() -> total.getText().toString().contains("720"));
        sheet.findViewById(R.id.razorpay_layout).performClick();
        Backend.await(() -> Checkout.lastOpened != null && screen.getString(R.string.payment_not_completed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("72000", backend.server.table("orders").get(0).getAsJsonObject().get("amount").getAsString());
    }

    @Test
    public void oldListBuyPlansUpsellEBookAndEmi() {
        UiConfig.newUi = false;
        FolderCoursesActivity screen = openList();
        RecyclerView list = courses(screen);
        // The old list's fragment holds the payment dialog, its binding and the payment view model
        // that the checks below read.
        FolderAllCoursesFragment fragment = (FolderAllCoursesFragment) screen.getSupportFragmentManager().findFragmentById(R.id.cf_fragment_container);
        buy(list, 0);
        pickPlan(0);
        upsellThenProceed("1200");
        assertTrue(fragment.paymentDialog.isShowing());
        // The plan's 600 is the total here too, as on the new page.
        assertTrue(fragment.paymentsBinding.total.getText().toString().contains("600"));
        fragment.paymentDialog.dismiss();

        // Course 1 offers the Reasoning e-book before payment; Skip closes it, marks "0" and
        // leaves the EMI option shown.
        buy(list, 1);
        Dialog book = ShadowDialog.getLatestDialog();
        assertEquals("Reasoning e-book", ((TextView) book.findViewById(R.id.comboBookTitle)).getText().toString());
        book.findViewById(R.id.comboBookSkip).performClick();
        assertFalse(book.isShowing());
        assertEquals("0", fragment.paymentViewModel.getCurrentOrderModel().getIsStudyMaterialSelected());
        View emi = fragment.paymentsBinding.bharatxLayout;
        assertEquals(View.VISIBLE, emi.getVisibility());
        BharatXCheckout.lastTransactionId = null;
        emi.performClick();
        Backend.await(() -> BharatXCheckout.lastTransactionId != null);
        assertEquals("49900", backend.server.table("transactions").get(0).getAsJsonObject().get("amount").getAsString());

        buy(list, 1);
        // Proceed marks "1" this time, then Razorpay is chosen instead of EMI.
        ShadowDialog.getLatestDialog().findViewById(R.id.comboBookProceed).performClick();
        assertEquals("1", fragment.paymentViewModel.getCurrentOrderModel().getIsStudyMaterialSelected());
        // Its "EMI - " price paid at once: its order goes to the checkout.
        Checkout.lastOpened = null;
        fragment.paymentsBinding.razorpayLayout.performClick();
        Backend.await(() -> Checkout.lastOpened != null);

        // Then a course without study material: its order goes without it.
        buy(list, 0);
        pickPlan(0);
        upsellThenProceed("1200");
        // The order model goes back to "0", so the "1" of the previous purchase does not carry
        // over.
        assertEquals("0", fragment.paymentViewModel.getCurrentOrderModel().getIsStudyMaterialSelected());
    }

    @Test
    public void boughtCourseOpensItsContents() {
        // User 2 owns the course at position 4, id 305.
        Backend.signIn("2", "Ravi");
        // Table index 5 gets price "-10" before the list loads, so its row shows View and opens
        // course 306.
        backend.server.table("folder_courses").get(5).getAsJsonObject().addProperty("price", "-10");
        FolderCoursesActivity screen = openList();
        View bought = row(courses(screen), 4);
        bought.performClick();
        assertContents(screen, "305");
        // Both the row and its free button open the contents; each check consumes one started
        // intent, in order.
        bought.findViewById(R.id.free).performClick();
        assertContents(screen, "305");
        // A course priced "-10": its View button (ClickDispatcher 10) opens it too.
        View view = row(courses(screen), 5).findViewById(R.id.view);
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
        assertContents(screen, "306");
    }

    /** The old look: a bought course's Open Course and page, whose row opens its contents (a test of its own: the list above still answers). */
    @Test
    public void boughtCoursePageOfTheOldLookOpensItsContents() {
        Backend.signIn("2", "Ravi");
        UiConfig.newUi = false;
        FolderCoursesActivity screen = openList();
        // In the old look Buy now on a bought course opens its contents directly.
        buy(courses(screen), 4);
        assertContents(screen, "305");
        FolderCourseDetailActivity page = openOldPage(4);
        // A bought course's old page hides its buy button; the row holding it opens the contents.
        assertEquals(View.GONE, page.findViewById(R.id.item_buy).getVisibility());
        ((View) page.findViewById(R.id.item_buy).getParent()).performClick();
        assertContents(page, "305");
    }

    @Test
    public void oldCoursePageOfferUpsellCouponRazorpayAndEmi() {
        UiConfig.newUi = false;
        FolderCourseDetailActivity page = openOldPage(0);
        assertEquals("SSC Maths Folder", ((TextView) page.findViewById(R.id.item_name)).getText().toString());
        LinearLayout rows = page.findViewById(R.id.item_list);
        // The page lists two rows; the second is the FOLDER10 offer, whose click saves the
        // discount and leads to the upsell.
        Backend.await(() -> rows.getChildCount() == 2);
        rows.getChildAt(1).performClick();
        assertTrue(AppUtils.getPreferences(page).getString("SELECTED_DISCOUNT_MODEL", "").contains("FOLDER10"));
        upsellThenProceed("1200");
        // The picked upsell item's id 21 is saved under COURSE_UPSELL_ITEMS.
        assertTrue(AppUtils.getPreferences(page).getString("COURSE_UPSELL_ITEMS", "").contains("\"21\""));
        TextView offerTotal = page.paymentsBinding.total;
        Backend.await(() -> offerTotal.getText().toString().contains("900"));
        page.paymentDialog.dismiss();
        Backend.await(() -> AppUtils.getPreferences(page).getString("SELECTED_DISCOUNT_MODEL", null) == null);

        page.findViewById(R.id.item_buy).performClick();
        upsellThenProceed("1200");
        // An empty coupon only shows coupon_alert; with FOLDER10 the total becomes 900, stored as
        // 90000.
        page.paymentsBinding.submitCoupon.performClick();
        assertEquals(page.getString(R.string.coupon_alert), ShadowToast.getTextOfLatestToast());
        ((EditText) page.paymentsBinding.couponText).setText("FOLDER10");
        page.paymentsBinding.submitCoupon.performClick();
        TextView total = page.paymentsBinding.total;
        Backend.await(() -> total.getText().toString().contains("900"));
        page.paymentsBinding.razorpayLayout.performClick();
        Backend.await(() -> Checkout.lastOpened != null && page.getString(R.string.payment_not_completed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("90000", backend.server.table("orders").get(0).getAsJsonObject().get("amount").getAsString());
        // The payment stays incomplete, so the status still reads item_locked.
        assertEquals(page.getString(R.string.item_locked), ((TextView) page.findViewById(R.id.item_status)).getText().toString());

        // Course 1's old page records the same 49900 through EMI.
        FolderCourseDetailActivity emi = openOldPage(1);
        emi.findViewById(R.id.item_buy).performClick();
        BharatXCheckout.lastTransactionId = null;
        emi.paymentsBinding.bharatxLayout.performClick();
        Backend.await(() -> BharatXCheckout.lastTransactionId != null);
        assertEquals("49900", backend.server.table("transactions").get(0).getAsJsonObject().get("amount").getAsString());
    }

    /** Folder Level Courses: a row's Share (ItemClickHandler 28, 16); a folder opens its level (ClickDispatcher 22); a bought course's row its contents, another's row and Buy its page (ActionClickListener 24, ActionClickListener2 27). */
    @Test
    public void folderLevelsOpenFoldersAndCourses() {
        Backend.signIn("2", "Ravi");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_folder_levels).performClick();
        FolderLevelCoursesActivity top = Robolectric.buildActivity(FolderLevelCoursesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Share on the SSC Folders row passes the folder's name to the share sheet.
        View ssc = Backend.shownRow(top, "SSC Folders");
        assertEquals("SSC Folders", shared(top, ssc));
        // A folder row opens a nested level screen of its own.
        ssc.performClick();
        FolderLevelCoursesActivity folder = Robolectric.buildActivity(FolderLevelCoursesActivity.class, shadowOf(top).getNextStartedActivity()).setup().get();
        // The folder's level must show Previews; the returned row is not needed.
        Backend.shownRow(folder, "Previews");
        Backend.shownRow(folder, "Folder Course 305").performClick();
        assertContents(folder, "305");
        View unbought = Backend.shownRow(folder, "SSC Maths Folder");
        assertEquals("SSC Maths Folder", shared(folder, unbought));
        unbought.performClick();
        assertEquals(FolderCourseExploreActivity.class.getName(), shadowOf(folder).getNextStartedActivity().getComponent().getClassName());
        // Buy on a course not bought also opens its page.
        unbought.findViewById(R.id.item_buy).performClick();
        assertEquals(FolderCourseExploreActivity.class.getName(), shadowOf(folder).getNextStartedActivity().getComponent().getClassName());
        // A freshly built view model still reports course 301 as selected, so the selection is not
        // held only by the instance that set it.
        assertEquals("301", new FolderCourseViewModel().getSelectedCourse().getId());
    }

    /** The text that the row's Share (its last view) gives the share sheet. */
    private static String shared(Activity from, View row) {
        ((ViewGroup) row).getChildAt(((ViewGroup) row).getChildCount() - 1).performClick();
        // The started activity is a chooser, so the send intent is read from its EXTRA_INTENT
        // extra.
        Intent sheet = shadowOf(from).getNextStartedActivity();
        return sheet.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** The old list's row at position: the course's page. */
    private static FolderCourseDetailActivity openOldPage(int position) {
        // Only the old look opens rows into FolderCourseDetailActivity, so callers set newUi false
        // first.
        FolderCoursesActivity screen = openList();
        row(courses(screen), position).performClick();
        return Robolectric.buildActivity(FolderCourseDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    /** The screen from opened the contents of the course. */
    private static void assertContents(Activity from, String id) {
        // Consumes the screen's next started intent; the contents title must be "Folder Course "
        // followed by the id.
        Intent next = shadowOf(from).getNextStartedActivity();
        FolderCourseTabContentsActivity contents = Robolectric.buildActivity(FolderCourseTabContentsActivity.class, next).setup().get();
        assertEquals("Folder Course " + id, ((TextView) contents.findViewById(android.R.id.title)).getText().toString());
    }

    /** The old list's Buy now on the row at position. */
    private static void buy(RecyclerView list, int position) {
        ((ViewGroup) row(list, position)).getChildAt(1).performClick();
    }

    /** The user's Aadhaar details as the profile page saves them. */
    private static void userDetails(String image, int status) {
        // Stored as a JSON string with the image quoted and the status as a number, for example
        // {"aadhar_image":"","aadhar_status":0}.
        AppUtils.getPreferences(Appx.context).edit()
                .putString("USER_DETAILS", "{\"aadhar_image\":\"" + image + "\",\"aadhar_status\":" + status + "}").commit();
    }

    /** The upsell sheet: its first item picked (the total shown), then proceed to the payment sheet. */
    private static void upsellThenProceed(String total) {
        Dialog upsell = ShadowDialog.getLatestDialog();
        // The latest dialog is the upsell sheet; its item list is found in the window's view tree
        // and waited for before the first row is picked.
        RecyclerView items = find(upsell.getWindow().getDecorView(), RecyclerView.class);
        Backend.await(() -> row(items, 0) != null);
        row(items, 0).performClick();
        assertEquals("Total Price : \u20B9 " + total, ((TextView) upsell.findViewById(R.id.final_price)).getText().toString());
        upsell.findViewById(R.id.proceed).performClick();
        assertFalse(upsell.isShowing());
    }

    /** The plan sheet's row at position: it closes. */
    private static void pickPlan(int position) {
        Dialog plans = ShadowDialog.getLatestDialog();
        // The latest dialog is the plan sheet; a picked row must close it.
        RecyclerView list = find(plans.getWindow().getDecorView(), RecyclerView.class);
        Backend.await(() -> row(list, position) != null);
        row(list, position).performClick();
        assertFalse(plans.isShowing());
    }

    private static String text(FolderCourseExploreActivity page, int id) {
        // Reads the text of a TextView on the new-look page.
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
