/*
 * Holds the views of the doubts screen. These are the doubt list with its heading and empty-state
 * layout, and the ask form: question text, exam and teacher pickers, image upload and preview, an
 * audio row with a clear button, and a post button. Fields are final and set once by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_custom_doubts (doubt list and the ask-a-doubt form). */
public final class FragmentCustomDoubtsBinding {
    public final LinearLayout root;
    public final EditText askQuestion;
    public final TextView audioFileName;
    public final LinearLayout audioLayout;
    public final ImageView clearAudio;
    public final RecyclerView doubtRecycler;
    public final TextView doubtsHeading;
    public final LinearLayout examLayout;
    public final Spinner examSpinner;
    public final RelativeLayout noDataLayout;
    public final Button postDoubt;
    public final LinearLayout teacherLayout;
    public final Spinner teacherSpinner;
    public final ImageView uploadImage;
    /**
     * This is the same object as attachmentContainer.
     */
    public final ImageView uploadedImage;
    /** The attached-image preview, hidden when the attachment is removed. */
    public final View attachmentContainer;

    /**
     * The constructor has fifteen parameters and none for attachmentContainer, which it takes from
     * uploadedImage; no argument is checked for null.
     */
    public FragmentCustomDoubtsBinding(LinearLayout root, EditText askQuestion, TextView audioFileName, LinearLayout audioLayout,
                          ImageView clearAudio, RecyclerView doubtRecycler, TextView doubtsHeading,
                          LinearLayout examLayout, Spinner examSpinner, RelativeLayout noDataLayout, Button postDoubt,
                          LinearLayout teacherLayout, Spinner teacherSpinner, ImageView uploadImage,
                          ImageView uploadedImage) {
        this.root = root;
        this.askQuestion = askQuestion;
        this.audioFileName = audioFileName;
        this.audioLayout = audioLayout;
        this.clearAudio = clearAudio;
        this.doubtRecycler = doubtRecycler;
        this.doubtsHeading = doubtsHeading;
        this.examLayout = examLayout;
        this.examSpinner = examSpinner;
        this.noDataLayout = noDataLayout;
        this.postDoubt = postDoubt;
        this.teacherLayout = teacherLayout;
        this.teacherSpinner = teacherSpinner;
        this.uploadImage = uploadImage;
        this.uploadedImage = uploadedImage;
        // attachmentContainer is the very view passed as uploadedImage, not a separate parent, so
        // changing its visibility hides or shows the preview image itself.
        this.attachmentContainer = uploadedImage;
    }
}
