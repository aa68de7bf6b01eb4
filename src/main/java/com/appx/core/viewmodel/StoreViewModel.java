/*
 * verifyPincode sends the pincode and gives the fragment one message in every case: the body's
 * message on success, the text from ApiErrors on an error answer, or the throwable's message on
 * failure.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.CustomResponse;

import app.api.ApiClient;
import app.coursedetail.PincodeFragment;
import app.payment.ApiErrors;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The store's products and delivery. */
public class StoreViewModel extends ViewModel {

    /** Checks get/verify_pincode and tells the fragment whether the book is delivered there. */
    public void verifyPincode(String pincode, PincodeFragment fragment) {
        ApiClient.getInstance().getService().verifyPincode(pincode).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                // The fragment gets only text, no flag, so whether the book is delivered there is
                // carried in the message.
                fragment.showPincodeStatus(response.isSuccessful() ? response.body().getMessage() : ApiErrors.messageOf(response));
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                fragment.showPincodeStatus(t.getMessage());
            }
        });
    }
}
