package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.model.PaymentResponse;

import helpers.DialogHelper;
import helpers.PreferenceHelper;
import logging.Logger;

/**
 * Only a failure of the insertLead request reaches the user, as a long toast with the throwable's
 * message. Both outcomes are logged.
 */
public final class InsertLeadCallback2 implements ml.d_2<PaymentResponse> {
    public final CategorizedCourseActivity activity;

    public InsertLeadCallback2(CategorizedCourseActivity categorizedCourseActivity) {
        this.activity = categorizedCourseActivity;
    }

    @Override
    public final void onFailure(ml.b_2<PaymentResponse> call, Throwable throwable) {
        Logger.log(DialogHelper.appendMessage(throwable, PreferenceHelper.newBuilder("insertLead onFailure ")));
        Toast.makeText(this.activity.context, throwable.getMessage(), 1).show();
    }

    @Override
    public final void onResponse(ml.b_2<PaymentResponse> call, ml.x_2<PaymentResponse> response) {
        // A response is only logged. Nothing is shown to the user.
        Logger.log(PreferenceHelper.newBuilder("insertLead onResponse ").append(response.a.z).toString());
    }
}
