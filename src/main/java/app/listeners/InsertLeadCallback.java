/*
 * Receives the result of an insertLead call for the purchases screen. A failure is logged with its
 * exception and shown to the user as a long toast. A response with any status, success or error,
 * only has its HTTP code logged.
 */
package app.listeners;

import android.widget.Toast;

import helpers.DialogHelper;
import helpers.PreferenceHelper;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.model.PaymentResponse;

public final class InsertLeadCallback implements Callback<PaymentResponse> {
    public final MyPurchaseActivity activity;

    public InsertLeadCallback(MyPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<PaymentResponse> call, Throwable e) {
        Logger.log(DialogHelper.appendMessage(e, PreferenceHelper.newBuilder("insertLead onFailure ")));
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        // The status comes from the raw response, so non-2xx codes are logged the same way and the
        // body is never read.
        Logger.log(PreferenceHelper.newBuilder("insertLead onResponse ").append(response.raw().code()).toString());
    }
}
