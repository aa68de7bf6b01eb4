package app.coursedetail;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

// GAP: the test titles of a series.
public class TestTitleFragment2 extends Fragment {
    public TestSeriesModel testSeriesModel;
    /** The parent folder's id, or null at the top. */
    public String parentId;

    public TestSeriesViewModel testSeriesViewModel;
    public TestTitleFragment2 testTitleFragmentListener;
    public Context context;
}
