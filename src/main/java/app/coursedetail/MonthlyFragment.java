package app.coursedetail;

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

    public void loadData() {
        load(ApiClient.getInstance().getService().getExamNotes("-1"), CaResponse::getData, CurrentAffairModel::getTitle);
    }
}
