package app.payment;

import android.content.Context;
import android.content.SharedPreferences;

import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.DiscountModel;
import com.google.gson.Gson;

import utils.AppUtils;

/**
 * Prices for the payment sheet and the payment calls. An instalment price is shown as "EMI - "
 * followed by the instalment amount; callers strip the prefix before asking for the transaction
 * price. The coupon the user applied is kept in the preferences under APPLIED_DISCOUNT_MODEL until
 * the sheet is opened again (SELECTED_DISCOUNT_MODEL is the featured offer a course page picked).
 */
public class PaymentHelper {
    /** Forgets the chosen discount. */
    public void resetDiscountModel() {
        clearSelectedDiscount();
    }

    /** Whether the payment sheet offers a coupon (as PaymentViewModel.isDiscountEnabled). */
    public boolean isDiscountEnabled() {
        return true;
    }

    public static final String EMI_PREFIX = "EMI - ";
    public static final String SELECTED_DISCOUNT_MODEL = "APPLIED_DISCOUNT_MODEL";

    private final SharedPreferences preferences;

    public PaymentHelper(Context context) {
        preferences = AppUtils.getPreferences(context);
    }

    /** The amount to charge for a price in whole rupees: the price less the applied coupon's discount, never below 0. */
    public String getTransactionPrice(String price) {
        long amount = Long.parseLong(price.trim());
        DiscountModel discount = getSelectedDiscount();
        if (discount != null) {
            amount = Math.max(0, amount - discount.getDiscount());
        }
        return String.valueOf(amount);
    }

    /** The price the sheet shows: "EMI - <instalment>" when the item has an instalment amount, else the price. */
    public static String getDisplayPrice(String price, String installmentAmount) {
        boolean hasInstallment = installmentAmount != null && !installmentAmount.isEmpty()
                && !"0".equals(installmentAmount) && !"-1".equals(installmentAmount);
        return hasInstallment ? EMI_PREFIX + installmentAmount : price;
    }

    public static boolean isEmi(String price) {
        return price != null && price.startsWith(EMI_PREFIX);
    }

    public DiscountModel getSelectedDiscount() {
        String json = preferences.getString(SELECTED_DISCOUNT_MODEL, null);
        return json == null ? null : new Gson().fromJson(json, DiscountModel.class);
    }

    public void setSelectedDiscount(DiscountModel discount) {
        preferences.edit().putString(SELECTED_DISCOUNT_MODEL, new Gson().toJson(discount)).apply();
    }

    public void clearSelectedDiscount() {
        preferences.edit().remove(SELECTED_DISCOUNT_MODEL).apply();
    }

    /**
     * The pricing plan that a course page (video or folder) picked for the purchase under way: the saved
     * COURSE_SELECTED_PRICE_PLAN_MODEL while COURSE_SELECTED_PRICE_PLAN_ID names it ("-1" names none), or null.
     */
    public CoursePricingPlansModel getSelectedPlan() {
        CoursePricingPlansModel plan = new Gson().fromJson(preferences.getString("COURSE_SELECTED_PRICE_PLAN_MODEL", null), CoursePricingPlansModel.class);
        return plan != null && plan.getId().equals(preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", null)) ? plan : null;
    }

    /** price, or the picked plan's price (getSelectedPlan). */
    public String getPlanPrice(String price) {
        CoursePricingPlansModel plan = getSelectedPlan();
        return plan == null ? price : plan.getPrice();
    }
}
