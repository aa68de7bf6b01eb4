/*
 * Holds the views of the course page with an image slider: tabs with their pager, a home video
 * card, a fragment container, and two nested bindings for the card slider and testimonials areas.
 * Every field is final, set once by the constructor and read directly.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.navigation.ScreenBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

import ui.ToolbarBinding;

/** The views of course_with_slider_fragment_layout. */
public final class CourseWithSliderBinding {
    public final NestedScrollView root;
    /**
     * A nested ToolbarBinding, not a plain view; callers reach its own fields through it.
     */
    public final ToolbarBinding cardSliderLayout;
    public final TabLayout courseTabs;
    public final ViewPager2 courseTabsViewPager;
    public final FrameLayout fragmentContainer;
    public final CardView homeVideo;
    public final SliderView slider;
    public final ScreenBinding testimonialsLayout;

    /**
     * Arguments are stored in the given order, and none is checked for null.
     */
    public CourseWithSliderBinding(NestedScrollView root, ToolbarBinding cardSliderLayout, TabLayout courseTabs,
                                   ViewPager2 courseTabsViewPager, FrameLayout fragmentContainer, CardView homeVideo,
                                   SliderView slider, ScreenBinding testimonialsLayout) {
        this.root = root;
        this.cardSliderLayout = cardSliderLayout;
        this.courseTabs = courseTabs;
        this.courseTabsViewPager = courseTabsViewPager;
        this.fragmentContainer = fragmentContainer;
        this.homeVideo = homeVideo;
        this.slider = slider;
        this.testimonialsLayout = testimonialsLayout;
    }
}
