package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.appx.core.model.PaymentResponse;

import ml.b_2;
import ml.d_2;
import ml.x_2;

/**
 * Only failures reach the user, as a long toast of the exception message. A received response
 * triggers nothing here.
 */
public final class PaymentResponseCallback implements d_2<PaymentResponse> {
    public final PDFDynamicCategoryActivity activity;

    public PaymentResponseCallback(PDFDynamicCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(b_2<PaymentResponse> apiCall, Throwable throwable) {
        Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(b_2<PaymentResponse> apiCall, final x_2<PaymentResponse> apiResponse) { }
}
