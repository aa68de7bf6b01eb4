/*
 * Binds one course list item by linking six view ids to slots of the array that mapBindings fills
 * from the inflated view, then passing those views to the DataBinding superclass. A dirtyFlags
 * value guarded by the object's lock tracks pending work. The constructor sets it to 1 and
 * requests a rebind, executeBindings clears it to 0, and hasPendingBindings reports whether it is
 * non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import live.teachextra.android.R;

public final class CourseItemBinding extends DataBinding {
    /**
     * Ids map to slots 1 to 6. Slot 0 is read as the root card in the constructor, which is why
     * mapBindings is asked for 7 slots.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, until the constructor narrows it to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.iv_item_logo, 1);
        viewsWithIds.put(R.id.tv_item_name, 2);
        viewsWithIds.put(R.id.tv_item_desc, 3);
        viewsWithIds.put(R.id.btn_view_course, 4);
        viewsWithIds.put(R.id.btn_view_invoice, 5);
        viewsWithIds.put(R.id.btn_download, 6);
    }

    public CourseItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewsWithIds));
    }

    // The views are mapped once and handed on, as the super call must come first.
    private CourseItemBinding(View view, Object[] bindings) {
        super(view, (MaterialButton) bindings[6], (MaterialButton) bindings[4], (MaterialButton) bindings[5], (ImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
        ((MaterialCardView) bindings[0]).setTag(null);
        // Tagging the root view with this binding under R.id.dataBinding lets the binding be
        // looked up again from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // With no bound variables to push into views, executing the bindings only clears the
        // pending flag.
        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
}
