package app.listener;

import com.appx.core.model.NewBlogsDataModel;

import java.util.List;

/** Answer of CurrentAffairsViewModel.getNewBlogs: the blogs, or null when the request failed. */
public interface BlogListener {
    void showBlogs(List<NewBlogsDataModel> list);
}
