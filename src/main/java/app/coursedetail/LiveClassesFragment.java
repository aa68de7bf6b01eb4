package app.coursedetail;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.viewmodel.LiveClassViewModel;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.NavigationLiveClassDataModel;

import java.util.List;

import app.adapter.LiveClassesAdapter;
import app.callback.DispatchListener;

/**
 * The live classes (Youtube Class tile) in LiveClassesAdapter's rows (Watch opens the class's
 * YouTube player); pull-to-refresh loads them again (DispatchListener 22).
 */
public class LiveClassesFragment extends TitleListFragment {
    public boolean isRefreshing;
    public LiveClassViewModel liveClassViewModel;
    public Object liveClassListener;

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new DispatchListener(this, 22);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected RecyclerView.Adapter<?> adapter(List<?> items) {
        return new LiveClassesAdapter((List<NavigationLiveClassDataModel>) items, requireActivity());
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
