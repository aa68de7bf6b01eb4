package app.ui.binding;

import android.view.View;

/** A notes row: the text view whose tap opens the note (ClickHandler 4 forwards to it). */
public final class NotesHolder {
    public View playerView;
    public final View text;

    public NotesHolder(View text) {
        this.text = text;
    }
}
