package com.appx.core.viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.DiscountResponseModel;
import com.appx.core.model.PaymentResponse;
import com.appx.core.model.RazorPayOrderModel;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.ApiClient;
import app.payment.ApiErrors;
import app.payment.BharatXPaymentListener;
import app.payment.DiscountListener;
import app.payment.PaymentHelper;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import live.teachextra.android.R;
import util.SessionManager;

/**
 * Payments: coupons checked by the backend, orders made on it and paid through the Razorpay
 * checkout, instalments through BharatX. Nothing here marks an item bought: only the backend does,
 * once a payment is confirmed.
 */
public class PaymentViewModel extends ViewModel {
    /** The payment of a combo (its id and price, bought as item type 9) on activity, as for any other item. */
    public void callPaymentApi(PaymentResultListener listener, int comboId, String price, Activity activity, int referCredits, int isStudyMaterialSelected, int installmentNo) {
        callPaymentApi(listener, comboId, 9, activity.getString(R.string.combo), price, activity, referCredits, isStudyMaterialSelected, installmentNo);
    }

    private final BharatXViewModel bharatXViewModel = new BharatXViewModel();

    /**
     * Asks the backend about the coupon for the item. An accepted coupon is kept as the selected
     * discount and given to the context, which must be a DiscountListener; a refused one gives the
     * backend's message.
     */
    public void discount(Context context, DiscountRequestModel request) {
        DiscountListener listener = (DiscountListener) context;
        String userId = request.getUserId().isEmpty() ? new SessionManager(context).getUserId() : request.getUserId();
        ApiClient.getInstance().getService().getDiscountCoupon(request.getCouponCode().trim(), userId, request.getItemType(), request.getItemId())
                .enqueue(new Callback<DiscountResponseModel>() {
                    @Override
                    public void onResponse(Call<DiscountResponseModel> call, Response<DiscountResponseModel> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                            new PaymentHelper(context).setSelectedDiscount(response.body().getData());
                            listener.onDiscountApplied(response.body().getData());
                        } else {
                            listener.onDiscountFailed(ApiErrors.messageOf(response));
                        }
                    }

                    @Override
                    public void onFailure(Call<DiscountResponseModel> call, Throwable t) {
                        listener.onDiscountFailed(t.getMessage());
                    }
                });
    }

    /**
     * Makes an order on the backend for the item (with the selected coupon, when it is for this
     * item) and opens the Razorpay checkout for it on activity. The checkout's answer goes to
     * activity as a PaymentResultListener; a refused order goes to listener as a payment error.
     * price is the amount to pay in rupees, installmentNo the instalment paid (0: the whole price).
     */
    public void callPaymentApi(PaymentResultListener listener, int itemId, int itemType, String title, String price,
                               Activity activity, int referCredits, int isStudyMaterialSelected, int installmentNo) {
        callPaymentApi(listener, itemId, itemType, title, price, activity, referCredits, isStudyMaterialSelected, installmentNo, "");
    }

    /** As above, for a course bought under a pricing plan (pricingPlanId, "" for none): the backend prices the order by the plan. */
    public void callPaymentApi(PaymentResultListener listener, int itemId, int itemType, String title, String price,
                               Activity activity, int referCredits, int isStudyMaterialSelected, int installmentNo, String pricingPlanId) {
        String userId = new SessionManager(Appx.context).getUserId();
        DiscountModel discount = new PaymentHelper(activity).getSelectedDiscount();
        String couponCode = discount != null && String.valueOf(itemId).equals(discount.getItemId())
                && String.valueOf(itemType).equals(discount.getItemType()) ? discount.getCouponCode() : "";
        order(ApiClient.getInstance().getService().createOrder(userId, itemId, itemType, couponCode, String.valueOf(referCredits),
                        String.valueOf(isStudyMaterialSelected), "0", "", "", installmentNo > 0 ? String.valueOf(installmentNo) : "", pricingPlanId),
                listener, itemId, itemType, title, price, activity);
    }

    /** As callPaymentApi, for the validity extension of the user's bought course (an order with is_extended 1). */
    public void extendValidity(Activity activity, int itemId, int itemType, String title, String price) {
        DiscountModel discount = new PaymentHelper(activity).getSelectedDiscount();
        String couponCode = discount != null && String.valueOf(itemId).equals(discount.getItemId()) ? discount.getCouponCode() : "";
        order(ApiClient.getInstance().getService().createOrderWithExtended(new SessionManager(Appx.context).getUserId(), itemId, itemType,
                couponCode, "0", "0", "0", "1", ""), (PaymentResultListener) activity, itemId, itemType, title, price, activity);
    }

    private static void order(Call<RazorPayOrderModel> call, PaymentResultListener listener, int itemId, int itemType, String title,
                              String price, Activity activity) {
        call.enqueue(new Callback<RazorPayOrderModel>() {
                    @Override
                    public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                        if (!response.isSuccessful() || response.body() == null || response.body().getData() == null) {
                            listener.onPaymentError(Checkout.INVALID_OPTIONS, ApiErrors.messageOf(response));
                            return;
                        }
                        RazorPayOrderModel.Order order = response.body().getData();
                        Logger.log("Order " + order.getOrderId() + " for " + itemType + "/" + itemId + ": " + order.getAmount());
                        openCheckout(activity, order, title, price, listener);
                    }

                    @Override
                    public void onFailure(Call<RazorPayOrderModel> call, Throwable t) {
                        listener.onPaymentError(Checkout.NETWORK_ERROR, t.getMessage());
                    }
                });
    }

    private static void openCheckout(Activity activity, RazorPayOrderModel.Order order, String title, String price, PaymentResultListener listener) {
        Checkout checkout = new Checkout();
        checkout.setKeyID(order.getKey());
        try {
            JSONObject options = new JSONObject();
            options.put("name", title);
            options.put("order_id", order.getOrderId());
            options.put("currency", order.getCurrency());
            options.put("amount", Long.parseLong(price) * 100);
            checkout.open(activity, options);
        } catch (JSONException e) {
            listener.onPaymentError(Checkout.INVALID_OPTIONS, e.getMessage());
        }
    }

    /** true: the payment sheets offer a coupon field (coupons are checked by the backend, see discount). */
    public boolean isDiscountEnabled() {
        return true;
    }

    /** Pays the order (with its study material flag) through the Razorpay checkout on activity, which hears the result as a PaymentResultListener. */
    public void initiatePayment(Activity activity, CustomOrderModel order) {
        callPaymentApi((PaymentResultListener) activity, order.getItemId(), order.getItemType(), order.getItemName(),
                new PaymentHelper(activity).getTransactionPrice(order.getPrice()), activity, 0, Integer.parseInt(order.getIsStudyMaterialSelected()), 0);
    }

    /** Pays amount (whole rupees) for the item in instalments through BharatX; see BharatXViewModel. */
    public void initiatePayment(BharatXPaymentListener listener, long amount, int itemType, int itemId, String couponCode) {
        bharatXViewModel.initiatePayment(listener, amount, itemType, itemId, couponCode);
    }

    /** Records on the backend that the signed-in user is interested in the item (a lead); the answer goes to callback. */
    public void insertLead(int itemId, int itemType, String remarks, Callback<PaymentResponse> callback) {
        String userId = new SessionManager(Appx.context).getUserId();
        ApiClient.getInstance().getService().insertLead(userId, itemId, itemType, remarks).enqueue(callback);
    }

    /** price, or the price of the pricing plan that the course page picked (PaymentHelper.getSelectedPlan). */
    public String getPlanPrice(String price) {
        return new PaymentHelper(Appx.context).getPlanPrice(price);
    }

    /** The id of the pricing plan that the course page picked, "" for none. */
    public String getPlanId() {
        com.appx.core.model.CoursePricingPlansModel plan = new PaymentHelper(Appx.context).getSelectedPlan();
        return plan == null ? "" : plan.getId();
    }

    /** The amount to charge for a price in whole rupees, the applied coupon taken off (see PaymentHelper). */
    public String getTransactionPrice(String price) {
        return new PaymentHelper(Appx.context).getTransactionPrice(price);
    }

    private CustomOrderModel currentOrderModel;

    /** The order the open payment sheet is for. */
    public void setCurrentOrderModel(CustomOrderModel order) {
        currentOrderModel = order;
    }

    public CustomOrderModel getCurrentOrderModel() {
        return currentOrderModel;
    }

    /**
     * Asks the backend about the coupon for the item, as discount(Context, ...) does; an accepted one
     * goes to the fragment's applyDiscount (onDiscountApplied on a purchase screen), a refused one closes its
     * please-wait dialog and is shown as a toast.
     */
    public void discount(androidx.fragment.app.Fragment fragment, DiscountRequestModel request) {
        ApiClient.getInstance().getService().getDiscountCoupon(request.getCouponCode().trim(), new SessionManager(Appx.context).getUserId(),
                request.getItemType(), request.getItemId()).enqueue(new Callback<DiscountResponseModel>() {
            @Override
            public void onResponse(Call<DiscountResponseModel> call, Response<DiscountResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    new PaymentHelper(Appx.context).setSelectedDiscount(response.body().getData());
                    if (fragment instanceof app.common.DiscountCallbacks) {
                        ((app.common.DiscountCallbacks) fragment).applyDiscount(response.body().getData());
                    } else {
                        ((app.callbacks.CoursePurchaseCallbacks) fragment).onDiscountApplied(response.body().getData());
                    }
                } else {
                    refused(ApiErrors.messageOf(response));
                }
            }

            @Override
            public void onFailure(Call<DiscountResponseModel> call, Throwable t) {
                refused(t.getMessage());
            }

            private void refused(String message) {
                ((app.coursedetail.BaseFragment) fragment).dismissPleaseWaitDialog();
                android.widget.Toast.makeText(Appx.context, message, android.widget.Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Makes the order for the course (under the pricing plan its page picked) on the backend and opens the Razorpay
     * checkout for it on activity (see callPaymentApi); the checkout's answer goes to activity as a PaymentResultListener.
     */
    public void generateChecksum(Activity activity, app.callbacks.PaymentCallbacks callbacks, String price, int itemId, int itemType,
                                 int referCredits, int book, int installment) {
        callPaymentApi((PaymentResultListener) activity, itemId, itemType, String.valueOf(activity.getTitle()), price, activity,
                referCredits, book, installment, getPlanId());
    }

    /** Forgets the applied coupon, so a new payment sheet starts without a discount. */
    public void resetDiscountModel() {
        new PaymentHelper(Appx.context).clearSelectedDiscount();
    }

    /** Hands the order to the fragment's screen, which pays it through the Razorpay checkout (startPayment or onOrderReady). */
    public void initiatePayment(androidx.fragment.app.Fragment fragment, CustomOrderModel order) {
        app.callbacks.CoursePurchaseCallbacks callbacks = (app.callbacks.CoursePurchaseCallbacks) fragment;
        callbacks.startPayment(order);
        callbacks.onOrderReady(order);
    }
}
