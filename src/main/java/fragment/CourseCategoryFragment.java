/*
 * Builds the category screen in code as a vertical column: a category list, a pager with one page
 * per category, and two frames below it. When CourseViewModel.fetchCategories delivers the
 * categories, the list gets its adapter, examCategories is filled in the same order, and the
 * pager's pages become CategorizedCourseView views. Selecting a page, and loading the first
 * category, swaps the two frames' fragments for AllCoursesFragment and MyCoursesFragment with that
 * category's id. showClass finds the frames by child positions 2 and 3, so the order of the
 * addView calls must stay as it is.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.viewmodel.CourseViewModel;

import app.fragment.CategorizedCourseView;

import java.util.ArrayList;
import java.util.List;

import adapter.CourseCategoryAdapter;

/** The course categories: the exam categories (get/course_multiple_categories), a row opens ExamCategoryCoursesFragment; below, a pager of their pages (CategorizedCourseView), and the shown page's courses and the user's. */
public class CourseCategoryFragment extends Fragment implements CourseCategoryAdapter.CourseCategoryListener {
    public ViewPager viewPager;
    /** The exam categories in the order of the pager's pages. */
    public List<String> examCategories = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout screen = new LinearLayout(inflater.getContext());
        screen.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setId(live.teachextra.android.R.id.item_list);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        viewPager = new ViewPager(inflater.getContext());
        // The pager and the frames get generated ids, and the frames' ids are the containers that
        // the transactions in showClass target.
        viewPager.setId(View.generateViewId());
        screen.addView(list);
        screen.addView(viewPager);
        // Below the pager, the page's class (category id): its courses (AllCoursesFragment) and the user's (MyCoursesFragment).
        for (int i = 0; i < 2; i++) {
            android.widget.FrameLayout box = new android.widget.FrameLayout(inflater.getContext());
            box.setId(View.generateViewId());
            screen.addView(box);
        }
        // Using the activity as the ViewModel owner shares one CourseViewModel with other
        // fragments of the same activity.
        new ViewModelProvider(requireActivity()).get(CourseViewModel.class).fetchCategories(categories -> {
            list.setAdapter(new CourseCategoryAdapter(requireActivity(), this, categories));
            // This is filled in category order, so index i names the exam category of pager page
            // i.
            for (CourseCategoryItem category : categories) examCategories.add(category.getExamCategory());
            viewPager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return categories.size();
                }

                @NonNull
                @Override
                public Object instantiateItem(@NonNull ViewGroup pager, int position) {
                    // Each page builds a fresh CategorizedCourseView from the whole list and its
                    // position; destroyItem removes pages the pager no longer keeps.
                    View page = new CategorizedCourseView(CourseCategoryFragment.this, categories, position).view;
                    pager.addView(page);
                    return page;
                }

                @Override
                public void destroyItem(@NonNull ViewGroup pager, int position, @NonNull Object page) {
                    pager.removeView((View) page);
                }

                @Override
                public boolean isViewFromObject(@NonNull View view, @NonNull Object page) {
                    // instantiateItem returns the page view itself as its key, so an identity
                    // comparison is enough.
                    return view == page;
                }
            });
            viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // Switching page swaps the course frames to that page's category; with three
                    // categories, selecting page 2 shows the courses of categories.get(2).
                    showClass(screen, categories.get(position).getId());
                }
            });
            // onPageSelected does not fire for the initial page, so the first category is shown
            // here; an empty list leaves both frames blank.
            if (!categories.isEmpty()) showClass(screen, categories.get(0).getId());
        });
        return screen;
    }

    private void showClass(LinearLayout screen, String classId) {
        // Both fragments share one Bundle carrying the classId key.
        Bundle args = new Bundle();
        args.putString("classId", classId);
        Fragment all = new app.coursedetail.AllCoursesFragment();
        Fragment mine = new app.coursedetail.MyCoursesFragment();
        all.setArguments(args);
        mine.setArguments(args);
        // Children 2 and 3 are the two frames added after the list (0) and the pager (1); replace
        // swaps out the previous category's fragments in a single commit.
        getChildFragmentManager().beginTransaction().replace(screen.getChildAt(2).getId(), all).replace(screen.getChildAt(3).getId(), mine).commit();
    }
}
