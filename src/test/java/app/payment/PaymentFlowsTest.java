package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appx.core.Appx;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.StudyModel;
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
import org.robolectric.shadows.ShadowToast;

import app.Backend;
import app.ui.binding.PaymentDialogBinding;
import live.teachextra.android.R;
import util.SessionManager;
import utils.AppUtils;

/** The purchase flows, from their screens, against the backend stand-in; every checkout answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentFlowsTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void signIn() {
        AppUtils.getPreferences(Appx.context).edit().putString(SessionManager.KEY_USER_ID, "1")
                .putString(SessionManager.KEY_TOKEN, "token-user-1").putString(SessionManager.KEY_NAME, "Asha").commit();
        Checkout.lastOpened = null;
        BharatXCheckout.lastTransactionId = null;
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The row of the item named name on a selling screen, once the backend has answered. */
    private static View row(Activity activity, String name) {
        LinearLayout list = activity.findViewById(R.id.item_list);
        Backend.await(() -> list.getChildCount() > 0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.item_name)).getText().toString())) return row;
        }
        throw new AssertionError("no row " + name);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private JsonObject only(String table) {
        JsonArray rows = backend.server.table(table);
        assertEquals(1, rows.size());
        return rows.get(0).getAsJsonObject();
    }

    /** Pays on an open sheet's pay row and checks the order, the checkout and the unpaid answer. */
    private void payAndExpectUnpaid(Activity activity, View payRow, View row, String itemType, String itemId, long paise) {
        payRow.performClick();
        Backend.await(() -> Checkout.lastOpened != null && toast() != null);
        JsonObject order = only("orders");
        assertEquals(itemType, order.get("item_type").getAsString());
        assertEquals(itemId, order.get("item_id").getAsString());
        assertEquals(paise, order.get("amount").getAsLong());
        assertEquals(order.get("order_id").getAsString(), Checkout.lastOpened.optString("order_id"));
        assertEquals(activity.getString(R.string.payment_not_completed), toast());
        assertEquals(activity.getString(R.string.item_locked), ((TextView) row.findViewById(R.id.item_status)).getText().toString());
        assertTrue(backend.server.table("purchases").size() == 1);
    }

    @Test
    public void couponEmptyKnownAndUnknown() {
        CourseActivity activity = start(CourseActivity.class, new Intent());
        row(activity, "Class 10 Science").findViewById(R.id.item_buy).performClick();
        PaymentDialogBinding sheet = activity.paymentsBinding;
        assertTrue(activity.paymentDialog.isShowing());

        sheet.submitCoupon.performClick();
        assertEquals(activity.getString(R.string.coupon_alert), toast());

        ((EditText) sheet.couponText).setText("SAVE200");
        sheet.submitCoupon.performClick();
        Backend.await(() -> sheet.discountLayout.getVisibility() == View.VISIBLE);
        assertEquals("₹ 1000", sheet.total.getText().toString());
        assertEquals("- ₹ 200", sheet.discount.getText().toString());

        ((EditText) sheet.couponText).setText("NOPE");
        sheet.submitCoupon.performClick();
        Backend.await(() -> sheet.discountLayout.getVisibility() == View.GONE);
        assertEquals("Invalid coupon code", sheet.couponMessage.getText().toString());
    }

    @Test
    public void payForACourseWithACouponMakesTheOrderAndStaysLocked() {
        CourseActivity activity = start(CourseActivity.class, new Intent());
        View row = row(activity, "Class 10 Science");
        row.findViewById(R.id.item_buy).performClick();
        ((EditText) activity.paymentsBinding.couponText).setText("SAVE200");
        activity.paymentsBinding.submitCoupon.performClick();
        Backend.await(() -> activity.paymentsBinding.discountLayout.getVisibility() == View.VISIBLE);

        payAndExpectUnpaid(activity, activity.paymentsBinding.razorpayLayout, row, "1", "101", 100000);
        assertFalse(activity.paymentDialog.isShowing());
        assertEquals(100000, Checkout.lastOpened.optLong("amount"));
    }

    @Test
    public void payOnTheInstalmentOfflineCentreAndTeacherScreens() {
        Intent installment = new Intent().putExtra("courseid", "101").putExtra("course_name", "Class 10 Science")
                .putExtra("installment_amount", "400").putExtra("installment_no", 2);
        CourseInstallmentActivity first = start(CourseInstallmentActivity.class, installment);
        View row = ((LinearLayout) first.findViewById(R.id.item_list)).getChildAt(0);
        row.findViewById(R.id.item_buy).performClick();
        payAndExpectUnpaid(first, first.paymentsBinding.razorpayLayout, row, "1", "101", 40000);
        assertEquals("2", only("orders").get("installment_no").getAsString());
        backend.server.table("orders").remove(0);
        Checkout.lastOpened = null;

        Intent offline = new Intent().putExtra("course", new OfflineCenterCourseModel("301", "Weekend batch, Sector 5", "3000"));
        OfflineCenterCoursesActivity second = start(OfflineCenterCoursesActivity.class, offline);
        row = row(second, "Weekend batch, Sector 5");
        row.findViewById(R.id.item_buy).performClick();
        payAndExpectUnpaid(second, second.paymentsBinding.razorpayLayout, row, "7", "301", 300000);
        backend.server.table("orders").remove(0);
        Checkout.lastOpened = null;

        Intent teacher = new Intent().putExtra("id", "401").putExtra("name", "Algebra with Mrs Rao").putExtra("price", "750");
        UpTeacherDetailsActivity third = start(UpTeacherDetailsActivity.class, teacher);
        row = row(third, "Algebra with Mrs Rao");
        row.findViewById(R.id.item_buy).performClick();
        payAndExpectUnpaid(third, third.paymentsBinding.razorpayLayout, row, "8", "401", 75000);
    }

    @Test
    public void instalmentsThroughBharatXFromCourseActivity() {
        CourseActivity activity = start(CourseActivity.class, new Intent());
        View row = row(activity, "Class 10 Science");
        row.findViewById(R.id.item_buy).performClick();
        assertEquals(View.VISIBLE, activity.paymentsBinding.bharatxLayout.getVisibility());
        activity.paymentsBinding.bharatxLayout.performClick();
        Backend.await(() -> BharatXCheckout.lastTransactionId != null && toast() != null);
        JsonObject transaction = only("transactions");
        assertEquals("101", transaction.get("item_id").getAsString());
        assertEquals(40000, transaction.get("amount").getAsLong());
        assertEquals(transaction.get("transaction_id").getAsString(), BharatXCheckout.lastTransactionId);
        assertEquals(activity.getString(R.string.payment_not_completed), toast());
        assertEquals(activity.getString(R.string.item_locked), ((TextView) row.findViewById(R.id.item_status)).getText().toString());
        assertFalse(activity.paymentDialog.isShowing());
    }

    /** Clicks an open sheet's EMI row and checks the BharatX transaction for the item's instalment. */
    private void emi(Activity activity, PaymentDialogBinding sheet, String itemType, String itemId, long paise) {
        assertEquals(View.VISIBLE, sheet.bharatxLayout.getVisibility());
        BharatXCheckout.lastTransactionId = null;
        sheet.bharatxLayout.performClick();
        Backend.await(() -> BharatXCheckout.lastTransactionId != null);
        JsonArray transactions = backend.server.table("transactions");
        JsonObject last = transactions.get(transactions.size() - 1).getAsJsonObject();
        assertEquals(itemType + "/" + itemId + "/" + paise, last.get("item_type").getAsString() + "/" + last.get("item_id").getAsString() + "/" + last.get("amount").getAsLong());
        Backend.await(() -> activity.getString(R.string.payment_not_completed).equals(toast()));
    }

    @Test
    public void emiRowsOfNotesCategorisedMainAndStudyMaterial() {
        PDFNotesDynamicActivity notes = start(PDFNotesDynamicActivity.class, new Intent());
        assertEquals(View.GONE, row(notes, "Free chemistry notes").findViewById(R.id.item_buy).getVisibility());
        row(notes, "Physics formula notes").findViewById(R.id.item_buy).performClick();
        emi(notes, notes.paymentsBinding, "5", "601", 20000);

        CategorizedCourseActivity categorised = start(CategorizedCourseActivity.class, new Intent());
        row(categorised, "Class 10 Science").findViewById(R.id.item_buy).performClick();
        emi(categorised, categorised.paymentBinding, "1", "101", 40000);
        assertEquals(2, backend.server.table("leads").size());

        MainActivity main = start(MainActivity.class, new Intent());
        main.showPaymentSheet(5, 601, "Physics formula notes", "EMI - 200");
        emi(main, main.paymentBinding, "5", "601", 20000);

        StudyMaterialActivity study = start(StudyMaterialActivity.class, new Intent());
        study.showPaymentSheet(new StudyModel("501", "Printed notes set", "900", "300"));
        emi(study, study.paymentBinding, "4", "501", 30000);
        assertEquals(0, backend.server.table("orders").size());
    }

    private SliderCourseActivity slider(String id) {
        SliderCourseActivity activity = start(SliderCourseActivity.class, new Intent().putExtra("id", id));
        Backend.await(() -> activity.courseModel != null);
        return activity;
    }

    @Test
    public void sliderCourseDemoCodeAndBuy() {
        SliderCourseActivity plans = slider("102");
        plans.otpView.setText("1111");
        plans.findViewById(R.id.verify_demo).performClick();
        Backend.await(() -> "Invalid OTP".equals(toast()));
        plans.otpView.setText("4321");
        plans.findViewById(R.id.verify_demo).performClick();
        Backend.await(() -> "Demo verified".equals(toast()));
        assertEquals(1, backend.server.table("demo_verifications").size());

        plans.findViewById(R.id.item_buy).performClick();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        SliderCourseActivity unpaid = slider("101");
        unpaid.findViewById(R.id.item_buy).performClick();
        assertTrue(unpaid.paymentDialog.isShowing());

        for (String opened : new String[]{"103", "104"}) {
            SliderCourseActivity activity = slider(opened);
            activity.findViewById(R.id.item_buy).performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(MyCourseActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(opened, next.getStringExtra("courseid"));
        }
    }

    @Test
    public void folderCourseBuyChecksThePriceAndTheCouponLinkShowsTheField() {
        FolderNewCourseDetailActivity invalid = start(FolderNewCourseDetailActivity.class, new Intent().putExtra("id", "105"));
        row(invalid, "Folder: Biology").findViewById(R.id.item_buy).performClick();
        assertEquals(invalid.getString(R.string.price_invalid), toast());
        assertEquals(null, invalid.paymentDialog);

        FolderNewCourseDetailActivity valid = start(FolderNewCourseDetailActivity.class, new Intent().putExtra("id", "101"));
        row(valid, "Class 10 Science").findViewById(R.id.item_buy).performClick();
        assertTrue(valid.paymentDialog.isShowing());
        assertEquals(View.GONE, valid.paymentsBinding.couponLayout.getVisibility());
        valid.paymentsBinding.applyCoupon.performClick();
        assertEquals(View.VISIBLE, valid.paymentsBinding.couponLayout.getVisibility());
    }

    @Test
    public void leadInsertSuccessIsLoggedAndFailureShown() {
        Intent intent = new Intent().putExtra("itemid", 101).putExtra("itemtype", 1).putExtra("name", "Class 10 Science");
        MyPurchaseActivity activity = start(MyPurchaseActivity.class, intent);
        activity.findViewById(R.id.enquire).performClick();
        Backend.await(() -> backend.server.table("leads").size() == 1
                && ShadowLog.getLogs().stream().anyMatch(l -> "insertLead onResponse 200".equals(l.msg)));
        assertEquals("101", only("leads").get("item_id").getAsString());

        backend.server.stop();
        activity.findViewById(R.id.enquire).performClick();
        Backend.await(() -> toast() != null);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("insertLead onFailure ")));
    }
}
