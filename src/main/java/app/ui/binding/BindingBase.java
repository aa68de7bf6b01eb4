package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Base of the app's data bindings. */
public abstract class BindingBase extends ViewDataBinding {
    protected BindingBase(View root) {
        super(null, root, 0);
    }
}
