package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

/** A card item: its root card, which handles the tap (ClickHandler 5 forwards to card). */
public final class CardItemBinding {
    public final CardView root;
    public final View card;

    public CardItemBinding(CardView root) {
        this.root = root;
        this.card = root;
    }
}
