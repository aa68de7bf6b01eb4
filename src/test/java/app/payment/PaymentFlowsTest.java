/*
 * Walks the app's purchase paths from their screens: a row's buy button, the upsell and payment
 * sheets, coupon checks, and payment through Razorpay Checkout or BharatX EMI, each of which
 * answers unpaid. After each payment the backend's tables (orders, transactions, leads, purchases,
 * demo_verifications) show what the app sent. signIn seeds the session in preferences and clears
 * the two static checkout markers before each test; payAndExpectUnpaid and emi hold the checks
 * shared by several screens. A test's tables persist across its steps, so tests that pay more than
 * once remove the order between payments, because only() requires exactly one row.
 */
package app.payment;

import static app.Backend.open;
import static app.Backend.fromHome;
import static app.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.OfflineCenterActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.CartActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.bharatx.checkout.BharatXCheckout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.razorpay.Checkout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import app.Backend;
import app.ui.binding.PaymentDialogBinding;
import live.teachextra.android.R;
import util.SessionManager;
import utils.AppUtils;

/** The purchase flows, from their screens, against the backend stand-in; every checkout answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentFlowsTest {

    /**
     * Each test gets the rule's server; its tables are read and edited through backend.server.
     */
    @Rule
    public Backend backend = new Backend();

    /** Signs in user 1; Trending is off, so the Courses screen's first tab is All Courses. */
    @Before
    public void signIn() {
        // commit writes synchronously, so the session and configuration are in place before any
        // activity reads them in onCreate.
        AppUtils.getPreferences(Appx.context).edit().putString(SessionManager.KEY_USER_ID, "1")
                .putString(SessionManager.KEY_TOKEN, "token-user-1").putString(SessionManager.KEY_NAME, "Asha")
                .putString("CONFIGURATION_MODEL", "{\"basic\":{\"ENABLE_TRENDING\":\"0\"}}").commit();
        // Both markers are static and outlive a test; clearing them keeps the awaits from passing
        // on an earlier test's checkout.
        Checkout.lastOpened = null;
        BharatXCheckout.lastTransactionId = null;
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup drives the activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static View row(Activity activity, String name) {
        // Finds the shown row whose text matches the name.
        return Backend.shownRow(activity, name);
    }

    private JsonObject only(String table) {
        JsonArray rows = backend.server.table(table);
        // Fails on zero rows and on duplicates alike, so a second order left from an earlier
        // payment breaks the check.
        assertEquals(1, rows.size());
        return rows.get(0).getAsJsonObject();
    }

    /** Pays on an open sheet's pay row and checks the order, the checkout and the unpaid answer. */
    private void payAndExpectUnpaid(Activity activity, View payRow, View row, String itemType, String itemId, long paise) {
        payRow.performClick();
        // Both must arrive: the checkout opening and the toast of its unpaid answer.
        Backend.await(() -> Checkout.lastOpened != null && toast() != null);
        JsonObject order = only("orders");
        assertEquals(itemType, order.get("item_type").getAsString());
        assertEquals(itemId, order.get("item_id").getAsString());
        // Amounts are in paise; for example, the Science course after the SAVE200 coupon costs
        // 1000 rupees, which gives 100000.
        assertEquals(paise, order.get("amount").getAsLong());
        // The checkout is opened with the order id the server created, which ties the two
        // together.
        assertEquals(order.get("order_id").getAsString(), Checkout.lastOpened.optString("order_id"));
        assertEquals(activity.getString(R.string.payment_not_completed), toast());
        // Because the answer is unpaid, the row keeps its locked status.
        assertEquals(activity.getString(R.string.item_locked), ((TextView) row.findViewById(R.id.item_status)).getText().toString());
        // The unpaid answer must leave the purchases table at exactly two rows.
        assertTrue(backend.server.table("purchases").size() == 2);
    }

    @Test
    public void couponEmptyKnownAndUnknown() {
        // fromHome(1) opens the home tile at index 1, the Courses screen.
        CourseActivity activity = fromHome(1);
        row(activity, "Class 10 Science").findViewById(R.id.item_buy).performClick();
        // The upsell sheet comes first; only its proceed button opens the payment sheet.
        activity.upSellDialog.findViewById(R.id.proceed).performClick();
        PaymentDialogBinding sheet = activity.paymentsBinding;
        assertTrue(activity.paymentDialog.isShowing());

        // An empty code gives the coupon_alert toast.
        sheet.submitCoupon.performClick();
        assertEquals(activity.getString(R.string.coupon_alert), toast());

        ((EditText) sheet.couponText).setText("SAVE200");
        // Worked number: the course's 1200 rupees less the coupon's 200 leaves the total of 1000
        // shown.
        sheet.submitCoupon.performClick();
        Backend.await(() -> sheet.discountLayout.getVisibility() == View.VISIBLE);
        assertEquals("₹ 1000", sheet.total.getText().toString());
        assertEquals("- ₹ 200", sheet.discount.getText().toString());

        ((EditText) sheet.couponText).setText("NOPE");
        sheet.submitCoupon.performClick();
        // An unknown code hides the discount row again and shows the server's message.
        Backend.await(() -> sheet.discountLayout.getVisibility() == View.GONE);
        assertEquals("Invalid coupon code", sheet.couponMessage.getText().toString());
    }

    @Test
    public void payForACourseWithACouponMakesTheOrderAndStaysLocked() {
        CourseActivity activity = fromHome(1);
        View row = row(activity, "Class 10 Science");
        row.findViewById(R.id.item_buy).performClick();
        activity.upSellDialog.findViewById(R.id.proceed).performClick();
        ((EditText) activity.paymentsBinding.couponText).setText("SAVE200");
        activity.paymentsBinding.submitCoupon.performClick();
        Backend.await(() -> activity.paymentsBinding.discountLayout.getVisibility() == View.VISIBLE);

        // Course type "1", id "101": the order carries the coupon's price of 1000 rupees, that is
        // 100000 paise.
        payAndExpectUnpaid(activity, activity.paymentsBinding.razorpayLayout, row, "1", "101", 100000);
        assertFalse(activity.paymentDialog.isShowing());
        assertEquals(100000, Checkout.lastOpened.optLong("amount"));
    }

    @Test
    public void payOnTheInstalmentOfflineCentreAndTeacherScreens() throws Exception {
        // Class 12 Physics has no instalment button, so only Class 10 Science's page opens the
        // instalment screen.
        assertEquals(View.GONE, slider("Class 12 Physics").findViewById(R.id.installment_buy).getVisibility());
        SliderCourseActivity course = slider("Class 10 Science");
        CourseInstallmentActivity first = open(course, course.findViewById(R.id.installment_buy));
        View row = row(first, "Pay instalment 1: Class 10 Science");
        row.findViewById(R.id.item_buy).performClick();
        // On this sheet Razorpay stays hidden until a payment option is chosen.
        assertEquals(View.GONE, first.paymentsBinding.razorpayLayout.getVisibility());
        first.paymentsBinding.root.findViewById(R.id.choose_option).performClick(); // ScreenClickHandler 6
        assertEquals(View.VISIBLE, first.paymentsBinding.razorpayLayout.getVisibility());
        // The first instalment costs 400 rupees, that is 40000 paise.
        payAndExpectUnpaid(first, first.paymentsBinding.razorpayLayout, row, "1", "101", 40000);
        assertEquals("1", only("orders").get("installment_no").getAsString());
        // The order is removed, because only() in the next payment check requires the table to
        // hold exactly one row.
        backend.server.table("orders").remove(0);
        Checkout.lastOpened = null;

        OfflineCenterActivity centres = fromHome(R.id.nav_offline_centres);
        OfflineCenterCoursesActivity second = open(centres, row(centres, "Sector 5"));
        row = row(second, "Weekend batch, Sector 5");
        // The centre's screen lists just the one batch row.
        assertEquals(1, ((LinearLayout) second.findViewById(R.id.item_list)).getChildCount());
        row.findViewById(R.id.item_buy).performClick();
        // An offline batch is item type "7", priced 3000 rupees, that is 300000 paise.
        payAndExpectUnpaid(second, second.paymentsBinding.razorpayLayout, row, "7", "301", 300000);
        backend.server.table("orders").remove(0);
        Checkout.lastOpened = null;

        TeachersActivity teachers = fromHome(R.id.nav_teachers);
        UpTeacherDetailsActivity third = Backend.teacherCourses(teachers);
        // The teacher's courses stay hidden until show_courses is tapped.
        assertFalse(third.contentLayout.isShown());
        third.findViewById(R.id.show_courses).performClick(); // ScreenClickHandler 25
        row = row(third, "Algebra with Mrs Rao");
        assertEquals(1, ((LinearLayout) third.findViewById(R.id.item_list)).getChildCount());
        // The row's body opens the course page; its buy button then pays from the teacher screen
        // itself.
        SliderCourseActivity page = Backend.open(third, row); // ClickDispatcher 12: the course's page
        Backend.await(() -> page.courseModel != null);
        assertEquals("Algebra with Mrs Rao", page.courseModel.getCourseName());
        row.findViewById(R.id.item_buy).performClick();
        // A teacher course is item type "8", priced 750 rupees, that is 75000 paise.
        payAndExpectUnpaid(third, third.paymentsBinding.razorpayLayout, row, "8", "401", 75000);
        // Adds a second course for the same teacher, so the refresh below must show two rows.
        backend.server.table("teacher_courses").add(com.google.gson.JsonParser.parseString("{id: '403', course_name: 'Geometry with Mrs Rao', price: '500', teacher_id: '1'}"));
        app.callbacks.CallbackBranchesTest.pull(Backend.find(third.contentLayout, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class)); // CallbackDispatcher 10
        // Passes only once the pull has fetched again and rebuilt the list.
        Backend.await(() -> ((LinearLayout) third.findViewById(R.id.item_list)).getChildCount() == 2);
    }

    @Test
    public void instalmentsThroughBharatXFromCourseActivity() {
        CourseActivity activity = fromHome(1);
        View row = row(activity, "Class 10 Science");
        row.findViewById(R.id.item_buy).performClick();
        activity.upSellDialog.findViewById(R.id.proceed).performClick();
        // The payment sheet offers the EMI row for this course.
        assertEquals(View.VISIBLE, activity.paymentsBinding.bharatxLayout.getVisibility());
        activity.paymentsBinding.bharatxLayout.performClick();
        Backend.await(() -> BharatXCheckout.lastTransactionId != null && toast() != null);
        JsonObject transaction = only("transactions");
        assertEquals("101", transaction.get("item_id").getAsString());
        // The BharatX transaction is for the first instalment, 40000 paise, not for the full
        // price.
        assertEquals(40000, transaction.get("amount").getAsLong());
        // The transaction id sent to BharatX matches the row the server stored.
        assertEquals(transaction.get("transaction_id").getAsString(), BharatXCheckout.lastTransactionId);
        assertEquals(activity.getString(R.string.payment_not_completed), toast());
        assertEquals(activity.getString(R.string.item_locked), ((TextView) row.findViewById(R.id.item_status)).getText().toString());
        assertFalse(activity.paymentDialog.isShowing());
    }

    /** Clicks an open sheet's EMI row and checks the BharatX transaction for the item's instalment. */
    private void emi(Activity activity, PaymentDialogBinding sheet, String itemType, String itemId, long paise) {
        assertEquals(View.VISIBLE, sheet.bharatxLayout.getVisibility());
        // Cleared so the wait below only passes on the transaction this click starts.
        BharatXCheckout.lastTransactionId = null;
        sheet.bharatxLayout.performClick();
        Backend.await(() -> BharatXCheckout.lastTransactionId != null);
        JsonArray transactions = backend.server.table("transactions");
        // Transactions add up within a test, so the newest row is the last one.
        JsonObject last = transactions.get(transactions.size() - 1).getAsJsonObject();
        // Joined into one string so a mismatch shows all three fields at once.
        assertEquals(itemType + "/" + itemId + "/" + paise, last.get("item_type").getAsString() + "/" + last.get("item_id").getAsString() + "/" + last.get("amount").getAsLong());
        Backend.await(() -> activity.getString(R.string.payment_not_completed).equals(toast()));
    }

    @Test
    public void emiRowsOfNotesCategorisedAndStudyMaterial() {
        // Tile 6 is the notes list; free notes have no buy button.
        PDFNotesDynamicActivity notes = fromHome(6);
        assertEquals(View.GONE, row(notes, "Free chemistry notes").findViewById(R.id.item_buy).getVisibility());
        row(notes, "Physics formula notes").findViewById(R.id.item_buy).performClick();
        // Notes are item type "5"; this EMI is 20000 paise.
        emi(notes, notes.paymentsBinding, "5", "601", 20000);

        // Home tile 16 (Paid Courses) is trimmed: its screen is on a drawer row.
        CategorizedCourseActivity categorised = fromHome(R.id.nav_paid_courses);
        // This screen shows an upsell sheet before the payment sheet.
        row(categorised, "Class 10 Science").findViewById(R.id.item_buy).performClick();
        // Its upsell sheet's proceed (ItemClickHandler 1) keeps the picks and goes on to the payment sheet.
        RecyclerView upsells = Backend.find(categorised.upsellDialog.getWindow().getDecorView(), RecyclerView.class);
        Backend.await(() -> Backend.row(upsells, 0) != null);
        // Picking the first upsell and proceeding stores the pick as a JSON map of id to price.
        Backend.row(upsells, 0).performClick();
        categorised.upsellDialog.findViewById(R.id.proceed).performClick();
        assertEquals("{\"7\":\"300\"}", categorised.sharedPreferences.getString("COURSE_UPSELL_ITEMS", ""));
        emi(categorised, categorised.paymentBinding, "1", "101", 40000);
        // The leads table holds two rows after this screen's purchase.
        assertEquals(2, backend.server.table("leads").size());

        StudyMaterialActivity study = fromHome(2);
        RecyclerView list = study.findViewById(R.id.eBook_rcv);
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // The first item opens no payment dialog, so the field is still null.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(study.paymentDialog);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(study.paymentDialog.isShowing());
        study.paymentDialog.dismiss();
        // The row_detail view opens the sheet again for the same item, and the EMI runs from
        // there.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.row_detail).performClick();
        // Study material is item type "4"; its EMI is 5000 paise.
        emi(study, study.paymentBinding, "4", "2", 5000);
        // Only EMI was used here, so no order was ever created.
        assertEquals(0, backend.server.table("orders").size());
    }

    /** A course's page, as a tap on its row of the Courses tile's list opens it. */
    private SliderCourseActivity slider(String name) {
        CourseActivity courses = fromHome(1);
        SliderCourseActivity activity = open(courses, row(courses, name));
        // The page loads its course asynchronously; courseModel is set once that load returns.
        Backend.await(() -> activity.courseModel != null);
        return activity;
    }

    @Test
    public void sliderCourseDemoCodeAndBuy() {
        SliderCourseActivity plans = slider("Class 12 Physics");
        // A wrong demo code is rejected by toast; the right one is recorded in demo_verifications.
        plans.otpView.setText("1111");
        plans.findViewById(R.id.verify_demo).performClick();
        Backend.await(() -> "Invalid OTP".equals(toast()));
        plans.otpView.setText("4321");
        plans.findViewById(R.id.verify_demo).performClick();
        Backend.await(() -> "Demo verified".equals(toast()));
        assertEquals(1, backend.server.table("demo_verifications").size());

        // On this course's page the buy button opens an alert dialog instead of the payment sheet.
        plans.findViewById(R.id.item_buy).performClick();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        SliderCourseActivity unpaid = slider("Class 10 Science");
        // Seeds the picked offer so the check below can show that dismissing the sheet removes it.
        AppUtils.getPreferences(unpaid).edit().putString("SELECTED_DISCOUNT_MODEL", "{}").commit(); // an offer picked on a course page
        unpaid.findViewById(R.id.item_buy).performClick();
        unpaid.upSellDialog.findViewById(R.id.proceed).performClick();
        assertTrue(unpaid.paymentDialog.isShowing());
        unpaid.paymentDialog.dismiss();
        // Idling the main looper lets pending main-thread work run before the preference is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppUtils.getPreferences(unpaid).contains("SELECTED_DISCOUNT_MODEL"));

        // Each entry is "course name/course id"; free and bought courses skip payment and open
        // MyCourseActivity with that id.
        for (String opened : new String[]{"Free Maths Basics/103", "Bought Chemistry/104"}) {
            SliderCourseActivity activity = slider(opened.split("/")[0]);
            activity.findViewById(R.id.item_buy).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MyCourseActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(opened.split("/")[1], next.getStringExtra("courseid"));
        }
    }

    @Test
    public void cartCheckoutSheetCouponEmiAndPay() {
        SliderCourseActivity course = slider("Class 10 Science");
        CartActivity cart = open(course, course.findViewById(R.id.cart_button));
        View row = row(cart, "Class 10 Science");
        row.findViewById(R.id.item_buy).performClick();
        // Buying from the cart stores an empty upsell list.
        assertEquals("[]", AppUtils.getPreferences(cart).getString("COURSE_UPSELL_ITEMS", null));
        // The sheet's title is the course name and its price on two lines.
        assertEquals("Class 10 Science\n\u20B9 1200", cart.paymentBinding.title.getText().toString());
        cart.paymentBinding.couponLayout.performClick();
        cart.paymentBinding.applyCoupon.performClick();
        // With the field still empty, applying gives the coupon_alert toast.
        assertEquals(cart.getString(R.string.coupon_alert), toast());
        ((EditText) cart.paymentBinding.couponText).setText("SAVE200");
        cart.paymentBinding.applyCoupon.performClick();
        Backend.await(() -> cart.paymentBinding.discountLayout.getVisibility() == View.VISIBLE);
        // After the coupon the EMI transaction is 20000 paise.
        emi(cart, cart.paymentBinding, "1", "101", 20000);
        assertFalse(cart.paymentDialog.isShowing());

        // A second buy tap reopens the sheet, and the full payment goes through Razorpay.
        row.findViewById(R.id.item_buy).performClick();
        payAndExpectUnpaid(cart, cart.paymentBinding.razorpayLayout, row, "1", "101", 100000);
    }

    /** FolderNewCourseDetailActivity as a type-7 home slide opens it (DispatcherBranchesTest takes that way). */
    @Test
    public void folderCourseBuyChecksThePriceAndTheCouponLinkShowsTheField() {
        // Course "105" has a price the screen rejects: a toast, and no payment dialog is ever
        // built.
        FolderNewCourseDetailActivity invalid = start(FolderNewCourseDetailActivity.class, new Intent().putExtra("id", "105"));
        row(invalid, "Folder: Biology").findViewById(R.id.item_buy).performClick();
        assertEquals(invalid.getString(R.string.price_invalid), toast());
        assertEquals(null, invalid.paymentDialog);

        FolderNewCourseDetailActivity valid = start(FolderNewCourseDetailActivity.class, new Intent().putExtra("id", "102"));
        row(valid, "Class 12 Physics").findViewById(R.id.item_buy).performClick();
        assertTrue(valid.paymentDialog.isShowing());
        // The coupon field starts hidden on this sheet; the apply link shows it.
        assertEquals(View.GONE, valid.paymentsBinding.couponLayout.getVisibility());
        valid.paymentsBinding.applyCoupon.performClick();
        assertEquals(View.VISIBLE, valid.paymentsBinding.couponLayout.getVisibility());
    }

    /** Nothing in the first commit starts MyPurchaseActivity. */
    @Test
    public void leadInsertSuccessIsLoggedAndFailureShown() {
        Intent intent = new Intent().putExtra("itemid", 101).putExtra("itemtype", 1).putExtra("name", "Class 10 Science");
        // The extras carry the item id and type as ints, and the lead stores the id as "101".
        MyPurchaseActivity activity = start(MyPurchaseActivity.class, intent);
        activity.findViewById(R.id.enquire).performClick();
        // Success is seen twice: a lead row on the server and the response logged with code 200.
        Backend.await(() -> backend.server.table("leads").size() == 1
                && ShadowLog.getLogs().stream().anyMatch(l -> "insertLead onResponse 200".equals(l.msg)));
        assertEquals("101", only("leads").get("item_id").getAsString());

        // With the server stopped, the next enquiry's call fails, shows a toast and logs
        // onFailure.
        backend.server.stop();
        activity.findViewById(R.id.enquire).performClick();
        Backend.await(() -> toast() != null);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("insertLead onFailure ")));
    }
}
