/*
 * Lists one course's recorded classes by title. loadData reads the course id from the "courseid"
 * argument and then calls getVideoList, and pull-to-refresh goes through a CallbackDispatcher with
 * code 19.
 */
package app.coursedetail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.RecordedUpcomingResponseModel;

import app.api.ApiClient;
import app.callback.CallbackDispatcher;

/** A course's recorded videos (argument courseid); pulled again by CallbackDispatcher 19. */
public class VideoListFragment extends TitleListFragment {
    public String courseId;

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new CallbackDispatcher(this, 19);
    }

    @Override
    public void loadData() {
        // This must run before getVideoList, which sends courseId as it stands. If the argument is
        // missing, courseId is null.
        courseId = requireArguments().getString("courseid");
        getVideoList();
    }

    /** Reloads the videos (get/recorded_upcoming_course_classv2). */
    public void getVideoList() {
        load(ApiClient.getInstance().getService().getRecordedUpcomingClasses("-1", courseId),
                RecordedUpcomingResponseModel::getData, AllRecordModel::getTitle);
    }
}
