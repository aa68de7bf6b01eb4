package app.coursedetail;

import com.appx.core.viewmodel.TopicsViewModel;

import app.adapter.SubjectTopicAdapter;

// GAP: a paid course's subjects and the tapped subject's topics; not built yet
public class TopicsFragment extends BaseFragment implements SubjectTopicAdapter.SubjectTopicHolder {
    public String selectedSubjectId;
    public String userId;
    public String courseId;
    public TopicsViewModel topicsViewModel;
    public TopicsViewModel viewModel;
}
