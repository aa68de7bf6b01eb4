package app.coursedetail;

import android.widget.EditText;

import com.appx.core.viewmodel.CourseViewModel;

import util.SessionManager;

// GAP: the class-request form (exam, subject, topic, comment); submit is ClickHandler 28.
public class RequestFormFragment extends BaseFragment {
    public Binding binding;
    public CourseViewModel viewModel;
    public String examId;
    public SessionManager userPrefs;

    // GAP: show this message on the form.
    public void showError(String message) {
    }

    public static class Binding {
        public EditText examField;
        public EditText subjectField;
        public EditText topicField;
        public EditText commentField;
    }
}
