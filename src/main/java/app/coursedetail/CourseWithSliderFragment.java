/*
 * Builds a course screen from a header slider, an optional testimonials carousel and a set of
 * course tabs, driven by view models and listener callbacks. onCreateView binds the layout by
 * hand, then onViewCreated configures the slider, asks for testimonials and slider data, seeds
 * tabList with fixed tabs and builds the tabs before requesting categories. The category callback
 * appends exam categories to the same tabList and rebuilds the tabs, so the pager or single
 * container can be set up more than once. Every access to binding, sliderList, tabList and
 * pagerAdapter goes through an AppUtils uninitialized-property guard, so onCreateView must run
 * before any of these methods.
 */
package app.coursedetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.CardSliderAdapter;
import app.adapter.ImageSliderAdapter;
import app.adapter.TestimonialsAdapter;
import app.ui.binding.CourseWithSliderBinding;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.SliderModel;
import com.appx.core.model.TestimonialsDataModel;
import com.appx.core.viewmodel.ComboViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import common.CommonUtils;
import ui.ToolbarBinding;
import listener.CategoryListener;
import listener.ContentListener;
import listener.CounsellingListener;
import logging.Logger;
import navigation.FragmentNavigator;
import pager.CoursePagerAdapter;
import text.StringUtils;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import live.teachextra.android.R;

/**
 * Acts as the listener for counselling (slider and testimonials), category and content callbacks;
 * dashboardViewModel and reloadData come from BaseFragment.
 */
public final class CourseWithSliderFragment extends BaseFragment implements CounsellingListener, CategoryListener, ContentListener {
    /**
     * Created in the constructor and emptied in onDestroyView.
     */
    public LinkedHashMap cachedViews;
    public CourseWithSliderBinding binding;
    public CourseViewModel courseViewModel;
    /**
     * Raw list of tab title strings, created in onViewCreated. The fixed tabs come first, in this
     * order: Trending, Doubts, All Courses. Category titles are appended after them, so the order
     * of this list is the order of the tabs.
     */
    public ArrayList tabList;
    /**
     * Filled from dashboardViewModel in setupSlider and handed to whichever slider adapter is in
     * use.
     */
    public List<? extends SliderModel> sliderList;
    /**
     * Only created in the multi-tab branch of setupTabs; the single-tab branch leaves it
     * untouched.
     */
    public CoursePagerAdapter pagerAdapter;

    public CourseWithSliderFragment() {
        this.cachedViews = new LinkedHashMap();
    }

    @Override
    public void refreshContent() {
        // A content refresh is handed to the inherited reloadData; this fragment adds no work of
        // its own.
        reloadData();
    }

    @Override
    public void onSliderRetry() {

    }

    /**
     * Chooses between two presentations using AppUtils.isCardSliderEnabled. The card slider uses a
     * CardSliderAdapter; otherwise the home video is shown and the auto-cycling SliderView is
     * configured. Visibility is set before the empty-list check, so an empty slider list still
     * hides or shows the right containers but attaches no adapter.
     */
    @Override
    public final void setupSlider() {
        List<SliderModel> sliderData;
        // Reads whatever slider data the view model already holds; onViewCreated calls this before
        // fetchSliderData.
        sliderData = dashboardViewModel.getSliderData();
        AppUtils.checkNotNullExpressionValue(sliderData ,"dashboardViewModel.sliderData");
        this.sliderList = sliderData;

        final CourseWithSliderBinding videoBinding = this.binding;
        if (videoBinding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
        }

        final View homeVideo = videoBinding.homeVideo;
        final boolean cardSliderEnabled;
        if (AppUtils.isCardSliderEnabled()) {
            cardSliderEnabled = true;
        } else {
            cardSliderEnabled = false;
        }

        // The home video is hidden while the card slider is in use
        int homeVideoVisibility ;
        // 8 and 0 are View.GONE and View.VISIBLE. For example, with the card slider on,
        // cardSliderEnabled is true, the value stays 8 and the video card is hidden.
        homeVideoVisibility = 8;
        if(!cardSliderEnabled){
            homeVideoVisibility = 0;
        }
        homeVideo.setVisibility(homeVideoVisibility);
        final CourseWithSliderBinding cardBinding = this.binding;

        if (cardBinding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
        }

        // Uses the inverse rule of the home video, so exactly one of the card slider layout and
        // the home video card is visible.
        cardBinding.cardSliderLayout.getRoot().setVisibility(AppUtils.isCardSliderEnabled() ? View.VISIBLE : View.GONE);
        List<? extends SliderModel> sliders = this.sliderList;
        if (sliders == null) {
            AppUtils.throwUninitializedPropertyAccessException("sliderList");
        }

        // A null list has already been reported by the guard above; an empty list skips adapter
        // setup entirely.
        if (!CommonUtils.isNullOrEmpty(sliders)) {
            if (AppUtils.isCardSliderEnabled()) {
                sliders = this.sliderList;
                if (sliders == null) {
                    AppUtils.throwUninitializedPropertyAccessException("sliderList");
                }
                final CardSliderAdapter cardSliderAdapter = new CardSliderAdapter(sliders);
                final CourseWithSliderBinding adapterBinding = this.binding;
                if (adapterBinding == null) {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                }

                ((CardSliderViewPager)adapterBinding.cardSliderLayout.cardSlider).setAdapter(cardSliderAdapter);
            } else {
                final FragmentActivity activity = this.getActivity();
                sliders = this.sliderList;
                if (sliders == null) {
                    AppUtils.throwUninitializedPropertyAccessException("sliderList");
                }
                // The activity may be null if the fragment is detached; it is passed through
                // unchecked.
                final ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(activity, (List) sliders, false);
                final CourseWithSliderBinding adapterBinding = this.binding;
                if (adapterBinding == null) {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                }

                adapterBinding.slider.setSliderAdapter(imageSliderAdapter);
                final CourseWithSliderBinding indicatorBinding = this.binding;
                if (indicatorBinding == null) {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                }

                // Each setting below is applied to the same SliderView; binding is re-read and
                // re-guarded before each one.
                indicatorBinding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
                final CourseWithSliderBinding transformBinding = this.binding;
                if (transformBinding == null) {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                }

                transformBinding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                final CourseWithSliderBinding directionBinding = this.binding;
                if (directionBinding == null) {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                }

                directionBinding.slider.setAutoCycleDirection(2);
                final CourseWithSliderBinding selectedColorBinding = this.binding;
                if (selectedColorBinding == null) {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                }

                // Indicator colours are packed ARGB ints passed straight to SliderView.
                selectedColorBinding.slider.setIndicatorSelectedColor(-1);
                final CourseWithSliderBinding unselectedColorBinding = this.binding;
                if (unselectedColorBinding == null) {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                }

                unselectedColorBinding.slider.setIndicatorUnselectedColor(-7829368);
                final CourseWithSliderBinding scrollTimeBinding = this.binding;
                if (scrollTimeBinding == null) {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                }

                scrollTimeBinding.slider.setScrollTimeInSec(10);
                final CourseWithSliderBinding cycleBinding = this.binding;
                if (cycleBinding == null) {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                }

                // Auto-cycling starts only after the adapter, animations, colours and scroll time
                // are all set.
                cycleBinding.slider.startAutoCycle();
            }
        }
    }

    /**
     * Appends new exam categories to tabList and then rebuilds the tabs. Titles equal to "For All"
     * (ignoring case) are dropped, and titles already present are skipped. For example, with
     * tabList [Trending, All Courses] and categories SSC, For All, SSC, Bank, the result is
     * [Trending, All Courses, SSC, Bank]. tabList is used without a null guard, so it relies on
     * onViewCreated creating it before fetchCategories.
     */
    @Override
    public void onCategoriesLoaded( final List<CourseCategoryItem> categoryList) {
        if (categoryList != null) {
            for (CourseCategoryItem courseItem : categoryList) {
                if (!StringUtils.equalsIgnoreCase(courseItem.getExamCategory(), "For All")) {
                    // contains compares whole strings, so a category whose title matches a fixed
                    // tab title is also skipped.
                    if (!tabList.contains(courseItem.getExamCategory())) {
                        String examCategory = courseItem.getExamCategory();
                        AppUtils.checkNotNullExpressionValue(examCategory, "item.examCategory");
                        tabList.add(examCategory);
                    }
                }
            }
        }

        // Runs even for a null category list, which rebuilds the tabs from the fixed titles alone;
        // isAdded avoids touching views after the fragment is detached.
        if (this.isAdded()) {
            this.setupTabs();
        }
    }

    /**
     * A non-empty list shows the testimonials layout and fills a fresh adapter; a null or empty
     * list hides the layout.
     */
    @Override
    public void onTestimonialsLoaded( final List<TestimonialsDataModel> testimonialsList) {
        if (!CommonUtils.isNullOrEmpty(testimonialsList)) {
            final CourseWithSliderBinding layoutBinding = this.binding;
            if (layoutBinding == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
            }

            ((RelativeLayout)layoutBinding.testimonialsLayout.root).setVisibility(View.VISIBLE);
            final TestimonialsAdapter testimonialsAdapter = new TestimonialsAdapter();
            final CourseWithSliderBinding pagerBinding = this.binding;
            if (pagerBinding == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
            }

            ((CardSliderViewPager)pagerBinding.testimonialsLayout.second).setAdapter(testimonialsAdapter);
            // Cannot fail here, because isNullOrEmpty already ruled out null.
            AppUtils.checkNotNull(testimonialsList);
            testimonialsAdapter.setTestimonials(testimonialsList);
        } else {
            final CourseWithSliderBinding layoutBinding = this.binding;
            if (layoutBinding == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
            }

            ((RelativeLayout)layoutBinding.testimonialsLayout.root).setVisibility(View.GONE);
        }
    }

    /**
     * Maps a tab title to the fragment shown for it by comparing against localized string
     * resources. Both the all_courses title and any unmatched title, such as an exam category,
     * yield an AllCoursesFragment carrying this fragment's own arguments. The other matched titles
     * get no arguments.
     */
    public final Fragment createTabFragment( final String tabTitle) {
        final Fragment fragment;
        if (AppUtils.areEqual(tabTitle, CommonUtils.getString(R.string.combo))) {
            fragment = (Fragment)(new ComboFragment());
        } else if (AppUtils.areEqual(tabTitle, CommonUtils.getString(R.string.my_courses))) {
            fragment = (Fragment)(new ErrorFragment());
        } else if (AppUtils.areEqual(tabTitle, CommonUtils.getString(R.string.doubts))) {
            fragment = (Fragment)(new DoubtsTabFragment());
        } else if (AppUtils.areEqual(tabTitle, CommonUtils.getString(R.string.trending))) {
            fragment = (Fragment)(new CategoryCoursesFragment());
        } else if (AppUtils.areEqual(tabTitle, CommonUtils.getString(R.string.all_courses))) {
            fragment = (Fragment)(new AllCoursesFragment());
            fragment.setArguments(this.getArguments());
        } else {
            fragment = (Fragment)(new AllCoursesFragment());
            fragment.setArguments(this.getArguments());
        }

        return fragment;
    }

    /**
     * Lays out the tabs from tabList. With one title, the pager and tab strip are hidden and that
     * tab's fragment is placed straight into fragmentContainer. With more than one, the container
     * is hidden and a new CoursePagerAdapter plus a rebuilt TabLayout are used. Because
     * onViewCreated always adds All Courses, tabList reaches here with at least one entry.
     */
    public final void setupTabs() {
        CourseWithSliderBinding currentBinding;
        // Example: trending disabled in config and no Doubts tab gives ["All Courses"], so the All
        // Courses fragment fills the container with no tab strip.
        if (this.tabList.size() == 1) {
            // A single tab is shown directly in the container instead of the pager
            currentBinding = this.binding;
            if (currentBinding == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.fragmentContainer.setVisibility(View.VISIBLE);
            currentBinding = this.binding;
            if (currentBinding == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.courseTabs.setVisibility(View.GONE);
            currentBinding = this.binding;
            if (currentBinding == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.courseTabsViewPager.setVisibility(View.GONE);
            final Context context = this.requireContext();

            currentBinding = this.binding;
            if (currentBinding == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
            }

            final int containerId = currentBinding.fragmentContainer.getId();
            final ArrayList titles = this.tabList;
            if (titles == null) {
                AppUtils.throwUninitializedPropertyAccessException("tabList");
            }

            final Fragment fragment = this.createTabFragment((String)titles.get(0));
            final ArrayList tagTitles = this.tabList;
            if (tagTitles == null) {
                AppUtils.throwUninitializedPropertyAccessException("tabList");
            }

            // The tag is read from a second fragment built for the same title, which has not been
            // added to any manager when getTag is called.
            FragmentNavigator.showFragment(context, containerId, fragment, this.createTabFragment((String)tagTitles.get(0)).getTag());
        } else {
            currentBinding = this.binding;
            if (currentBinding == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.fragmentContainer.setVisibility(View.GONE);
            currentBinding = this.binding;
            if (currentBinding == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.courseTabs.setVisibility(View.VISIBLE);
            currentBinding = this.binding;
            if (currentBinding == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.courseTabsViewPager.setVisibility(View.VISIBLE);
            final FragmentManager childFragmentManager = this.getChildFragmentManager();
            AppUtils.checkNotNullExpressionValue(childFragmentManager ,"childFragmentManager");
            final Lifecycle lifecycle = this.getLifecycle();
            AppUtils.checkNotNullExpressionValue(lifecycle ,"lifecycle");
            // A fresh adapter replaces any earlier one, and uses the child fragment manager with
            // this fragment's lifecycle.
            this.pagerAdapter = new CoursePagerAdapter(childFragmentManager, lifecycle);
            currentBinding = this.binding;
            if (currentBinding == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.courseTabsViewPager.setAdapter(this.pagerAdapter);
            currentBinding = this.binding;
            if (currentBinding == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
            }

            // Clears tabs from an earlier run, because onCategoriesLoaded calls this method again
            // after categories arrive.
            currentBinding.courseTabs.removeAllTabs();
            ArrayList titles = this.tabList;
            if (titles == null) {
                AppUtils.throwUninitializedPropertyAccessException("tabList");
            }

            final Iterator iterator = titles.iterator();

            while(iterator.hasNext()) {
                final String title = (String)iterator.next();
                final CourseWithSliderBinding tabBinding = this.binding;
                if (tabBinding == null) {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                }

                final TabLayout tabLayout = tabBinding.courseTabs;
                final TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(title);
                tabLayout.addTab(tab);
            }

            final CoursePagerAdapter adapter = this.pagerAdapter;
            if (adapter == null) {
                AppUtils.throwUninitializedPropertyAccessException("pagerAdapter");
            }

            titles = this.tabList;
            if (titles == null) {
                AppUtils.throwUninitializedPropertyAccessException("tabList");
            }

            final Bundle arguments = this.getArguments();
            // The adapter gets the same list object as tabList, not a copy, so later additions to
            // tabList are visible through adapter.tabTitles.
            adapter.tabTitles = titles;
            adapter.arguments = arguments;
            currentBinding = this.binding;
            if (currentBinding == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
            }

            // Both the tab listener and the page-change callback receive this fragment. A new one
            // of each is registered on every multi-tab run, and none are removed here.
            currentBinding.courseTabs.addOnTabSelectedListener(new TabSelectedListener(this));
            currentBinding = this.binding;
            if (currentBinding == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
            }

            currentBinding.courseTabsViewPager.registerOnPageChangeCallback(new BaseActivity(this));
        }

    }

    /**
     * Binds the layout by hand. Each required child is looked up in turn, and missingId is moved
     * to that child's ID just before its lookup, so a failure names the first absent view. For
     * example, if course_tabs is absent, the chain stops there and the NullPointerException names
     * course_tabs. The play button, player view and volume control must exist but are not stored
     * in the binding.
     */
    @Override
    public View onCreateView( final LayoutInflater inflater,  final ViewGroup container,  final Bundle savedInstanceState) {
        AppUtils.checkNotNullParameter(inflater ,"inflater");
        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root.
        final View view = inflater.inflate(R.layout.course_with_slider_fragment_layout, null, false);
        int missingId = R.id.card_slider_layout;
        final View cardSliderView = ViewBindings.findChildViewById(view, R.id.card_slider_layout);
        if (cardSliderView != null) {
            final ToolbarBinding cardSliderLayout = ToolbarBinding.bind(cardSliderView);
            missingId = R.id.course_tabs;
            final TabLayout courseTabs = (TabLayout) ViewBindings.findChildViewById(view, R.id.course_tabs);
            if (courseTabs != null) {
                missingId = R.id.course_tabs_viewPager;
                final ViewPager2 courseTabsViewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.course_tabs_viewPager);
                if (courseTabsViewPager != null) {
                    missingId = R.id.fragment_container;
                    final FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fragment_container);
                    if (fragmentContainer != null) {
                        missingId = R.id.home_video;
                        final CardView homeVideo = (CardView) ViewBindings.findChildViewById(view, R.id.home_video);
                        if (homeVideo != null) {
                            missingId = R.id.home_video_play;
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.home_video_play) != null) {
                                missingId = R.id.simple_exo_player_view;
                                if ((PlayerView) ViewBindings.findChildViewById(view, R.id.simple_exo_player_view) != null) {
                                    missingId = R.id.slider;
                                    final SliderView slider = (SliderView) ViewBindings.findChildViewById(view, R.id.slider);
                                    if (slider != null) {
                                        missingId = R.id.testimonials_layout;
                                        final View testimonialsView = ViewBindings.findChildViewById(view, R.id.testimonials_layout);
                                        if (testimonialsView != null) {
                                            final androidx.navigation.ScreenBinding testimonialsLayout = androidx.navigation.ScreenBinding.bindTestimonials(testimonialsView);
                                            missingId = R.id.volume_control;
                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.volume_control) != null) {
                                                // The layout root must be a NestedScrollView; any
                                                // other root type fails this cast.
                                                final NestedScrollView root = (NestedScrollView) view;
                                                binding = new CourseWithSliderBinding(root,
                                                        cardSliderLayout, courseTabs, courseTabsViewPager, fragmentContainer, homeVideo, slider, testimonialsLayout);
                                                AppUtils.checkNotNullExpressionValue(root ,"binding.root");
                                                return (View)root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. The resource name of the remembered ID goes
        // into the exception message.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The order of steps matters. binding must exist before setupSlider, and tabList must be
     * created before fetchCategories, because onCategoriesLoaded appends to it without a guard.
     * The fixed tabs are shown at once, and categories extend them later through the callback.
     */
    @Override
    public void onViewCreated( final View view,  final Bundle savedInstanceState) {
        AppUtils.checkNotNullParameter(view ,"view");
        super.onViewCreated(view, savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // This view model is obtained but not used further in this method.
        final ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        this.setupSlider();
        if (AppUtils.isTestimonialsEnabled()) {
            // Results arrive through onTestimonialsLoaded, with this fragment as the listener.
            dashboardViewModel.getTestimonials(this);
        } else {
            final CourseWithSliderBinding testimonialsBinding = this.binding;
            if (testimonialsBinding == null) {
                AppUtils.throwUninitializedPropertyAccessException("binding");
            }

            ((RelativeLayout)testimonialsBinding.testimonialsLayout.root).setVisibility(View.GONE);
        }

        // The second argument is passed as false; this fragment is the callback target for the
        // slider data.
        dashboardViewModel.fetchSliderData(this, false);
        this.tabList = new ArrayList();
        boolean trendingEnabled = true;
        // Trending defaults to on and is only turned off by config. With config present, only the
        // exact string "1" enables it, so "0" or any other value drops the tab; with no config,
        // the tab stays.
        if (AppUtils.isConfigAvailable()) trendingEnabled=AppUtils.areEqual("1", AppUtils.getConfig().getBasic().getENABLE_TRENDING());
        if (trendingEnabled) {
            final ArrayList trendingTabs = this.tabList;
            if (trendingTabs == null) {
                AppUtils.throwUninitializedPropertyAccessException("tabList");
            }

            final String trendingTitle = CommonUtils.getString(R.string.trending);
            AppUtils.checkNotNullExpressionValue(trendingTitle ,"getString(R.string.trending)");
            trendingTabs.add(trendingTitle);
        }

        if (AppUtils.isDoubtsEnabled()) {
            // Both checks must pass: doubts enabled in the app and a course owned by the user.
            if(courseViewModel.isMyCoursePresent()) {
                final ArrayList doubtsTabs = this.tabList;
                if (doubtsTabs == null) {
                    AppUtils.throwUninitializedPropertyAccessException("tabList");
                }

                final String doubtsTitle = this.getResources().getString(R.string.doubts);
                AppUtils.checkNotNullExpressionValue(doubtsTitle, "resources.getString(R.string.doubts)");
                doubtsTabs.add(doubtsTitle);
            }
        }

        // All Courses is appended unconditionally and always last among the fixed tabs, so tabList
        // always has at least one entry.
        final ArrayList allCoursesTabs = this.tabList;
        if (allCoursesTabs == null) {
            AppUtils.throwUninitializedPropertyAccessException("tabList");
        }

        final String allCoursesTitle = this.getResources().getString(R.string.all_courses);
        AppUtils.checkNotNullExpressionValue(allCoursesTitle ,"resources.getString(R.string.all_courses)");
        allCoursesTabs.add(allCoursesTitle);
        // Builds the tabs now from the fixed titles; a later category callback may rebuild them
        // with more titles.
        if (this.isAdded()) {
            this.setupTabs();
        }
        // Requested last, so tabList is already populated when onCategoriesLoaded adds to it.
        courseViewModel.fetchCategories(this);

        Logger.log("CourseWithSliderFragment");
    }

    @Override
    public void onDestroyView() {
        // Only cachedViews is reset here; binding and the other fields keep their values after the
        // view is destroyed.
        super.onDestroyView();
        this.cachedViews.clear();
    }

}
