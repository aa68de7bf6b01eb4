/*
 * Builds in code a vertical LinearLayout holding one RecyclerView and exposes both; the private
 * constructor leaves inflate as the only way to create one.
 */
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The app's binding of a sheet or row with a list (pricing plans, help rows). */
public final class ListSheetBinding {
    public final LinearLayout root;
    /**
     * Typed as View, so callers cast it to RecyclerView to set an adapter.
     */
    public final View list;

    private ListSheetBinding(LinearLayout root, View list) {
        this.root = root;
        this.list = list;
    }

    public static ListSheetBinding inflate(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(inflater.getContext());
        root.addView(list);
        return new ListSheetBinding(root, list);
    }

    public View getRoot() {
        return root;
    }
}
