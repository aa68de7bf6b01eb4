/*
 * Binds the no-data block's root and its text view, and fails at once when the text view is
 * absent.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import live.teachextra.android.R;

/** Views of the included no-data block. */
public final class NoDataBinding {
    public final View root;
    public final TextView noDataText;

    private NoDataBinding(View root, TextView noDataText) {
        this.root = root;
        this.noDataText = noDataText;
    }

    public static NoDataBinding bind(View view) {
        TextView noDataText = view.findViewById(R.id.no_data_text);
        // A layout without R.id.no_data_text throws NullPointerException naming the missing id's
        // resource name, instead of returning a half-bound object.
        if (noDataText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.no_data_text));
        }
        return new NoDataBinding(view, noDataText);
    }

    public View getRoot() {
        return root;
    }
}
