/*
 * Supplies TitleListFragment with a refresh listener and a load call that fetches a course's dance
 * live classes through LiveClassViewModel.
 */
package app.coursedetail;

import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.viewmodel.LiveClassViewModel;

import app.callback.CallbackDispatcher;

/** A course's dance live classes (argument courseid), from the first; pulled again by CallbackDispatcher 16. */
public class DanceLiveFragment extends TitleListFragment {
    public String courseId;
    public LiveClassViewModel danceViewModel;

    @Override
    protected SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new CallbackDispatcher(this, 16);
    }

    @Override
    public void loadData() {
        // courseId is read again on every load, and requireArguments() throws if the fragment has
        // no arguments.
        courseId = requireArguments().getString("courseid");
        danceViewModel = new ViewModelProvider(this).get(LiveClassViewModel.class);
        // The fragment itself is passed as the callback, together with 0 and the course id.
        danceViewModel.fetchDanceLiveClasses(this, 0, courseId);
    }
}
