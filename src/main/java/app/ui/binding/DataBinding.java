/*
 * Base class that keeps the six views of a course row for its subclasses: a logo, a name, a
 * description and three buttons. Each subclass passes the layout's root and these views to the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Base of the course item data binding: the row's logo, name, description and three buttons. */
public abstract class DataBinding extends ViewDataBinding {
    public final MaterialButton btnDownload;
    public final MaterialButton btnViewCourse;
    public final MaterialButton btnViewInvoice;
    public final ImageView ivItemLogo;
    public final MaterialTextView tvItemDesc;
    public final MaterialTextView tvItemName;

    protected DataBinding(View root, MaterialButton btnDownload, MaterialButton btnViewCourse,
            MaterialButton btnViewInvoice, ImageView ivItemLogo, MaterialTextView tvItemDesc,
            MaterialTextView tvItemName) {
        // ViewDataBinding gets no binding component and zero local fields to observe, so this base
        // tracks no observable fields.
        super(null, root, 0);
        this.btnDownload = btnDownload;
        this.btnViewCourse = btnViewCourse;
        this.btnViewInvoice = btnViewInvoice;
        this.ivItemLogo = ivItemLogo;
        this.tvItemDesc = tvItemDesc;
        this.tvItemName = tvItemName;
    }
}
