/*
 * Turns a list of type names into pager pages: each position becomes a DriveCoursesPageFragment
 * for the category and that type, titled with the type name.
 */
package adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import app.coursedetail.DriveCoursesPageFragment;

/** One page per sub-category type of a category: the category's Drive courses of that type. */
public class CourseSubCategoryTypesAdapter extends FragmentStatePagerAdapter {

    private final FragmentManager fragmentManager;
    private final List<String> types;
    private final String category;
    private final Boolean isGoogleDrive;

    public CourseSubCategoryTypesAdapter(FragmentManager fragmentManager, List<String> types, String category, Boolean isGoogleDrive) {
        // Only the page on screen is resumed; neighbouring pages the pager keeps stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fragmentManager;
        this.types = types;
        this.category = category;
        this.isGoogleDrive = isGoogleDrive;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The pager calls this when a page has no fragment yet, so each call builds a new one.
        return DriveCoursesPageFragment.of(category, types.get(position));
    }

    @Override
    public int getCount() {
        // A null list counts as no pages, so getItem and getPageTitle are never asked for a
        // position in it.
        return types == null ? 0 : types.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return types.get(position);
    }
}
