package app.listeners;

import android.widget.RatingBar;

import kotlin.jvm.internal.Ref;

/** Keeps the rating the user sets in the rating dialog. */
public final class ConfirmDialog implements RatingBar.OnRatingBarChangeListener {
    public final Ref.FloatRef rating;

    public ConfirmDialog(Ref.FloatRef rating) {
        this.rating = rating;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float value, boolean fromUser) {
        rating.element = value;
    }
}
