/*
 * Holds a card layout's views: a CardView root, an icon, an inner CardView and a title. The
 * constructor fills these final fields once, together with a caller-supplied type code.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardBinding {
  public final int type;

  public final CardView root;
  public final ImageView icon;
  public final CardView badge;
  public final TextView title;

  /**
   * Every branch returns root, so the result does not depend on type.
   */
  public final CardView getCardRoot() {
    switch (type) {
      case 0:
        return root;
      default:
        return root;
    }
  }

  public CardBinding(CardView rootView, ImageView topicTick,
      CardView topicCard, TextView topicTitle, int type) {
    this.type = type;
    this.root = rootView;
    this.icon = topicTick;
    this.badge = topicCard;
    this.title = topicTitle;
  }
}
