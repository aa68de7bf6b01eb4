package app.coursedetail;

import com.appx.core.model.TestSeriesModel;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.appx.core.viewmodel.TestSeriesViewModel;

// GAP: the test titles of a series.
public class TestTitleFragment extends Fragment {
    public TestSeriesViewModel testSeriesViewModel;
    public TestSeriesModel testSeriesModel;
    /** The folder of test titles shown; null for the series' top level. */
    public String parentId;
    public TestTitleFragment testTitleFragmentListener;
    public Context context;
}
