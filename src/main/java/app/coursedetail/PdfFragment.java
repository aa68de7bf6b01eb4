/*
 * Fills in the three hooks of TitleListFragment: the refresh listener, the adapter and the loader.
 * loadData asks the service for the PDF section with the single query entry type=3. It passes load
 * the call together with accessors for the response's item list and each item's title.
 */
package app.coursedetail;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapter.StudyMaterialAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.MaterialResponse;
import com.appx.core.model.StudyModel;

import java.util.Collections;

import app.api.ApiClient;
import app.callback.DispatchListener;

/** The PDF tab of the current-affairs screen: the PDF section's current-affairs type (3), a row opens its PDF; pull-to-refresh reloads it. */
public class PdfFragment extends TitleListFragment {
    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new DispatchListener(this, 14);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected RecyclerView.Adapter<?> adapter(List<?> items) {
        // The unchecked cast assumes load hands over StudyModel items, which matches the
        // StudyModel::getTitle accessor given in loadData.
        return new StudyMaterialAdapter(requireActivity(), (List<StudyModel>) items, true);
    }

    public void loadData() {
        // singletonMap yields an immutable one-entry map, so the request carries exactly the
        // "type" parameter.
        load(ApiClient.getInstance().getService().getPdfSection(Collections.singletonMap("type", "3")), MaterialResponse::getData, StudyModel::getTitle);
    }
}
