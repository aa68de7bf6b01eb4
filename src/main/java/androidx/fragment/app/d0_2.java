package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The app's binding of a sheet or row with a list (pricing plans, help rows). */
public final class d0_2 {
    public final LinearLayout root;
    public final View z;

    private d0_2(LinearLayout root, View z) {
        this.root = root;
        this.z = z;
    }

    public static d0_2 n(LayoutInflater inflater) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(inflater.getContext());
        root.addView(list);
        return new d0_2(root, list);
    }

    public View l() {
        return root;
    }

    public View m() {
        return root;
    }
}
