package fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

// GAP: the course categories screen (a pager of exam categories, each a course list) is not built yet.
public class CourseCategoryFragment extends Fragment {
    public ViewPager viewPager;
    /** The exam categories in the order of the pager's pages. */
    public List<String> examCategories = new ArrayList<>();
}
