package adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/** One page per sub-category type of a category. */
// GAP: each page must list the category's courses of that type (a fragment per type); pages are empty for now.
public class CourseSubCategoryTypesAdapter extends PagerAdapter {

    private final FragmentManager fragmentManager;
    private final List<String> types;
    private final String category;
    private final Boolean isGoogleDrive;

    public CourseSubCategoryTypesAdapter(FragmentManager fragmentManager, List<String> types, String category, Boolean isGoogleDrive) {
        this.fragmentManager = fragmentManager;
        this.types = types;
        this.category = category;
        this.isGoogleDrive = isGoogleDrive;
    }

    @Override
    public int getCount() {
        return types == null ? 0 : types.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return types.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
