/*
 * Holds, in named final fields, the views of either the payments dialog or a question layout.
 * inflate inflates dialog_payments, finds 21 required children in a fixed order and passes them to
 * the constructor whose parameters match the fields one for one. bind finds 20 children of a
 * question layout, casts its root to ScrollView and goes through the first constructor, which
 * stores the views by position, so after bind the field names do not describe the views they hold.
 * Both factories throw NullPointerException naming the first missing ID, and getAlternatePayLayout
 * searches under whatever view root holds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import live.teachextra.android.R;
import views.ViewLookup;

/**
 * Binding for the payments dialog. The same fields are also filled by {@link #bind(View)}
 * with the views of the question layout.
 */
public class PaymentDialogBinding {
    /**
     * After inflate, the dialog's root LinearLayout; after bind, option_button_1 rather than the
     * ScrollView root.
     */
    public final LinearLayout root;

    /**
     * After bind, holds choose_option.
     */
    public final TextView applyCoupon;

    /**
     * After bind, holds option_button_2.
     */
    public final LinearLayout bharatxLayout;

    /**
     * After bind, holds option_image_1.
     */
    public final ImageView couponIcon;

    /**
     * After bind, holds option_button_3.
     */
    public final LinearLayout couponLayout;

    /**
     * After bind, holds message.
     */
    public final TextView couponMessage;

    /**
     * After bind, holds option_button_4.
     */
    public final LinearLayout couponMessageLayout;

    /**
     * Typed View because it holds an EditText after inflate but the root ScrollView after bind.
     */
    public final View couponText;

    /**
     * After bind, holds option_1.
     */
    public final TextView discount;

    /**
     * After bind, holds option_button_5.
     */
    public final LinearLayout discountLayout;

    /**
     * After bind, holds option_image_2.
     */
    public final ImageView image;

    /**
     * After bind, holds option_2.
     */
    public final TextView kicker;

    /**
     * After bind, holds options_holder.
     */
    public final LinearLayout kickerLayout;

    /**
     * Typed View: a ProgressBar after inflate, the root ScrollView after bind.
     */
    public final View loading;

    /**
     * After bind, holds option_3.
     */
    public final TextView price;

    /**
     * Typed View: a LinearLayout after inflate, the question_text TextView after bind.
     */
    public final View priceLayout;

    /**
     * Typed View: a LinearLayout after inflate, option_image_3 after bind.
     */
    public final View razorpayLayout;

    /**
     * Typed View: a CheckBox after inflate, option_image_4 after bind, so it must be cast before
     * being used as a CheckBox.
     */
    public final View referral;

    /**
     * Typed View: a LinearLayout after inflate, option_image_5 after bind.
     */
    public final View submitCoupon;

    /**
     * After bind, holds option_4.
     */
    public final TextView title;

    /**
     * After bind, holds option_5.
     */
    public final TextView total;

    /**
     * Typed View: a LinearLayout after inflate, the question_image ImageView after bind.
     */
    public final View totalLayout;

    /**
     * Stores the question views by position in the payment fields. The five option texts fill
     * discount, kicker, price, title and total; the five option buttons fill root and four layout
     * fields; and the five option images fill couponIcon, image, razorpayLayout, referral and
     * submitCoupon. Overload resolution picks this constructor whenever the first argument is a
     * ScrollView.
     */
    public PaymentDialogBinding(ScrollView scrollRoot,
                                TextView chooseOption,
                                ScrollView scrollView,
                                TextView message,
                                TextView option1,
                                TextView option2,
                                TextView option3,
                                TextView option4,
                                TextView option5,
                                LinearLayout optionButton1,
                                LinearLayout optionButton2,
                                LinearLayout optionButton3,
                                LinearLayout optionButton4,
                                LinearLayout optionButton5,
                                ImageView optionImage1,
                                ImageView optionImage2,
                                ImageView optionImage3,
                                ImageView optionImage4,
                                ImageView optionImage5,
                                LinearLayout optionsHolder,
                                ImageView questionImage,
                                TextView questionText) {

        this.couponText = scrollRoot;
        this.applyCoupon = chooseOption;
        this.loading = scrollView;
        this.couponMessage = message;
        this.discount = option1;
        this.kicker = option2;
        this.price = option3;
        this.title = option4;
        this.total = option5;
        this.root = optionButton1;
        this.bharatxLayout = optionButton2;
        this.couponLayout = optionButton3;
        this.couponMessageLayout = optionButton4;
        this.discountLayout = optionButton5;
        this.couponIcon = optionImage1;
        this.image = optionImage2;
        this.razorpayLayout = optionImage3;
        this.referral = optionImage4;
        this.submitCoupon = optionImage5;
        this.kickerLayout = optionsHolder;
        this.totalLayout = questionImage;
        this.priceLayout = questionText;
    }

    /** Binds the question layout rooted at a ScrollView. */
    public static PaymentDialogBinding bind(View rootView) {
        // id is reassigned just before each lookup, so that when a lookup returns null the error
        // names that view's ID.
        int id;
        id = R.id.choose_option;
        TextView chooseOption = (TextView) ViewLookup.findChildView(rootView, R.id.choose_option);
        if (chooseOption != null) {
            // The root is cast only after choose_option is found; a root that is not a ScrollView
            // throws ClassCastException here instead of the missing-view error.
            ScrollView scrollView = (ScrollView) rootView;
            id = R.id.message;
            TextView message = (TextView) ViewLookup.findChildView(rootView, R.id.message);
            if (message != null) {
                id = R.id.option_1;
                TextView option1 = (TextView) ViewLookup.findChildView(rootView, R.id.option_1);
                if (option1 != null) {
                    id = R.id.option_2;
                    TextView option2 = (TextView) ViewLookup.findChildView(rootView, R.id.option_2);
                    if (option2 != null) {
                        id = R.id.option_3;
                        TextView option3 = (TextView) ViewLookup.findChildView(rootView, R.id.option_3);
                        if (option3 != null) {
                            id = R.id.option_4;
                            TextView option4 = (TextView) ViewLookup.findChildView(rootView, R.id.option_4);
                            if (option4 != null) {
                                id = R.id.option_5;
                                TextView option5 = (TextView) ViewLookup.findChildView(rootView, R.id.option_5);
                                if (option5 != null) {
                                    id = R.id.option_button_1;
                                    LinearLayout optionButton1 = (LinearLayout) ViewLookup.findChildView(rootView, R.id.option_button_1);
                                    if (optionButton1 != null) {
                                        id = R.id.option_button_2;
                                        LinearLayout optionButton2 = (LinearLayout) ViewLookup.findChildView(rootView, R.id.option_button_2);
                                        if (optionButton2 != null) {
                                            id = R.id.option_button_3;
                                            LinearLayout optionButton3 = (LinearLayout) ViewLookup.findChildView(rootView, R.id.option_button_3);
                                            if (optionButton3 != null) {
                                                id = R.id.option_button_4;
                                                LinearLayout optionButton4 = (LinearLayout) ViewLookup.findChildView(rootView, R.id.option_button_4);
                                                if (optionButton4 != null) {
                                                    id = R.id.option_button_5;
                                                    LinearLayout optionButton5 = (LinearLayout) ViewLookup.findChildView(rootView, R.id.option_button_5);
                                                    if (optionButton5 != null) {
                                                        id = R.id.option_image_1;
                                                        ImageView optionImage1 = (ImageView) ViewLookup.findChildView(rootView, R.id.option_image_1);
                                                        if (optionImage1 != null) {
                                                            id = R.id.option_image_2;
                                                            ImageView optionImage2 = (ImageView) ViewLookup.findChildView(rootView, R.id.option_image_2);
                                                            if (optionImage2 != null) {
                                                                id = R.id.option_image_3;
                                                                ImageView optionImage3 = (ImageView) ViewLookup.findChildView(rootView, R.id.option_image_3);
                                                                if (optionImage3 != null) {
                                                                    id = R.id.option_image_4;
                                                                    ImageView optionImage4 = (ImageView) ViewLookup.findChildView(rootView, R.id.option_image_4);
                                                                    if (optionImage4 != null) {
                                                                        id = R.id.option_image_5;
                                                                        ImageView optionImage5 = (ImageView) ViewLookup.findChildView(rootView, R.id.option_image_5);
                                                                        if (optionImage5 != null) {
                                                                            id = R.id.options_holder;
                                                                            LinearLayout optionsHolder = (LinearLayout) ViewLookup.findChildView(rootView, R.id.options_holder);
                                                                            if (optionsHolder != null) {
                                                                                id = R.id.question_image;
                                                                                ImageView questionImage = (ImageView) ViewLookup.findChildView(rootView, R.id.question_image);
                                                                                if (questionImage != null) {
                                                                                    id = R.id.question_text;
                                                                                    TextView questionText = (TextView) ViewLookup.findChildView(rootView, R.id.question_text);
                                                                                    if (questionText != null) {
                                                                                        // scrollView is passed for both the scrollRoot and
                                                                                        // scrollView parameters, so couponText and loading
                                                                                        // hold the same ScrollView.
                                                                                        return new PaymentDialogBinding(scrollView, chooseOption, scrollView, message, option1, option2, option3, option4, option5, optionButton1, optionButton2, optionButton3, optionButton4, optionButton5, optionImage1, optionImage2, optionImage3, optionImage4, optionImage5, optionsHolder, questionImage, questionText);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. For example, if option_1 to option_4 are found
        // and option_5 is not, id is R.id.option_5 and the message ends with that ID's full name
        // in package:id/option_5 form.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates dialog_payments with no parent and without attaching it, so the returned root is
     * detached. It looks up the 21 children in the order written and stops at the first one that
     * is null.
     */
    public static PaymentDialogBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_payments, null, false);
        int id;
        id = R.id.apply_coupon;
        TextView applyCoupon = (TextView) ViewLookup.findChildView(root, R.id.apply_coupon);
        if (applyCoupon != null) {
            id = R.id.bharatx_layout;
            LinearLayout bharatxLayout = (LinearLayout) ViewLookup.findChildView(root, R.id.bharatx_layout);
            if (bharatxLayout != null) {
                id = R.id.coupon_icon;
                ImageView couponIcon = (ImageView) ViewLookup.findChildView(root, R.id.coupon_icon);
                if (couponIcon != null) {
                    id = R.id.coupon_layout;
                    LinearLayout couponLayout = (LinearLayout) ViewLookup.findChildView(root, R.id.coupon_layout);
                    if (couponLayout != null) {
                        id = R.id.coupon_message;
                        TextView couponMessage = (TextView) ViewLookup.findChildView(root, R.id.coupon_message);
                        if (couponMessage != null) {
                            id = R.id.coupon_message_layout;
                            LinearLayout couponMessageLayout = (LinearLayout) ViewLookup.findChildView(root, R.id.coupon_message_layout);
                            if (couponMessageLayout != null) {
                                id = R.id.coupon_text;
                                // coupon_text, loading and referral are found with specific types
                                // (EditText, ProgressBar, CheckBox) but stored in View-typed
                                // fields, so callers must cast them back.
                                EditText couponText = (EditText) ViewLookup.findChildView(root, R.id.coupon_text);
                                if (couponText != null) {
                                    id = R.id.discount;
                                    TextView discount = (TextView) ViewLookup.findChildView(root, R.id.discount);
                                    if (discount != null) {
                                        id = R.id.discount_layout;
                                        LinearLayout discountLayout = (LinearLayout) ViewLookup.findChildView(root, R.id.discount_layout);
                                        if (discountLayout != null) {
                                            id = R.id.image;
                                            ImageView image = (ImageView) ViewLookup.findChildView(root, R.id.image);
                                            if (image != null) {
                                                id = R.id.kicker;
                                                TextView kicker = (TextView) ViewLookup.findChildView(root, R.id.kicker);
                                                if (kicker != null) {
                                                    id = R.id.kicker_layout;
                                                    LinearLayout kickerLayout = (LinearLayout) ViewLookup.findChildView(root, R.id.kicker_layout);
                                                    if (kickerLayout != null) {
                                                        id = R.id.loading;
                                                        ProgressBar loading = (ProgressBar) ViewLookup.findChildView(root, R.id.loading);
                                                        if (loading != null) {
                                                            id = R.id.price;
                                                            TextView price = (TextView) ViewLookup.findChildView(root, R.id.price);
                                                            if (price != null) {
                                                                id = R.id.price_layout;
                                                                LinearLayout priceLayout = (LinearLayout) ViewLookup.findChildView(root, R.id.price_layout);
                                                                if (priceLayout != null) {
                                                                    id = R.id.razorpay_layout;
                                                                    LinearLayout razorpayLayout = (LinearLayout) ViewLookup.findChildView(root, R.id.razorpay_layout);
                                                                    if (razorpayLayout != null) {
                                                                        id = R.id.referral;
                                                                        CheckBox referral = (CheckBox) ViewLookup.findChildView(root, R.id.referral);
                                                                        if (referral != null) {
                                                                            id = R.id.submit_coupon;
                                                                            LinearLayout submitCoupon = (LinearLayout) ViewLookup.findChildView(root, R.id.submit_coupon);
                                                                            if (submitCoupon != null) {
                                                                                id = R.id.title;
                                                                                TextView title = (TextView) ViewLookup.findChildView(root, R.id.title);
                                                                                if (title != null) {
                                                                                    id = R.id.total;
                                                                                    TextView total = (TextView) ViewLookup.findChildView(root, R.id.total);
                                                                                    if (total != null) {
                                                                                        id = R.id.total_layout;
                                                                                        LinearLayout totalLayout = (LinearLayout) ViewLookup.findChildView(root, R.id.total_layout);
                                                                                        if (totalLayout != null) {
                                                                                            // root is cast to LinearLayout only here, after all
                                                                                            // 21 lookups succeed; with LinearLayout, EditText,
                                                                                            // ProgressBar and CheckBox arguments, the call
                                                                                            // resolves to the field-for-field constructor below.
                                                                                            return new PaymentDialogBinding((LinearLayout) root, applyCoupon, bharatxLayout, couponIcon, couponLayout, couponMessage, couponMessageLayout, couponText, discount, discountLayout, image, kicker, kickerLayout, loading, price, priceLayout, razorpayLayout, referral, submitCoupon, title, total, totalLayout);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the ID of the lookup that returned null, for example R.id.kicker if image was
        // found but kicker was not.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Assigns each argument to the field of the same name; after root, the parameters follow the
     * alphabetical ID order that inflate uses.
     */
    public PaymentDialogBinding(LinearLayout root,
                                TextView applyCoupon,
                                LinearLayout bharatxLayout,
                                ImageView couponIcon,
                                LinearLayout couponLayout,
                                TextView couponMessage,
                                LinearLayout couponMessageLayout,
                                EditText couponText,
                                TextView discount,
                                LinearLayout discountLayout,
                                ImageView image,
                                TextView kicker,
                                LinearLayout kickerLayout,
                                ProgressBar loading,
                                TextView price,
                                LinearLayout priceLayout,
                                LinearLayout razorpayLayout,
                                CheckBox referral,
                                LinearLayout submitCoupon,
                                TextView title,
                                TextView total,
                                LinearLayout totalLayout) {
        this.root = root;
        this.applyCoupon = applyCoupon;
        this.bharatxLayout = bharatxLayout;
        this.couponIcon = couponIcon;
        this.couponLayout = couponLayout;
        this.couponMessage = couponMessage;
        this.couponMessageLayout = couponMessageLayout;
        this.couponText = couponText;
        this.discount = discount;
        this.discountLayout = discountLayout;
        this.image = image;
        this.kicker = kicker;
        this.kickerLayout = kickerLayout;
        this.loading = loading;
        this.price = price;
        this.priceLayout = priceLayout;
        this.razorpayLayout = razorpayLayout;
        this.referral = referral;
        this.submitCoupon = submitCoupon;
        this.title = title;
        this.total = total;
        this.totalLayout = totalLayout;
    }

    /** The alternate-payment row of dialog_payments (hidden). */
    public View getAlternatePayLayout() {
        // Searches root's subtree on every call, with no caching, and yields null if no view has
        // that ID; after bind, root is option_button_1, so only that button's subtree is searched.
        return root.findViewById(R.id.alternate_pay_layout);
    }
}
