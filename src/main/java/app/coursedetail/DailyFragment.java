package app.coursedetail;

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

    public void loadData() {
        load(ApiClient.getInstance().getService().getCurrentAffairs("-1"), CaResponse::getData, CurrentAffairModel::getTitle);
    }
}
