/*
 * Shows the YouTube classes of type current affairs as a titled list. loadData passes the request
 * to the inherited load, along with how to take the list from the response and each row's title.
 * adapter then wraps that list in a YoutubeClassAdapter.
 */
package app.coursedetail;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.YoutubeClassResponse;

import java.util.Collections;
import java.util.List;

import adapter.YoutubeClassAdapter;
import app.api.ApiClient;

/** The video tab of the current-affairs screen: the YouTube classes of type current affairs, in YoutubeClassAdapter's rows. */
public class VideoFragment extends TitleListFragment {
    @Override
    public void loadData() {
        load(ApiClient.getInstance().getService().getYoutubeClassesByExamAndType(Collections.singletonMap("type", "current_affairs")),
                YoutubeClassResponse::getData, AllRecordYoutubeClassModel::getTitle);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected RecyclerView.Adapter<?> adapter(List<?> items) {
        // requireActivity throws if the fragment is not attached to an activity.
        return new YoutubeClassAdapter(requireActivity(), (List<AllRecordYoutubeClassModel>) items);
    }
}
