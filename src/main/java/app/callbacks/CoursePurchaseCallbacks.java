package app.callbacks;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountModel;

import app.common.FeaturedDiscountCallbacks;

/** Steps of a course purchase reported back to the screen running it; each screen overrides the steps it shows. */
public interface CoursePurchaseCallbacks extends FeaturedDiscountCallbacks {

    default void startPayment(CustomOrderModel order) {
    }

    default void onOrderReady(CustomOrderModel order) {
    }

    default void onPaymentStarted() {
    }

    default void showPaymentProgress() {
    }

    default void beginPayment() {
    }

    default void launchPayment() {
    }

    default void onDiscountApplied(DiscountModel discount) {
    }

    default void onTransactionSuccessful() {
    }

    default void onTransactionDone() {
    }

    default void refreshCourses() {
    }

    default void onRefresh() {
    }

    default void onDialogDismissed() {
    }

    default void onPaymentCancelled() {
    }

    default void close() {
    }
}
