package app.coursedetail;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.viewmodel.LiveClassViewModel;

import app.callback.DispatchListener;

/** The live classes (Youtube Class tile); pull-to-refresh loads them again (DispatchListener 22). */
public class LiveClassesFragment extends TitleListFragment {
    public boolean isRefreshing;
    public LiveClassViewModel liveClassViewModel;
    public Object liveClassListener;

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new DispatchListener(this, 22);
    }

    @Override
    public void loadData() {
        liveClassViewModel = new ViewModelProvider(this).get(LiveClassViewModel.class);
        liveClassListener = this;
        liveClassViewModel.fetchNavigationLiveClasses(liveClassListener, 0);
    }

    // GAP: must reload the live classes
    public void getLiveClasses() {
    }
}
