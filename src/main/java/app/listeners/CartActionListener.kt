/*
 * Builds the cart's payment sheet or applies a coupon, depending on action. Action 0 saves the
 * upsell items, inflates a new payment binding and bottom-sheet dialog, stores both on the
 * activity, wires the buttons and shows the sheet. Any other action reads the coupon field from
 * that stored binding and asks the payment view model for a discount. The apply-coupon button gets
 * a new instance with action 1, so the coupon branch runs only after action 0 has set
 * activity.paymentBinding.
 */
package app.listeners

import android.view.View
import android.widget.EditText
import android.widget.Toast
import json.JsonHelper
import app.ui.binding.PaymentDialogBinding
import utils.AppUtils
import text.EditTextUtils
import com.amplifyframework.devmenu.CouponFocusClickListener
import com.amplifyframework.devmenu.ScreenClickHandler
import com.appx.core.activity.CartActivity
import com.appx.core.model.CourseModel
import com.appx.core.model.DiscountRequestModel
import com.appx.core.model.PaymentDetailsModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import live.teachextra.android.R

class CartActionListener(val activity: CartActivity, val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Stays true unless the coupon field has text, and only the coupon branch reads it.
        var isCouponEmpty = true
        when(action) {
            0-> {
                // Upsell items are written as JSON under COURSE_UPSELL_ITEMS on every click,
                // replacing any earlier value.
                activity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS",
                    JsonHelper().toJson(activity.upsellItems)).apply()
                // A new binding and dialog are created on each click and stored on the activity,
                // so the coupon branch reads the field of the most recently opened sheet.
                activity.paymentBinding = PaymentDialogBinding.inflate(activity.layoutInflater)
                activity.paymentDialog = BottomSheetDialog(activity)

                activity.paymentDialog.setContentView(activity.paymentBinding.root)
                activity.paymentDialog.setCanceledOnTouchOutside(true)
                // The EMI option is only offered for prices marked as EMI
                activity.paymentBinding.bharatxLayout.visibility = if ((activity.orderModel.item as CourseModel).price.startsWith("EMI - ", false)) View.VISIBLE else View.GONE

                activity.paymentBinding.razorpayLayout.visibility = View.VISIBLE
                // The order item is cast to CourseModel here and in the EMI check above, so any
                // other item type throws ClassCastException. The EMI prefix match is
                // case-sensitive: a price of "EMI - 499" shows the EMI layout, and "emi - 499" or
                // "499" hides it.
                AppUtils.setPaymentDetails(activity.paymentBinding, PaymentDetailsModel((activity.orderModel.item as CourseModel).priceKicker, (activity.orderModel.item as CourseModel).courseThumbnail), (activity.orderModel.item as CourseModel).courseName, activity.getPaymentExtras())
                activity.paymentBinding.razorpayLayout.setOnClickListener(ScreenClickHandler(activity, 3))
                activity.paymentBinding.bharatxLayout.setOnClickListener(CartClickListener(activity, 2))
                // With discounts on, the coupon text and message are cleared and the message is
                // hidden while the entry area is shown. With discounts off, the whole coupon area
                // is hidden.
                if (activity.paymentViewModel.isDiscountEnabled) {
                    activity.paymentBinding.couponMessage.text = ""
                    (activity.paymentBinding.couponText as EditText).setText("")
                    activity.paymentBinding.couponMessageLayout.visibility = View.GONE
                    activity.paymentBinding.couponLayout.visibility = View.VISIBLE
                } else {
                    activity.paymentBinding.couponLayout.visibility = View.GONE
                }
                activity.paymentBinding.couponLayout.setOnClickListener(CouponFocusClickListener(activity, 4))
                // Action 1 sends a later click on Apply to the coupon branch of this same class.
                activity.paymentBinding.applyCoupon.setOnClickListener(CartActionListener(activity, 1))

                // The isShowing check keeps show from being called on a dialog that is already
                // visible.
                if (!activity.paymentDialog.isShowing) {
                    activity.paymentDialog.show()
                }
            }
            else-> {
                // A length of 0 leaves isCouponEmpty true, so the user gets the coupon alert toast
                // and no request is sent.
                if (EditTextUtils.textLength(activity.paymentBinding.couponText as EditText)==0) {
                } else {
                    isCouponEmpty = false
                }
                if (isCouponEmpty) {
                    Toast.makeText(activity, activity.resources.getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show()
                } else {
                    // The request carries the coupon text, an empty second field, and the order's
                    // item type and id as strings. The view model handles the response.
                    activity.paymentViewModel.discount(
                        activity, DiscountRequestModel(
                            (activity.paymentBinding.couponText as EditText).text.toString(), "",
                            activity.orderModel.itemType.toString(), activity.orderModel.itemId.toString()
                        )
                    )
                }
            }
        }
    }
}
