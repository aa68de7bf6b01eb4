package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import live.teachextra.android.R;

/** An exam card (exam_card_item): its root card, which handles the tap (ClickHandler 5 forwards to card), the name and the go arrow. */
public final class CardItemBinding {
    public final CardView root;
    public final View card;
    public final TextView name;
    public final View go;

    public CardItemBinding(CardView root) {
        this.root = root;
        this.card = root;
        this.name = root.findViewById(R.id.exam_card_name);
        this.go = root.findViewById(R.id.exam_card_go);
    }
}
