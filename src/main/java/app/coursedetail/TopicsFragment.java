/*
 * Lists a course's subjects. onViewCreated reads the courseid argument and asks the view model for
 * the subjects, with this fragment as listener. setSubjects installs a new adapter for them. When
 * a subject's topics arrive through setTopics, the topic screen opens with ids only. The list
 * itself is not passed on.
 */
package app.coursedetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.viewmodel.TopicsViewModel;

import java.util.List;

import app.adapter.SubjectTopicAdapter;
import app.callback.CallbackDispatcher2;

/** A paid course's subjects (arguments courseid, isPurchased); a subject's topics open on their own screen; pull-to-refresh loads the subjects again. */
public class TopicsFragment extends BaseFragment implements SubjectTopicAdapter.SubjectTopicHolder, TopicsViewModel.TopicsListener {
    /**
     * Passed on to the topic screen when topics arrive; it stays null if nothing has set it.
     */
    public String selectedSubjectId;
    public String userId;
    public String courseId;
    public TopicsViewModel topicsViewModel;
    /**
     * Points at the same instance as topicsViewModel, since both fields are assigned in one
     * statement.
     */
    public TopicsViewModel viewModel;
    public RecyclerView subjectList;
    public SwipeRefreshLayout refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        subjectList = new RecyclerView(requireContext());
        subjectList.setLayoutManager(new LinearLayoutManager(requireContext()));
        refresh = new SwipeRefreshLayout(requireContext());
        refresh.addView(subjectList);
        // The refresh layout is created before onViewCreated asks for the subjects.
        refresh.setOnRefreshListener(new CallbackDispatcher2(this, 18));
        return refresh;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment has no arguments.
        courseId = requireArguments().getString("courseid");
        userId = loginManager.getUserId();
        viewModel = topicsViewModel = new ViewModelProvider(this).get(TopicsViewModel.class);
        // Results come back through setSubjects and setTopics on this listener.
        viewModel.getCourseSubjects(courseId, this);
    }

    @Override
    public void setSubjects(List<MyCourseStudyModel> subjects) {
        refresh.setRefreshing(false);
        // Builds a new adapter for every result instead of updating the old one.
        subjectList.setAdapter(new SubjectTopicAdapter(this, subjects));
    }

    /** The tapped subject's topics came: its topic screen shows them. */
    @Override
    public void setTopics(List<AllTopicModel> topics) {
        // The topics list is not sent. The screen receives courseid, selectedSubjectId, and the
        // isPurchased argument read again from this fragment's arguments.
        startActivity(new Intent(requireContext(), PaidCourseTopicActivity.class).putExtra("courseid", courseId)
                .putExtra("subjectid", selectedSubjectId).putExtra("isPurchased", requireArguments().getString("isPurchased")));
    }
}
