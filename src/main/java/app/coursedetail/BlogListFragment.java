package app.coursedetail;

import androidx.fragment.app.Fragment;
import com.appx.core.model.TestSeriesModel;

// GAP: the blog list.
public class BlogListFragment extends Fragment {
    // GAP: reload the blog list
    public void refresh() {
    }

    // GAP: must open the test series picked in its list (b_2 case 23).
    public void openTestSeries(TestSeriesModel testSeries) {
    }

    public static final int REQUEST_CODE = 0;
}
