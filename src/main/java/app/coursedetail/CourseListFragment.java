/*
 * Lists a teacher's courses on the teacher screen, with one CallbackDispatcher serving as both the
 * pull-to-refresh listener and the first load. onCreateView reads the teacher_id and course_param
 * arguments and builds the refreshable page. onViewCreated creates the view model and fires the
 * pull once. showCourses stops the spinner and rebuilds the rows by driving PaidCourseAdapter by
 * hand into a plain ViewGroup.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;

import java.util.List;

import app.adapter.PaidCourseAdapter;
import app.callback.CallbackDispatcher;
import live.teachextra.android.R;

/** A teacher's course list (arguments teacher_id, course_param) on the teacher's screen: PaidCourseAdapter's rows; the pull, as the first load, fetches them (CallbackDispatcher 10). */
public class CourseListFragment extends BaseFragment {
    public String teacherId;
    public String courseParam;
    public CourseViewModel courseViewModel;
    /**
     * The same instance is given to the swipe layout and used for the first load, so both go
     * through one code path.
     */
    private final CallbackDispatcher pull = new CallbackDispatcher(this, 10);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is dereferenced directly, so the fragment must be created with arguments.
        teacherId = getArguments().getString("teacher_id");
        courseParam = getArguments().getString("course_param");
        return AllCoursesFragment.refreshable(inflater, pull);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // The view model is created on the line above, before the pull fires, because the pull's
        // fetch needs it.
        pull.onRefresh();
    }

    /** Lists the courses: a row opens the course, its Buy the teacher screen's payment sheet. */
    public void showCourses(List<CourseModel> courses) {
        ((SwipeRefreshLayout) requireView()).setRefreshing(false);
        ViewGroup list = requireView().findViewById(R.id.item_list);
        // Clearing first keeps each refresh from adding a second copy of the rows.
        list.removeAllViews();
        // The cast throws ClassCastException unless the host activity is UpTeacherDetailsActivity.
        UpTeacherDetailsActivity host = (UpTeacherDetailsActivity) requireActivity();
        PaidCourseAdapter rows = new PaidCourseAdapter(host, host, courses, host::buy);
        for (int i = 0; i < rows.getItemCount(); i++) {
            // Each row is created with view type 0, bound to position i, and its itemView is added
            // directly, with no recycling.
            RecyclerView.ViewHolder row = rows.createViewHolder(list, 0);
            rows.bindViewHolder(row, i);
            list.addView(row.itemView);
        }
    }
}
