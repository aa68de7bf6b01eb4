/*
 * Spinner adapter for the sign-up form that treats its first string as a placeholder. That row is
 * tinted with the hint colour and disabled, and the other rows are dark blue. Colours are resolved
 * through ContextCompat using the activity, and rows use R.layout.spinner_item, which must yield a
 * TextView for the cast.
 */
package app.listeners

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.appx.core.activity.SignUpWithExtraFieldsActivity
import androidx.core.content.ContextCompat
import live.teachextra.android.R

class SignUpSpinnerAdapter : ArrayAdapter<String>{
    constructor(activity: SignUpWithExtraFieldsActivity, arrayList: ArrayList<String>) : super(
        activity,
        R.layout.spinner_item, arrayList
    ) {
        this.activity = activity
    }

    val activity: SignUpWithExtraFieldsActivity
    override fun getDropDownView(position: Int, view: View?, viewGroup: ViewGroup): View {
        var view: View? = view
        // Each recycled row gets its colour reset in both branches, so a view reused from position
        // 0 does not carry the hint colour to a real entry.
        view = super.getDropDownView(position, view, viewGroup)
        val textView = view as TextView
        // The first entry is a hint and is shown in the hint colour
        if (position == 0) {
            textView.setTextColor(ContextCompat.getColor(activity, R.color.hint_color))
        } else {
            textView.setTextColor(ContextCompat.getColor(activity, R.color.dark_blue))
        }
        return view
    }

    /**
     * Returning false for position 0 stops the placeholder from being selected.
     */
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

}
