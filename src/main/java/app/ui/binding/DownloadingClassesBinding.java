/*
 * Binding for a layout whose views are a RecyclerView and an empty-state LinearLayout holding an
 * ImageView and a TextView. The constructor collects the views through viewIdIndex, tags the root
 * with this binding and requests a rebind; executeBindings only clears the pending state and
 * hasPendingBindings reports it, both under the lock on this.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import live.teachextra.android.R;

public final class DownloadingClassesBinding extends BindingBase {

    /**
     * Maps each view ID to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the 5 slots cover indexes 0 to 4.
     */
    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.rv_downloading_classes, 1);
        viewIdIndex.put(R.id.no_item_layout, 2);
        viewIdIndex.put(R.id.no_corse_image, 3);
        viewIdIndex.put(R.id.no_item, 4);
    }

    /**
     * Starts as all ones, is set to 1 during construction and cleared to 0 by executeBindings(). It is written
     * and read only while holding the lock on this.
     */
    public long dirtyFlags = -1;

    public DownloadingClassesBinding(View root) {
        // The views are collected before the base class is constructed.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIdIndex));
    }

    private DownloadingClassesBinding(View root, Object[] bindings) {
        super(root);
        final ImageView noCorseImage = (ImageView) bindings[3];
        final TextView noItem = (TextView) bindings[4];
        final LinearLayout noItemLayout = (LinearLayout) bindings[2];
        final RecyclerView rvDownloadingClasses = (RecyclerView) bindings[1];
        final FrameLayout rootContainer = (FrameLayout) bindings[0];
        rootContainer.setTag(null);
        // Stores this binding as a tag on the root under R.id.dataBinding, so the binding can be
        // found again from the view.
        root.setTag(R.id.dataBinding, this);
        // Marked dirty before requestRebind, so hasPendingBindings returns true until
        // executeBindings runs.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
