/*
 * Hands TitleListFragment.load the bytes call (arguments -1 and "en"), how to take the list from
 * its response and how to title each row; pull-to-refresh goes to DispatchListener 26.
 */
package app.coursedetail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.CurrentAffairBytesResponseModel;
import com.appx.core.model.CurrentAffairModel;

import app.api.ApiClient;
import app.callback.DispatchListener;

/** The bytes tab of the current-affairs screen: the short current-affairs items. */
public class BytesFragment extends TitleListFragment {
    @Override
    public void loadData() {
        load(ApiClient.getInstance().getService().getCurrentAffairBytes(-1, "en"), CurrentAffairBytesResponseModel::getData, CurrentAffairModel::getTitle);
    }

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new DispatchListener(this, 26);
    }
}
