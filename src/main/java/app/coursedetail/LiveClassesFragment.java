package app.coursedetail;

import com.appx.core.viewmodel.LiveClassViewModel;

// GAP: the live class list; not built yet
public class LiveClassesFragment extends BaseFragment {
    public boolean isRefreshing;
    public LiveClassViewModel liveClassViewModel;
    public Object liveClassListener;

    // GAP: must reload the live classes
    public void getLiveClasses() {
    }
}
