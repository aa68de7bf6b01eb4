/*
 * Robolectric tests that sign a user in, build MainActivity, open the drawer's Counselling and My
 * Purchases screens and drive their rows and payment sheets by clicks. Lists and coupon replies
 * arrive asynchronously, so each step waits with Backend.await before it asserts. Results are read
 * from started intents, toasts, view visibility and the static fields the checkout classes leave
 * set. Sign-in always comes before the home screen is built, and purchasedCourseRows signs in
 * again and rebuilds home for each user so the list shows that user's purchases.
 */
package app.clicks;

import static app.Backend.open;
import static app.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CounsellingWebViewActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.bharatx.checkout.BharatXCheckout;
import com.razorpay.Checkout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.Backend;
import live.teachextra.android.R;

/** ClickDispatcher 2 and 19 with the sheets' listeners, reached from the home drawer. */
@RunWith(RobolectricTestRunner.class)
public class CounsellingTest {
    /**
     * A JUnit rule, so it wraps each test; its server field lets a test add rows to a table before
     * a screen requests them.
     */
    @Rule
    public final Backend backend = new Backend();

    /** Counselling rows: Details opens the page; a tap opens the payment sheet, whose coupon, pay and instalment buttons answer. */
    @Test
    public void counsellingSheet() throws Exception {
        // Signing in before MainActivity is built makes the drawer's screens load as user 1.
        Backend.signIn("1", "Asha");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // open is given the drawer row and yields the screen it starts, typed as
        // CounsellingActivity.
        CounsellingActivity counselling = open(home, home.findViewById(R.id.nav_counselling));
        RecyclerView list = counselling.findViewById(R.id.item_list);
        // Rows are read only after both counselling items are in the adapter; before that
        // row(list, 0) would have no view to click.
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        // The Details button, not a tap on the row, starts the web page screen with the item's
        // page in the url extra.
        Backend.row(list, 0).findViewById(R.id.row_detail).performClick();
        Intent page = shadowOf(counselling).getNextStartedActivity();
        assertEquals(CounsellingWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://counselling.invalid/801", page.getStringExtra("url"));

        // Row 1 is sold without instalments, so its sheet hides the instalment button; the sheet
        // is dismissed before row 0 is tapped so the same dialog can be shown again.
        Backend.row(list, 1).performClick();
        assertEquals(View.GONE, counselling.paymentsBinding.installmentButton.getVisibility());
        counselling.paymentsDialog.dismiss();
        // Row 0 reuses paymentsDialog and paymentsBinding; its title and the now visible
        // instalment button show the sheet was bound again for this row.
        Backend.row(list, 0).performClick();
        assertTrue(counselling.paymentsDialog.isShowing());
        assertEquals("Career counselling", counselling.paymentsBinding.title.getText().toString());
        assertEquals(View.VISIBLE, counselling.paymentsBinding.installmentButton.getVisibility());
        // Apply coupon reveals the coupon entry; submitting it while empty gives the coupon_alert
        // toast instead of a request.
        counselling.paymentsBinding.applyCouponView.performClick();
        counselling.paymentsBinding.secondaryPaymentButton.performClick();
        assertEquals(Appx.context.getString(R.string.coupon_alert), toast());
        ((EditText) counselling.paymentsBinding.couponText).setText("TALK100");
        // With a code entered the coupon goes to the backend; discountLayout turns visible only
        // once the reply is back, and the message then names the code.
        counselling.paymentsBinding.secondaryPaymentButton.performClick();
        Backend.await(() -> counselling.paymentsBinding.discountLayout.getVisibility() == View.VISIBLE);
        assertEquals(Appx.context.getString(R.string.coupon_applied, "TALK100"), counselling.paymentsBinding.couponMessage.getText().toString());

        // Pay closes the sheet first; the payment is never completed, so the wait needs both the
        // checkout's recorded options and the not-completed toast.
        counselling.paymentsBinding.payButton.performClick();
        assertFalse(counselling.paymentsDialog.isShowing());
        Backend.await(() -> Checkout.lastOpened != null && Appx.context.getString(R.string.payment_not_completed).equals(toast()));

        // Toasts are cleared after the sheet is shown again, so the wait below can't pass on the
        // toast left by the first payment.
        Backend.row(list, 0).performClick();
        ShadowToast.reset();
        counselling.paymentsBinding.installmentButton.performClick();
        assertFalse(counselling.paymentsDialog.isShowing());
        // The instalment button pays through BharatXCheckout rather than Checkout, and lastAmount
        // holds the amount it was asked for.
        Backend.await(() -> BharatXCheckout.lastAmount == 33300 && Appx.context.getString(R.string.payment_not_completed).equals(toast()));
    }

    /**
     * My Purchases rows: a course without a validity extension opens (also by View course), shows its invoice and its
     * instalment; one with it offers the extension's sheet: coupon and pay (unpaid). Bought study material and notes download.
     */
    @Test
    public void purchasedCourseRows() throws Exception {
        // User 1 owns one course with no validity extension, so tapping its row opens the course
        // rather than a payment sheet.
        Backend.signIn("1", "Asha");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyPurchaseActivity purchases = open(home, home.findViewById(R.id.nav_my_purchases));
        RecyclerView list = purchases.findViewById(R.id.item_list);
        Backend.await(() -> list.getAdapter().getItemCount() == 1);
        View row = Backend.row(list, 0);
        // The row's binding is stored in its tag under R.id.dataBinding, which gives direct access
        // to its description view.
        assertEquals("Bought Chemistry", ((app.ui.binding.PurchasedCourseItemBinding) row.getTag(R.id.dataBinding)).descriptionText.getText().toString());
        // The course opens in MyCourseActivity with its id and isPurchased set to "1".
        row.performClick();
        Intent course = shadowOf(purchases).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("104", course.getStringExtra("courseid"));
        assertEquals("1", course.getStringExtra("isPurchased"));
        // View course starts the same screen for the same course id.
        row.findViewById(R.id.btn_view_course).performClick();
        assertEquals("104", shadowOf(purchases).getNextStartedActivity().getStringExtra("courseid"));
        // View invoice starts a view intent whose data is the course's invoice file.
        row.findViewById(R.id.btn_view_invoice).performClick();
        assertEquals("https://invoices.invalid/104.pdf", shadowOf(purchases).getNextStartedActivity().getDataString());
        // The instalment icon opens CourseInstallmentActivity; the row is found by its label,
        // pay_installment formatted with 1 followed by the course name, and its price is 300 in
        // rupee_price format.
        CourseInstallmentActivity installment = open(purchases, row.findViewById(R.id.course_installment));
        assertEquals(installment.getString(R.string.rupee_price, "300"), ((android.widget.TextView) Backend.shownRow(installment,
                installment.getString(R.string.pay_installment, 1) + ": Bought Chemistry").findViewById(R.id.item_price)).getText().toString());

        // User 2's purchase has a validity extension, so its row opens the extension's payment
        // sheet, titled and priced from the extension.
        Backend.signIn("2", "Ravi Kumar");
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyPurchaseActivity extend = open(home, home.findViewById(R.id.nav_my_purchases));
        RecyclerView rows = extend.findViewById(R.id.item_list);
        Backend.await(() -> rows.getAdapter().getItemCount() == 1);
        Backend.row(rows, 0).performClick();
        assertTrue(extend.paymentsDialog.isShowing());
        assertEquals("Folder Course 305", extend.paymentsBinding.title.getText().toString());
        assertEquals("199", extend.paymentsBinding.price.getText().toString());
        extend.paymentsBinding.applyCouponView.performClick();
        assertEquals(View.VISIBLE, extend.binding.emptyView.getVisibility());
        extend.paymentsBinding.secondaryPaymentButton.performClick();
        assertEquals(Appx.context.getString(R.string.coupon_alert), toast());
        ((EditText) extend.paymentsBinding.couponCodeInput).setText("RENEW20");
        // With RENEW20 applied the total drops from 199 to 179, a discount of 20.
        extend.paymentsBinding.secondaryPaymentButton.performClick();
        Backend.await(() -> extend.paymentsBinding.discountLayout.getVisibility() == View.VISIBLE);
        assertEquals(Appx.context.getString(R.string.rupee_price, "179"), extend.paymentsBinding.total.getText().toString());
        // Cleared so the wait below can only pass on the checkout this sheet opens.
        Checkout.lastOpened = null;
        extend.paymentsBinding.payButton.performClick();
        assertFalse(extend.paymentsDialog.isShowing());
        Backend.await(() -> Checkout.lastOpened != null && Appx.context.getString(R.string.payment_not_completed).equals(toast()));

        // Both purchases are added to the server table before user 4 signs in, so that user's list
        // is loaded with them; each row carries its own download link.
        backend.server.table("purchases").add(com.google.gson.JsonParser.parseString("{\"user_id\": \"4\", \"item_type\": \"4\", \"item_id\": \"2\", \"download_link\": \"https://files.invalid/2.pdf\"}"));
        backend.server.table("purchases").add(com.google.gson.JsonParser.parseString("{\"user_id\": \"4\", \"item_type\": \"5\", \"item_id\": \"601\", \"download_link\": \"https://files.invalid/601.pdf\"}"));
        Backend.signIn("4", "Meera Das");
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyPurchaseActivity files = open(home, home.findViewById(R.id.nav_my_purchases));
        RecyclerView fileRows = files.findViewById(R.id.item_list);
        // Two rows are expected, one for each added purchase.
        Backend.await(() -> fileRows.getAdapter().getItemCount() == 2);
        String[] links = {"https://files.invalid/2.pdf", "https://files.invalid/601.pdf"};
        // Each row's Download starts a view intent at that row's link, in the order the purchases
        // were added.
        for (int i = 0; i < 2; i++) {
            Backend.row(fileRows, i).findViewById(R.id.btn_download).performClick();
            assertEquals(links[i], shadowOf(files).getNextStartedActivity().getDataString());
        }
        // The name comes from the purchased item itself; the purchase record holds only its id and
        // link.
        assertEquals("Class 10 Maths formula book", ((android.widget.TextView) Backend.row(fileRows, 0).findViewById(R.id.tv_item_name)).getText().toString());
    }
}
