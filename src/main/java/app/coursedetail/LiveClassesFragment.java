package app.coursedetail;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.viewmodel.LiveClassViewModel;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.NavigationLiveClassDataModel;

import java.util.List;

import app.adapter.LiveClassesAdapter;
import app.callback.CallbackDispatcher;
import app.callback.DispatchListener;
import android.os.Bundle;
import android.view.View;
import java.util.function.Function;
import retrofit2.Call;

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

    /** The "No Data" page's own pull (CallbackDispatcher 24). */
    public SwipeRefreshLayout emptyPull;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        emptyPull = BlogsFragment.emptyPagePull(noData, new CallbackDispatcher(this, 24));
        super.onViewCreated(view, savedInstanceState);
    }

    /** Stops the empty page's spinner as the request goes out; the answer shows in the page. */
    @Override
    public <T, M> void load(Call<T> call, Function<T, List<M>> items, Function<M, String> title) {
        emptyPull.setRefreshing(false);
        super.load(call, items, title);
    }

    /** Loads the live classes again (pulled on the empty page). */
    public void getLiveClasses() {
        loadData();
    }
}
