package app.coursedetail;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.viewmodel.LiveClassViewModel;

import com.appx.core.model.NavigationLiveClassDataModel;

import java.util.List;

import app.adapter.LiveClassesAdapter;
import app.callback.DispatchListener;

/**
 * The live classes (Youtube Class tile), in LiveClassesAdapter's rows: a row's tap (ViewActionListener 17) is its
 * Watch button's (ActionClickListener2 24); pull-to-refresh loads them again (DispatchListener 22).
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
    protected RecyclerView.Adapter<?> itemsAdapter(List<?> items) {
        return new LiveClassesAdapter((List<NavigationLiveClassDataModel>) items, requireActivity());
    }

    // GAP: must reload the live classes
    public void getLiveClasses() {
    }
}
