/*
 * Builds one ViewPager2 page per entry of tabTitles, choosing the fragment by comparing each title
 * with the app's localized tab names. Fixed titles get their own fragment; any other title becomes
 * a category page that receives that title. tabTitles and arguments must be set before the pager
 * asks for pages.
 */
package pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import app.coursedetail.AllCoursesFragment;
import app.coursedetail.CategoryCoursesFragment;
import app.coursedetail.ComboFragment;
import app.coursedetail.DoubtsTabFragment;
import app.coursedetail.ErrorFragment;
import live.teachextra.android.R;
import utils.AppUtils;

/** The course tabs' pages, one per title; All Courses gets the arguments, another title is an exam category's courses. */
public class CoursePagerAdapter extends FragmentStateAdapter {

    /**
     * getItemCount and createFragment read this list directly, so the page count and each page's
     * kind follow its contents.
     */
    public ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Given only to the All Courses page; null leaves that page with no arguments.
     */
    public Bundle arguments;

    public CoursePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        String title = tabTitles.get(position);
        // Titles are compared with resource strings, so they must be built from the same resources
        // in the same language to match.
        if (title.equals(AppUtils.getString(R.string.combo))) return new ComboFragment();
        if (title.equals(AppUtils.getString(R.string.my_courses))) return new ErrorFragment();
        if (title.equals(AppUtils.getString(R.string.doubts))) return new DoubtsTabFragment();
        // Trending also uses the category page, but without a title.
        if (title.equals(AppUtils.getString(R.string.trending))) return new CategoryCoursesFragment();
        // Any title not matched above, for example "SSC" in ["All Courses", "SSC"], becomes
        // CategoryCoursesFragment("SSC").
        if (!title.equals(AppUtils.getString(R.string.all_courses))) return new CategoryCoursesFragment(title);
        Fragment fragment = new AllCoursesFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return tabTitles.size();
    }
}
