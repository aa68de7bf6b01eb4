/*
 * Supplies TitleListFragment with a refresh listener, an ArticleListAdapter tagged "Daily", and a
 * load call. The load call fetches current affairs, takes the items from CaResponse::getData and
 * titles them with getTitle.
 */
package app.coursedetail;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapter.ArticleListAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.CaResponse;
import com.appx.core.model.CurrentAffairModel;

import app.api.ApiClient;
import app.callback.DispatchListener;

/** The daily tab of the current-affairs screen: get/currentaffairs; pull-to-refresh reloads it. */
public class DailyFragment extends TitleListFragment {
    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new DispatchListener(this, 15);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected RecyclerView.Adapter<?> adapter(List<?> items) {
        // This unchecked cast holds only because loadData feeds CurrentAffairModel items from
        // CaResponse::getData.
        return new ArticleListAdapter(requireActivity(), (List<CurrentAffairModel>) items, "Daily");
    }

    public void loadData() {
        // "-1" is passed to getCurrentAffairs as it stands.
        load(ApiClient.getInstance().getService().getCurrentAffairs("-1"), CaResponse::getData, CurrentAffairModel::getTitle);
    }
}
