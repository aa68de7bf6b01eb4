/*
 * Looks up a test series row's views by id in a view the caller has already inflated, and keeps
 * them in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import live.teachextra.android.R;

/** Binding of element_test_series (a test series row). */
public final class TestSeriesItemBinding {
    /**
     * Private and read through getRoot, unlike the public view fields.
     */
    private final View root;
    public final View container;
    public final View logo;
    public final TextView title;
    public final View detailsLayout;
    public final View buyButton;
    public final TextView countText;
    public final View unlockButton;

    private TestSeriesItemBinding(View root) {
        this.root = root;
        this.container = root.findViewById(R.id.container);
        this.logo = root.findViewById(R.id.logo);
        this.title = root.findViewById(R.id.title);
        this.detailsLayout = root.findViewById(R.id.details_layout);
        this.buyButton = root.findViewById(R.id.buy_button);
        this.countText = root.findViewById(R.id.count_text);
        this.unlockButton = root.findViewById(R.id.unlock_button);
    }

    /** Binds an inflated element_test_series view. */
    public static TestSeriesItemBinding inflate(View view) {
        // Nothing is inflated here: the passed view becomes the root, and any id missing from it
        // leaves its field null.
        return new TestSeriesItemBinding(view);
    }

    public View getRoot() {
        return root;
    }
}
