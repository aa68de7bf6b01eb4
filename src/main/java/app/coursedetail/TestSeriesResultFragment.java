package app.coursedetail;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

// GAP: the results of a test series.
public class TestSeriesResultFragment extends Fragment {
    /** The quiz series shown, or -1 for a test series. */
    public int quizSeriesId = -1;

    public TestSeriesModel testSeriesModel;
    /** The parent folder's id, or null at the top. */
    public String parentId;

    public TestSeriesViewModel testSeriesViewModel;
    public TestSeriesResultFragment testTitleFragmentListener;
    public Context context;
}
