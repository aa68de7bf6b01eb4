/*
 * Starts an instalment payment in two asynchronous steps. A Retrofit call first creates the
 * transaction on the backend. Only when that answer carries transaction data is the BharatX
 * checkout opened, with the transaction's own id and amount. Each outcome (a rejected or empty
 * answer, a network failure, a finished or a cancelled checkout) ends in a call on the
 * BharatXPaymentListener, so the caller gets nothing back directly.
 */
package com.appx.core.viewmodel;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.model.BharatXResponseModel;
import com.bharatx.checkout.BharatXCheckout;

import app.api.ApiClient;
import app.payment.ApiErrors;
import app.payment.BharatXPaymentListener;
import live.teachextra.android.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.SessionManager;

/** Instalment payments: a transaction made on the backend, then paid in the BharatX checkout. */
public class BharatXViewModel extends ViewModel {

    /**
     * Makes a BharatX transaction on the backend for amount (whole rupees) on the item and opens
     * the checkout for it on the listener's screen (the listener, or a fragment's activity). How it ends goes
     * to the listener.
     */
    public void initiatePayment(BharatXPaymentListener listener, long amount, int itemType, int itemId, String couponCode) {
        // The session supplies the user's name, which is sent with the transaction.
        SessionManager session = new SessionManager(Appx.context);
        // Only amount, the name, itemType, itemId and couponCode vary between calls; the blank
        // strings and "android" go out unchanged each time.
        ApiClient.getInstance().getService().createTransaction(amount, "", session.getName(), "", itemType, itemId, "", couponCode, "android")
                .enqueue(new Callback<BharatXResponseModel>() {
                    @Override
                    public void onResponse(Call<BharatXResponseModel> call, Response<BharatXResponseModel> response) {
                        if (!response.isSuccessful() || response.body() == null || response.body().getData() == null) {
                            listener.onBharatXPaymentFailure(ApiErrors.messageOf(response));
                            return;
                        }
                        BharatXResponseModel.Transaction transaction = response.body().getData();
                        // The listener must be a Fragment or an Activity, since any other type
                        // throws ClassCastException here. requireActivity throws if the fragment
                        // is detached. The checkout charges the amount the backend returned, not
                        // the amount argument.
                        BharatXCheckout.open(listener instanceof androidx.fragment.app.Fragment ? ((androidx.fragment.app.Fragment) listener).requireActivity() : (Activity) listener, transaction.getTransactionId(), transaction.getAmount(), new BharatXCheckout.Listener() {
                            @Override
                            public void onSuccess(String transactionId) {
                                listener.onBharatXPaymentSuccess(transactionId);
                            }

                            @Override
                            public void onCancelled(String transactionId) {
                                // A cancelled checkout is reported as a failure with a fixed
                                // message, and the transaction id is dropped.
                                listener.onBharatXPaymentFailure(Appx.context.getString(R.string.payment_not_completed));
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<BharatXResponseModel> call, Throwable t) {
                        // This covers network or conversion errors, and the message may be null.
                        listener.onBharatXPaymentFailure(t.getMessage());
                    }
                });
    }
}
