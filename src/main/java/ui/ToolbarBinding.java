package ui;

import android.view.View;

/** The toolbar include of a screen; TabsHolder only carries it as a type. */
public class ToolbarBinding {
    /** The toolbar view this binding was made from. */
    public View root;
    /** The card slider inside the include, when it holds one (R.id.card_slider). */
    public View cardSlider;

    public static ToolbarBinding bind(View view) {
        ToolbarBinding binding = new ToolbarBinding();
        binding.root = view;
        binding.cardSlider = view.findViewById(live.teachextra.android.R.id.card_slider);
        return binding;
    }

    public View getRoot() {
        return root;
    }
}
