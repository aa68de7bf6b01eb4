/*
 * Declares the data-binding class for a purchased-course item: final references to its buttons,
 * text views, icon and card, plus a slot for the PurchasedCourseModel it shows. It is abstract, so
 * it is used through a concrete subclass that implements setPurchasedCourse.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.appx.core.model.PurchasedCourseModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class PurchasedCourseItemBinding extends ViewDataBinding {
    public final MaterialTextView countText;
    public final MaterialTextView descriptionText;
    public final MaterialButton downloadButton;
    public final MaterialTextView statusText;
    /**
     * Not final and not set by the constructor, so it stays null until something assigns it.
     */
    public PurchasedCourseModel mPurchasedCourse;
    public final MaterialTextView titleText;
    public final ImageView iconImage;
    public final MaterialTextView priceText;
    public final MaterialTextView dateText;
    public final MaterialButton viewPdfButton;
    public final MaterialCardView cardView;
    public final MaterialButton proceedButton;
    public final MaterialButton skipButton;
    public final MaterialTextView validityText;

    public PurchasedCourseItemBinding(final View rootView, final MaterialButton downloadButton, final MaterialButton proceedButton, final MaterialButton skipButton, final MaterialButton viewPdfButton, final MaterialTextView countText, final ImageView iconImage, final MaterialCardView cardView, final MaterialTextView descriptionText, final MaterialTextView statusText, final MaterialTextView titleText, final MaterialTextView priceText, final MaterialTextView dateText, final MaterialTextView validityText) {
        // Passes no binding component and zero local observable fields to ViewDataBinding, so the
        // base tracks no observables here; rootView becomes the binding's root.
        super(null, rootView, 0);
        this.downloadButton = downloadButton;
        this.proceedButton = proceedButton;
        this.skipButton = skipButton;
        this.viewPdfButton = viewPdfButton;
        this.countText = countText;
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.validityText = validityText;
    }

    /**
     * Abstract, so each concrete subclass decides how the model reaches the views.
     */
    public abstract void setPurchasedCourse(final PurchasedCourseModel purchasedCourse);
}
