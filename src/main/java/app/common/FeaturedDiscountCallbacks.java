/*
 * Every default is empty or forwards: a click passes from onDiscountClick to
 * onFeaturedDiscountSelected to onPricingPlanSelectedForUpSell.
 */
package app.common;

import com.appx.core.model.FeaturedDiscountDataModel;

import java.util.List;

/** Featured discounts of a course, and the one the user picks. */
public interface FeaturedDiscountCallbacks {

    default void showFeaturedDiscounts(List<FeaturedDiscountDataModel> discounts) {
    }

    default void onFeaturedDiscountSelected(FeaturedDiscountDataModel discount) {
        // Overriding this method ends the chain unless the override calls onward itself.
        onPricingPlanSelectedForUpSell(discount);
    }

    default void onPricingPlanSelectedForUpSell(FeaturedDiscountDataModel discount) {
    }

    default void onDiscountClick(FeaturedDiscountDataModel discount) {
        onFeaturedDiscountSelected(discount);
    }
}
