/*
 * Holds the views of a video player screen: the player view, a quality selection spinner, text,
 * image buttons, buttons and layouts. It also holds nested binding objects for the overlay,
 * details, controls, panel and footer, plus a toolbar binding. The constructor only assigns each
 * argument to the field of the same name, so callers reach every part of the screen, including
 * views inside the nested bindings, through this one object.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appx.core.utils.quality_selection.QualitySelectionSpinner;
import com.google.android.exoplayer2.ui.PlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import ui.ToolbarBinding;

public final class VideoPlayerBinding {
    /**
     * overlay, details, controls, panel and footer hold whole binding objects rather than views,
     * so their views are reached one level down through those objects.
     */
    public final PlayerOverlayBinding overlay;
    public final CircleImageView avatarImage;
    public final TextView firstText;
    public final ImageButton firstImageButton;
    public final ImageButton secondImageButton;
    public final RelativeLayout firstRelativeLayout;
    public final LinearLayout firstLinearLayout;
    public final ImageView firstImage;
    public final TextView secondText;
    public final LinearLayout secondLinearLayout;
    public final PlayerDetailsBinding details;
    public final PlayerControlsBinding controls;
    public final TextView thirdText;
    public final PlayerPanelBinding panel;
    public final RelativeLayout secondRelativeLayout;
    public final QualitySelectionSpinner qualitySpinner;
    public final ImageView secondImage;
    public final Button firstButton;
    public final PlayerView playerView;
    public final RelativeLayout thirdRelativeLayout;
    public final TextView fourthText;
    public final ToolbarBinding binder;
    public final TextView fifthText;
    public final Button secondButton;
    public final PlayerFooterBinding footer;

    /**
     * Many parameters share a type: five TextViews, three RelativeLayouts, two ImageButtons, two
     * ImageViews and two Buttons. Argument order alone decides, for example, whether a view lands
     * in firstText or secondText, since the ordinal names follow parameter order and swaps still
     * compile.
     */
    public VideoPlayerBinding(LinearLayout root, PlayerOverlayBinding overlay, CircleImageView avatarImage, TextView firstText,
            ImageButton firstImageButton, ImageButton secondImageButton, RelativeLayout firstRelativeLayout,
            LinearLayout firstLinearLayout, ImageView firstImage, TextView secondText, LinearLayout secondLinearLayout,
            PlayerDetailsBinding details, PlayerControlsBinding controls, TextView thirdText, PlayerPanelBinding panel,
            RelativeLayout secondRelativeLayout, QualitySelectionSpinner qualitySpinner, ImageView secondImage,
            Button firstButton, PlayerView playerView, RelativeLayout thirdRelativeLayout, TextView fourthText,
            ToolbarBinding binder, TextView fifthText, Button secondButton, PlayerFooterBinding footer) {
        // Each field is final and set once here, so pointing the binding at different views means
        // building a new VideoPlayerBinding.
        this.overlay = overlay;
        this.avatarImage = avatarImage;
        this.firstText = firstText;
        this.firstImageButton = firstImageButton;
        this.secondImageButton = secondImageButton;
        this.firstRelativeLayout = firstRelativeLayout;
        this.firstLinearLayout = firstLinearLayout;
        this.firstImage = firstImage;
        this.secondText = secondText;
        this.secondLinearLayout = secondLinearLayout;
        this.details = details;
        this.controls = controls;
        this.thirdText = thirdText;
        this.panel = panel;
        this.secondRelativeLayout = secondRelativeLayout;
        this.qualitySpinner = qualitySpinner;
        this.secondImage = secondImage;
        this.firstButton = firstButton;
        this.playerView = playerView;
        this.thirdRelativeLayout = thirdRelativeLayout;
        this.fourthText = fourthText;
        this.binder = binder;
        this.fifthText = fifthText;
        this.secondButton = secondButton;
        this.footer = footer;
    }
}
