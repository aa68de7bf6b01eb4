package app.coursedetail;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.viewmodel.LiveClassViewModel;

import java.util.List;

import app.adapter.LiveClassesAdapter;

import app.callback.DispatchListener;

/**
 * The live classes (Youtube Class tile) as LiveClassesAdapter rows, whose watch button opens the
 * player (ActionClickListener2 24); pull-to-refresh loads them again (DispatchListener 22).
 */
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

    @Override
    @SuppressWarnings("unchecked")
    protected void showItems(List<?> items) {
        list.setAdapter(new LiveClassesAdapter((List<NavigationLiveClassDataModel>) items, requireActivity()));
    }

    // GAP: must reload the live classes
    public void getLiveClasses() {
    }
}
