/*
 * Holds the views of the folder course detail page: title, description, price, MRP and
 * discount-range texts, the buy and instalment-buy buttons, the offers list, and a video area with
 * a thumbnail, a play button and an ExoPlayer PlayerView. Every field is final and set once in the
 * constructor.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

/** Views of folder_new_course_detail_fragment_layout (the folder course detail page). */
public final class FolderNewCourseDetailFragmentLayoutBinding {
    public final RelativeLayout root;
    public final Button courseDetailBuy;
    public final TextView courseDetailDescription;
    public final TextView courseDetailPrice;
    public final TextView discountRange;
    public final FrameLayout imageOutline;
    public final Button installmentBuy;
    public final TextView mrp;
    public final RecyclerView offers;
    public final ImageButton playVideo;
    public final RelativeLayout playerLayout;
    public final PlayerView playerView;
    public final ImageView thumbnail;
    public final TextView title;
    public final RelativeLayout webViewlayout;

    /**
     * Fourteen views follow root. Several share a type (five TextViews, three RelativeLayouts
     * counting root, two Buttons), so two swapped arguments of the same type still compile and
     * bind the wrong view. No argument is checked for null.
     */
    public FolderNewCourseDetailFragmentLayoutBinding(RelativeLayout root, Button courseDetailBuy, TextView courseDetailDescription, TextView courseDetailPrice,
                          TextView discountRange, FrameLayout imageOutline, Button installmentBuy, TextView mrp, RecyclerView offers,
                          ImageButton playVideo, RelativeLayout playerLayout, PlayerView playerView, ImageView thumbnail, TextView title,
                          RelativeLayout webViewlayout) {
        this.root = root;
        this.courseDetailBuy = courseDetailBuy;
        this.courseDetailDescription = courseDetailDescription;
        this.courseDetailPrice = courseDetailPrice;
        this.discountRange = discountRange;
        this.imageOutline = imageOutline;
        this.installmentBuy = installmentBuy;
        this.mrp = mrp;
        this.offers = offers;
        this.playVideo = playVideo;
        this.playerLayout = playerLayout;
        this.playerView = playerView;
        this.thumbnail = thumbnail;
        this.title = title;
        this.webViewlayout = webViewlayout;
    }

    /**
     * Returns the root that was passed to the constructor.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
