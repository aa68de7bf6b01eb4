/*
 * Submits the payment sheet's coupon. It trims the typed code and shows a toast when the code is
 * empty. Otherwise it sends a course discount request for fragment.courseId through couponConfig.
 * The inner Answer listener routes both success and failure into the same coupon message row,
 * which it makes visible.
 */
package app.coursedetail;

import android.content.ContextWrapper;
import android.view.View;
import android.widget.Toast;

import com.appx.core.model.DiscountModel;
import com.appx.core.viewmodel.PaymentViewModel;

import app.payment.DiscountListener;
import com.appx.core.model.PurchaseType;
import live.teachextra.android.R;

/** The payment sheet's submit-coupon button. */
public class CouponSubmitListener implements View.OnClickListener {
    private final PaymentFragment fragment;

    public CouponSubmitListener(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    /** Checks the entered coupon for the course on the server; the answer shows in the sheet's coupon message. */
    @Override
    public void onClick(View v) {
        String code = fragment.couponText.getText().toString().trim();
        if (code.isEmpty()) {
            Toast.makeText(fragment.activity, R.string.coupon_alert, Toast.LENGTH_SHORT).show();
            return;
        }
        // The purchase type is always the Course key, sent as a string, and the second field is an
        // empty string.
        fragment.couponConfig.discount(new Answer(), new com.appx.core.model.DiscountRequestModel(code, "",
                String.valueOf(PurchaseType.Course.getKey()), fragment.courseId));
    }

    /**
     * Wrapping fragment.activity lets the listener also act as a Context.
     */
    private final class Answer extends ContextWrapper implements DiscountListener {
        Answer() {
            super(fragment.activity);
        }

        @Override
        public void onDiscountApplied(DiscountModel discount) {
            // Success reuses the failure display. For example, a coupon code of SAVE10 formats
            // coupon_applied with SAVE10 and shows that text in the same message view.
            onDiscountFailed(fragment.getString(R.string.coupon_applied, discount.getCouponCode()));
        }

        @Override
        public void onDiscountFailed(String message) {
            fragment.couponMessage.setText(message);
            fragment.couponMessageLayout.setVisibility(View.VISIBLE);
        }
    }
}
