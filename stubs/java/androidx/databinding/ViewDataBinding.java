/*
 * Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime, which Maven Central does
 * not serve): the members the app's generated-style bindings use, under their real names.
 * mapBindings puts each view whose id the map names into its slot, and the root into slot 0.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private final View root;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    protected static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        collect(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int slot = viewsWithIds.get(view.getId(), -1);
        // Views bound by expressions carry the tag "binding_N" for slot N instead of an id.
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            slot = Integer.parseInt(((String) tag).substring("binding_".length()));
        }
        if (slot > 0) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /** Runs the pending bindings now (the real one waits for the next frame). */
    protected void requestRebind() {
        executeBindings();
    }

    protected abstract void executeBindings();

    /** Tells observers that every property changed; this stand-in registers none. */
    public void notifyChange() {
    }

    public abstract boolean hasPendingBindings();
}
