/*
 * Shows a tab strip over a ViewPager whose pages are an optional Doubts tab and an All Courses
 * tab. onCreateView builds the binding and onAttach supplies the context. onViewCreated then reads
 * resources and the course view model before building the adapter, because the adapter constructor
 * needs all three. The adapter keeps a title list for page order and a map from title to fragment
 * for lookup, and it hides the tab strip when there is only one page.
 */
package app.coursedetail;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.collection.SimpleMap;
import utils.AppUtils;
import util.ViewFinder;

import com.appx.core.viewmodel.ComboViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

import live.teachextra.android.R;

public class CourseDoubtsFragment extends BaseFragment {

    public androidx.navigation.ScreenBinding binding;
    public CourseViewModel courseViewModel;

    public Context context;
    public Resources resources;

    public CoursePagerAdapter pagerAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // i always holds the id currently being looked up, so the exception at the end names
        // whichever required child is absent.
        View view = inflater.inflate(R.layout.fragment_course, null, false);
        int i = R.id.course_tabs;
        TabLayout courseTabs = (TabLayout) ViewFinder.findChildViewById(view, R.id.course_tabs);
        if (courseTabs != null) {
            i = R.id.course_tabs_viewPager;
            ViewPager courseViewPager = (ViewPager) ViewFinder.findChildViewById(view, R.id.course_tabs_viewPager);
            if (courseViewPager != null) {
                // The tabs go in binding.first and the pager in binding.second; onViewCreated and
                // the adapter cast them back in that order.
                this.binding = new androidx.navigation.ScreenBinding((ConstraintLayout) view, courseTabs, courseViewPager, 3);
                return view;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // context was stored by onAttach, which the fragment lifecycle runs before this; resources
        // has to be set before the adapter is built because its constructor reads it.
        resources = context.getResources();
        // Scoped to this fragment; it must exist before the adapter below, whose constructor calls
        // isMyCoursePresent on it.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        // Without a host activity nothing is wired and the pager keeps no adapter.
        if (getActivity() != null) {
            pagerAdapter = new CoursePagerAdapter(getChildFragmentManager());
            int val = 1;
            // Keeps every other page alive: 2 tabs give a limit of 1, and a single tab also leaves
            // 1, ViewPager's default.
            if(pagerAdapter.getCount() > 1)
                val = pagerAdapter.getCount() - 1;
            ((ViewPager) this.binding.second).setOffscreenPageLimit(val);
            ((TabLayout) this.binding.first).setupWithViewPager((ViewPager) this.binding.second);
            ((ViewPager) this.binding.second).addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener((TabLayout) this.binding.first));
            ((TabLayout) this.binding.first).addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener((ViewPager) this.binding.second));
            ((ViewPager) this.binding.second).setAdapter(pagerAdapter);
        }
    }

    public CourseDoubtsFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        context = null;
        super.onDetach();
    }

    public final class CoursePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public SimpleMap fragments;
        public ArrayList titles;

        public CoursePagerAdapter(final FragmentManager fragmentManager) {
            // 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the page on
            // screen is resumed.
            super(fragmentManager, 1);
            this.fragments = new SimpleMap<>();
            this.titles = new ArrayList();

            // The Doubts tab is added first, so it sits at position 0, and only when both checks
            // pass.
            if (AppUtils.isDoubtsEnabled() && CourseDoubtsFragment.this.courseViewModel.isMyCoursePresent()) {
                fragments.put(resources.getString(R.string.doubts), new DoubtsTabFragment());
                titles.add(resources.getString(R.string.doubts));
            }

            Fragment f = new AllCoursesFragment();
            // The All Courses page receives this fragment's own arguments Bundle.
            f.setArguments(CourseDoubtsFragment.this.getArguments());

            fragments.put(resources.getString(R.string.all_courses), f);
            titles.add(resources.getString(R.string.all_courses));
            // With only All Courses the size is 1 and the strip is hidden; with Doubts as well it
            // is shown. This reads binding, so onCreateView must already have run.
            if (fragments.size < 2) {
                ((TabLayout) binding.first).setVisibility(View.GONE);
            } else {
                ((TabLayout) binding.first).setVisibility(View.VISIBLE);
            }
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            // Position maps to a title, then the title to its fragment; a title with no map entry
            // makes requireNonNull throw NullPointerException.
            Object fragment = this.fragments.getOrDefault(this.titles.get(i), null);
            Objects.requireNonNull(fragment);
            return (Fragment) fragment;
        }

        @Override
        public int getCount() {
            return this.titles.size();
        }

        @Override
        public CharSequence getPageTitle(int i) {
            return (CharSequence) this.titles.get(i);
        }
    }
}
