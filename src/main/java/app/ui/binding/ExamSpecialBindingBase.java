/*
 * Base of the exam-special card binding. It keeps the banner, card, play button and three text
 * views as final fields. The ExamSpecialModel being shown sits in a mutable field, and subclasses
 * fill it through setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.appx.core.model.ExamSpecialModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** Base of the exam-special card data binding: banner, card, play button and the three texts the model fills. */
public abstract class ExamSpecialBindingBase extends ViewDataBinding {
    public final ImageView specialBanner;
    public final MaterialCardView card;
    public final ImageButton playButton;
    public final MaterialTextView dateAndTimeText;
    public final MaterialTextView viewsText;
    public final MaterialTextView titleText;
    /**
     * The constructor does not set this field, so it is null until some code assigns it.
     */
    public ExamSpecialModel model;

    protected ExamSpecialBindingBase(View root, ImageView specialBanner, MaterialCardView card,
            ImageButton playButton, MaterialTextView dateAndTimeText, MaterialTextView viewsText,
            MaterialTextView titleText) {
        // ViewDataBinding gets no binding component and zero observed local fields.
        super(null, root, 0);
        this.specialBanner = specialBanner;
        this.card = card;
        this.playButton = playButton;
        this.dateAndTimeText = dateAndTimeText;
        this.viewsText = viewsText;
        this.titleText = titleText;
    }

    public abstract void setModel(ExamSpecialModel model);
}
