/*
 * Fills a refreshable title list with the exam notes fetched from the API service and shows them
 * through ArticleListAdapter as the monthly set.
 */
package app.coursedetail;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapter.ArticleListAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.CaResponse;
import com.appx.core.model.CurrentAffairModel;

import app.api.ApiClient;
import app.common.CallbackAdapter;

/** The monthly tab of the current-affairs screen: the exam notes; pull-to-refresh reloads them. */
public class MonthlyFragment extends TitleListFragment {
    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new CallbackAdapter(this, 23);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected RecyclerView.Adapter<?> adapter(List<?> items) {
        return new ArticleListAdapter(requireActivity(), (List<CurrentAffairModel>) items, "Monthly");
    }

    public void loadData() {
        // load gets the call, a way to pull the note list out of the response, and each note's
        // title for its row.
        load(ApiClient.getInstance().getService().getExamNotes("-1"), CaResponse::getData, CurrentAffairModel::getTitle);
    }
}
