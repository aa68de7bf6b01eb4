/*
 * Holds the views of the video course detail screen, each passed in by the caller and kept in a
 * final field. Two extra fields, actionButton and button, reuse joinNow and courseDetailBuy, so
 * each pair names one view object rather than two. Construction also wires the price text's click
 * listener to this binding with action 11, so each new binding replaces any listener an earlier
 * one set on that view.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

/** The views of new_course_detail_fragment_layout (video course detail). */
public final class NewCourseDetailFragmentLayoutBinding {
    public final RelativeLayout root;
    public final RelativeLayout bottomLayout;
    public final ImageView courseDetailBanner;
    public final Button courseDetailBuy;
    public final TextView courseDetailDescription;
    public final TextView courseDetailPrice;
    public final CardView courseDetailVideo;
    public final ImageView courseDetailVideoPlay;
    public final LinearLayout descriptionLayout;
    public final TextView discountRange;
    /**
     * dppsCount and dppssCount are separate fields with separate constructor arguments, so their
     * order at the call site matters.
     */
    public final TextView dppsCount;
    public final TextView dppssCount;
    public final TextView endTime;
    public final LinearLayout facultyLayout;
    public final RecyclerView facultyRecycler;
    public final LinearLayout faqLayout;
    public final RecyclerView faqRecycler;
    public final LinearLayout featuresLayout;
    public final Button free;
    public final Button joinNow;
    public final TextView llCount;
    public final TextView mrp;
    public final RecyclerView offers;
    public final NestedScrollView scroll;
    /**
     * Only stored here; this class attaches no player to the view.
     */
    public final PlayerView simpleExoPlayerView;
    public final LinearLayout startEndLayout;
    public final TextView startTime;
    public final TextView testsCount;
    public final ImageView volumeControl;
    /** The access-request button (joinNow). */
    public final Button actionButton;
    /** The buy button (courseDetailBuy). */
    public final Button button;

    /**
     * Many arguments share a type, so swapping two TextViews or two LinearLayouts compiles without
     * error. No argument is null-checked, but courseDetailPrice is dereferenced below, so a null
     * there throws NullPointerException while other nulls are simply stored.
     */
    public NewCourseDetailFragmentLayoutBinding(RelativeLayout root, RelativeLayout bottomLayout, ImageView courseDetailBanner, Button courseDetailBuy, TextView courseDetailDescription, TextView courseDetailPrice, CardView courseDetailVideo, ImageView courseDetailVideoPlay, LinearLayout descriptionLayout, TextView discountRange, TextView dppsCount, TextView dppssCount, TextView endTime, LinearLayout facultyLayout, RecyclerView facultyRecycler, LinearLayout faqLayout, RecyclerView faqRecycler, LinearLayout featuresLayout, Button free, Button joinNow, TextView llCount, TextView mrp, RecyclerView offers, NestedScrollView scroll, PlayerView simpleExoPlayerView, LinearLayout startEndLayout, TextView startTime, TextView testsCount, ImageView volumeControl) {
        this.root = root;
        this.bottomLayout = bottomLayout;
        this.courseDetailBanner = courseDetailBanner;
        this.courseDetailBuy = courseDetailBuy;
        this.courseDetailDescription = courseDetailDescription;
        this.courseDetailPrice = courseDetailPrice;
        this.courseDetailVideo = courseDetailVideo;
        this.courseDetailVideoPlay = courseDetailVideoPlay;
        this.descriptionLayout = descriptionLayout;
        this.discountRange = discountRange;
        this.dppsCount = dppsCount;
        this.dppssCount = dppssCount;
        this.endTime = endTime;
        this.facultyLayout = facultyLayout;
        this.facultyRecycler = facultyRecycler;
        this.faqLayout = faqLayout;
        this.faqRecycler = faqRecycler;
        this.featuresLayout = featuresLayout;
        this.free = free;
        this.joinNow = joinNow;
        this.llCount = llCount;
        this.mrp = mrp;
        this.offers = offers;
        this.scroll = scroll;
        this.simpleExoPlayerView = simpleExoPlayerView;
        this.startEndLayout = startEndLayout;
        this.startTime = startTime;
        this.testsCount = testsCount;
        this.volumeControl = volumeControl;
        // The same object as joinNow, not a copy: text or visibility set through either field
        // changes the one button.
        this.actionButton = joinNow;
        // The same object as courseDetailBuy, so both names act on one view.
        this.button = courseDetailBuy;
        // A tap on the price is a tap on Buy (app.adapter.ClickHandler 11).
        courseDetailPrice.setOnClickListener(new app.adapter.ClickHandler(this, 11));
    }
}
