/*
 * A Retrofit callback for a payment request made from the PDF category screen; only a failed call
 * gives the user feedback.
 */
package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.appx.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentResponseCallback implements Callback<PaymentResponse> {
    public final PDFDynamicCategoryActivity activity;

    public PaymentResponseCallback(PDFDynamicCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(Call<PaymentResponse> apiCall, Throwable throwable) {
        // The throwable's message is shown over the activity as a long toast.
        Toast.makeText(activity, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(Call<PaymentResponse> apiCall, final Response<PaymentResponse> apiResponse) { }
}
