/*
 * Retrofit callback for an insert-lead request from the categorized course screen: both outcomes
 * are logged, and only a failure is shown to the user.
 */
package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.model.PaymentResponse;

import helpers.DialogHelper;
import helpers.PreferenceHelper;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CategorizedCourseInsertLeadCallback implements Callback<PaymentResponse> {
    public final CategorizedCourseActivity activity;

    public CategorizedCourseInsertLeadCallback(CategorizedCourseActivity categorizedCourseActivity) {
        this.activity = categorizedCourseActivity;
    }

    /**
     * Network or conversion failure: logs the throwable appended to a prefix and toasts its
     * message for a long duration.
     */
    @Override
    public final void onFailure(Call<PaymentResponse> call, Throwable throwable) {
        Logger.log(DialogHelper.appendMessage(throwable, PreferenceHelper.newBuilder("insertLead onFailure ")));
        Toast.makeText(this.activity.context, throwable.getMessage(), Toast.LENGTH_LONG).show();
    }

    /**
     * Any HTTP status, error codes included, arrives here and is only logged by its code; the body
     * is not read.
     */
    @Override
    public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        Logger.log(PreferenceHelper.newBuilder("insertLead onResponse ").append(response.raw().code()).toString());
    }
}
