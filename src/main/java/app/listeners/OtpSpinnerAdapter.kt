/*
 * Spinner adapter whose first string is a placeholder. In the drop-down that row is drawn in the
 * hint colour and cannot be selected, and every other row is dark blue. Rows come from
 * R.layout.spinner_item, so the base drop-down view must be a TextView for the cast to hold.
 */
package app.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.appx.core.activity.NewOTPSignUpActivity
import live.teachextra.android.R

class OtpSpinnerAdapter : ArrayAdapter<String>{
    constructor(activity: NewOTPSignUpActivity, arrayList: ArrayList<String>) : super(activity, R.layout.spinner_item, arrayList) {
        this.activity = activity
    }

    val activity: NewOTPSignUpActivity
    override fun getDropDownView(position: Int, view: View?, viewGroup: ViewGroup): View {
        var view: View? = view
        // The colour is set in both branches because a recycled view from row 0 would otherwise
        // keep the hint colour in another row.
        view = super.getDropDownView(position, view, viewGroup)
        val textView = view as TextView
        // The first entry is a hint and is shown in the hint colour
        if (position == 0) {
            textView.setTextColor(activity.resources.getColor(R.color.hint_color))
        } else {
            textView.setTextColor(activity.resources.getColor(R.color.dark_blue))
        }
        return view
    }

    /**
     * Disabling position 0 keeps the placeholder from being chosen.
     */
    override fun isEnabled(i: Int): Boolean {
        return i != 0
    }

}
