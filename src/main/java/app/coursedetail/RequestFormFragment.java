/*
 * Builds the class-request form. onCreateView collects the four input fields into a Binding,
 * creates a fragment-scoped CourseViewModel and a SessionManager, and hands Submit to ClickHandler
 * with code 28. showError writes a message into the form's message view.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.ClickHandler;
import live.teachextra.android.R;

import com.appx.core.viewmodel.CourseViewModel;

import util.SessionManager;

/** The class-request form (drawer row Request a Class): exam, subject, topic, comment; Submit is ClickHandler 28. */
public class RequestFormFragment extends BaseFragment {
    /**
     * Filled in onCreateView, so the fields are null until the view exists.
     */
    public Binding binding;
    public CourseViewModel viewModel;
    public String examId;
    /**
     * Built from this fragment's context in onCreateView.
     */
    public SessionManager userPrefs;

    /** Shows this message (a missing field, or the request's outcome) on the form. */
    public void showError(String message) {
        ((TextView) requireView().findViewById(R.id.form_message)).setText(message);
    }

    /**
     * showError depends on the view built here, since requireView throws before creation or after
     * destruction.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_form, container, false);
        binding = new Binding();
        binding.examField = view.findViewById(R.id.exam_field);
        binding.subjectField = view.findViewById(R.id.subject_field);
        binding.topicField = view.findViewById(R.id.topic_field);
        binding.commentField = view.findViewById(R.id.comment_field);
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        userPrefs = new SessionManager(requireContext());
        // The handler gets this fragment, so it can read binding, viewModel and userPrefs, all of
        // which are set just above.
        view.findViewById(R.id.submit_request).setOnClickListener(new ClickHandler(this, 28));
        return view;
    }

    /**
     * Holds only the four inputs; the message view is looked up on demand by showError.
     */
    public static class Binding {
        public EditText examField;
        public EditText subjectField;
        public EditText topicField;
        public EditText commentField;
    }
}
