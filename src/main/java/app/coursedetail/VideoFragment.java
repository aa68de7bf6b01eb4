package app.coursedetail;

import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.YoutubeClassResponse;

import java.util.Collections;

import app.api.ApiClient;

/** The video tab of the current-affairs screen: the YouTube classes of type current affairs. */
public class VideoFragment extends TitleListFragment {
    @Override
    public void loadData() {
        load(ApiClient.getInstance().getService().getYoutubeClassesByExamAndType(Collections.singletonMap("type", "current_affairs")),
                YoutubeClassResponse::getData, AllRecordYoutubeClassModel::getTitle);
    }
}
