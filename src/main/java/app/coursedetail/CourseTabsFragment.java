/*
 * Builds course tabs in two steps. onViewCreated shows a wait dialog, seeds a Home page and asks
 * the view model for all courses. onAllCoursesFetched then adds an All Courses page and one page
 * per qualifying category before it attaches the adapter. Pages live in a title-keyed map and
 * tabTitles gives their order; the adapter reads both from this fragment, so it is set on the
 * pager only after both are complete.
 */
package app.coursedetail;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.collection.SimpleMap;
import app.interfaces.CourseCallback;
import app.util.ViewUtils;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.ComboViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import live.teachextra.android.R;

public class CourseTabsFragment extends BaseFragment implements CourseCallback {

    public TabLayout tabLayout;
    public ViewPager viewPager;

    public Resources resources;

    public CourseViewModel viewModel;

    /**
     * Holds the tab order and doubles as the keys into pages, so entries must stay unique.
     */
    public final ArrayList tabTitles = new ArrayList<>();

    public SimpleMap pages;
    public CourseTabAdapter pagerAdapter;

    public List<CourseCategoryItem> categories;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Resources come from the host activity when it returns them, otherwise from this
        // fragment.
        if (requireActivity().getResources() != null) {
            Resources resources = requireActivity().getResources();
            Objects.requireNonNull(resources);
            this.resources = resources;
        } else {
            this.resources = getResources();
        }
        this.viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        viewPager = view.findViewById(R.id.course_tabs_viewPager);
        tabLayout = view.findViewById(R.id.course_tabs);
        // Created here but handed to the pager only once courses arrive.
        pagerAdapter = new CourseTabAdapter(getChildFragmentManager());
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        this.showPleaseWaitDialog();
        Fragment f = new CourseTabsHomeFragment(this);
        this.pages = new SimpleMap<>();
        this.pages.put("Home", f);
        // tabTitles is a final field that outlives a destroyed view, so it is emptied before Home
        // is put back at position 0.
        this.tabTitles.clear();
        this.tabTitles.add("Home");
        // Passes this fragment as the CourseCallback for the result.
        viewModel.fetchAllCourses(this);
    }

    @Override
    public void onAllCoursesFetched(List<CourseModel> courseModels) {
        if (!ViewUtils.isNullOrEmpty(courseModels)) {
            // Added only when the fetched list holds at least one course.
            pages.put(resources.getString(R.string.all_courses), new AllCoursesFragment());
            tabTitles.add(resources.getString(R.string.all_courses));
        }
        categories = viewModel.getCourseCategoriesFromCache();
        // A category becomes a tab unless its name equals For All or My Courses ignoring case, is
        // already a title, or has no cached courses; the contains check keeps titles and map keys
        // one to one.
        for (CourseCategoryItem category : categories) {
            if (!category.getExamCategory().equalsIgnoreCase("For All") && !category.getExamCategory().equalsIgnoreCase("My Courses") &&
                    !tabTitles.contains(category.getExamCategory()) && !ViewUtils.isNullOrEmpty(viewModel.getCategoryCourses(category.getExamCategory()))) {
                pages.put(category.getExamCategory(), new CategoryCoursesFragment(category.getExamCategory()));
                tabTitles.add(category.getExamCategory());
            }
        }

        this.dismissPleaseWaitDialog();
        // Set only after every page is added, since getCount and getItem read the shared list and
        // map.
        viewPager.setAdapter(pagerAdapter);
        int val = 1;
        // With Home and All Courses only, the count is 2 and the limit 1; with 5 tabs the limit is
        // 4.
        if (pagerAdapter.getCount() > 1)
            val = pagerAdapter.getCount() - 1;
        viewPager.setOffscreenPageLimit(val);
        // Builds the tab strip from getPageTitle, so it follows the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onCoursesLoaded(List<CourseModel> courseModels) {

    }

    @Override
    public void onCourseLoaded(CourseModel courseModel) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    public final class CourseTabAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        public CourseTabAdapter(final FragmentManager fragmentManager) {
            // 1 keeps only the current page resumed.
            super(fragmentManager, 1);
        }

        @Override
        public @NonNull Fragment getItem(int i) {
            Object fragment = CourseTabsFragment.this.pages.getOrDefault(CourseTabsFragment.this.tabTitles.get(i), null);
            Objects.requireNonNull(fragment);
            return (Fragment) fragment;
        }

        @Override
        public int getCount() {
            return CourseTabsFragment.this.tabTitles.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return (CharSequence) CourseTabsFragment.this.tabTitles.get(position);
        }
    }
}
