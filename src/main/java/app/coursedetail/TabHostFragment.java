package app.coursedetail;

import com.appx.core.viewmodel.TestSeriesViewModel;
import androidx.viewpager.widget.ViewPager;

// GAP: a tabbed screen; ClickHandler 25 returns it to its first tab.
public class TabHostFragment extends BaseFragment {
    public Binding binding;
    public TestSeriesViewModel testSeriesViewModel;
    /** Hears the user's test series fetched by testSeriesViewModel. */
    public Object listener;

    public static class Binding {
        public ViewPager viewPager;
    }
}
