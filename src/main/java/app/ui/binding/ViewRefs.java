/*
 * Holds references to one of two screen layouts in final fields. The first constructor takes a
 * toolbar binding, a slider, lists and text views. The second takes a form of edit texts, a
 * spinner and an avatar and stores them in the same fields. Several fields therefore hold
 * different widget types depending on which constructor ran, and readers must know which one built
 * the instance.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

import ui.ToolbarBinding;

public final class ViewRefs {
    public final LinearLayout headerLayout;

    /**
     * Typed as Object because it holds a ToolbarBinding after the first constructor and a
     * ScrollView after the second.
     */
    public final Object dataBinding;
    public final Object navController;
    public final View sliderView;
    public final LinearLayout bodyLayout;
    public final TextView subtitleText;
    public final LinearLayout footerLayout;
    public final ViewGroup listView;
    public final View secondaryView;
    public final View primaryView;
    public final View tertiaryView;
    public final View    footerText;
    public final View captionText;

    public final TextView titleText;
    /**
     * The assignments decide which field gets each argument, not the matching names: the
     * subtitleText argument goes to titleText, titleText goes to subtitleText, listView goes to
     * tertiaryView and recyclerView goes to listView.
     */
    public ViewRefs(
            LinearLayout headerLayout,  ToolbarBinding dataBinding,  LinearLayout bodyLayout,
            final RecyclerView primaryView,  TextView subtitleText,  RelativeLayout secondaryView,
             LinearLayout footerLayout,  RecyclerView listView,
             TextView titleText,  SliderView sliderView,
            androidx.navigation.ScreenBinding navController, RecyclerView recyclerView, TextView tertiaryView, TextView textView
            ) {
        this.headerLayout = headerLayout;
        this.dataBinding = dataBinding;
        this.bodyLayout = bodyLayout;
        this.primaryView = primaryView;
        this.titleText = subtitleText;
        this.secondaryView = secondaryView;
        this.footerLayout = footerLayout;
        this.tertiaryView = listView;
        this.subtitleText = titleText;
        this.sliderView = sliderView;
        this.navController = navController;
        this.listView = recyclerView;
        this.captionText = tertiaryView;
        this.footerText = textView;
    }

    /**
     * Here listView holds a Spinner, navController an ImageView, captionText a CircleImageView and
     * secondaryView an EditText, so each field must be cast according to this shape.
     */
    public ViewRefs (
             ScrollView headerLayout, TextView dataBinding, TextView bodyLayout,
             final EditText primaryView, ImageView subtitleText, Spinner secondaryView,
             EditText footerLayout, CircleImageView circleImageView,
             EditText titleText, EditText sliderView,
            LinearLayout linearLayout, LinearLayout recyclerView, LinearLayout tertiaryView, LinearLayout textView
    ) {
        this.dataBinding = headerLayout;
        this.titleText = dataBinding;
        this.subtitleText = bodyLayout;
        this.primaryView = primaryView;
        this.navController = subtitleText;
        this.listView = secondaryView;
        this.secondaryView = footerLayout;
        this.captionText = circleImageView;
        this.tertiaryView = titleText;
        this.sliderView = sliderView;
        this.headerLayout = linearLayout;
        this.bodyLayout = recyclerView;
        this.footerLayout = tertiaryView;
        this.footerText = textView;
    }
}
