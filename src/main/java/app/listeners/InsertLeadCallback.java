package app.listeners;

import android.widget.Toast;

import app.logging.Logger;
import app.network.ApiCall;
import app.network.ApiCallback;
import app.network.ApiResponse;
import app.support.ErrorFormatter;
import app.support.PreferenceHelper;

import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.model.PaymentResponse;

/**
 * Handles the insertLead request. A failure is logged and its message is shown as a long toast. A
 * response only logs the HTTP status code, so non-2xx codes are not reported to the user.
 */
public final class InsertLeadCallback implements ApiCallback<PaymentResponse> {
    public final MyPurchaseActivity activity;

    public InsertLeadCallback(MyPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(ApiCall<PaymentResponse> call, Throwable e) {
        Logger.log(ErrorFormatter.appendError(e, PreferenceHelper.newStringBuilder("insertLead onFailure ")));
        Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResponse(ApiCall<PaymentResponse> call, ApiResponse<PaymentResponse> response) {
        Logger.log(PreferenceHelper.newStringBuilder("insertLead onResponse ").append(response.rawResponse.code).toString());
    }
}
