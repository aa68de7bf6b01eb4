/*
 * Receives the result of a PDF notes payment request through Retrofit and acts only on failures,
 * showing the throwable's message in a long toast over the activity.
 */
package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.model.PaymentResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PdfNotesPaymentResponseCallback implements Callback<PaymentResponse> {
    public final PDFNotesDynamicActivity activity;

    public PdfNotesPaymentResponseCallback(final PDFNotesDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(final Call<PaymentResponse> call, final Throwable t) {
        // Only transport or conversion errors arrive here, since HTTP error statuses go to
        // onResponse. Retrofit on Android calls back on the main thread, which lets the toast be
        // shown directly.
        Toast.makeText(this.activity, t.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onResponse(final Call<PaymentResponse> call, final Response<PaymentResponse> response) {
        // The response is not used.
    }
}
