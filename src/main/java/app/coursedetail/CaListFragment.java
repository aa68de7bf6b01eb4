/*
 * Loads current affairs through TitleListFragment.load with the call, the response's data and each
 * item's title, and overrides both the refresh listener and the row adapter.
 */
package app.coursedetail;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.CaResponse;
import com.appx.core.model.CurrentAffairModel;

import java.util.List;

import adapters.CaAdapter;
import app.api.ApiClient;
import app.common.CallbackAdapter;

/** The current affairs as rows of CaAdapter (get/currentaffairs): a row's button opens its PDF in a WebViewFragment; pull-to-refresh reloads them. */
public class CaListFragment extends TitleListFragment {
    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new CallbackAdapter(this, 13);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected RecyclerView.Adapter<?> adapter(List<?> items) {
        // A fresh adapter is made on each call; the unchecked cast needs items to hold
        // CurrentAffairModel entries.
        CaAdapter adapter = new CaAdapter();
        adapter.items.addAll((List<CurrentAffairModel>) items);
        // Row taps report back to this fragment.
        adapter.listener = this;
        return adapter;
    }

    public void loadData() {
        load(ApiClient.getInstance().getService().getCurrentAffairs("-1"), CaResponse::getData, CurrentAffairModel::getTitle);
    }
}
