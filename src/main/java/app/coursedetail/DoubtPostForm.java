package app.coursedetail;

import android.widget.EditText;
import android.widget.Toast;

import com.appx.core.model.AddDoubtModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtExamDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.TeacherModel;
import com.appx.core.viewmodel.CustomDoubtsViewModel;

import java.util.List;

import callback.DoubtsCallback;

/** A doubt form that posts its text with an uploaded file's path (doubt/add_doubt); it shows no lists. */
interface DoubtPostForm extends DoubtsCallback {
    default void showExams(List<DoubtExamDataModel> exams) {
    }

    default void showComments(List<DoubtCommentDataModel> comments) {
    }

    default void showTeachers(List<TeacherModel> teachers) {
    }

    default void showDoubts(List<DoubtListDataModel> doubts) {
    }

    default void onDoubtDeleted(boolean isFailure) {
    }

    /** Posts the form's text with the image's or the audio's path. */
    static void post(BaseFragment form, CustomDoubtsViewModel viewModel, String image, String audio) {
        EditText text = form.requireView().findViewById(live.teachextra.android.R.id.doubt_text);
        viewModel.addNewDoubt((DoubtsCallback) form, new AddDoubtModel(text.getText().toString().trim(), "", form.loginManager.getUserId(),
                form.loginManager.getName(), "-1", "", image, "", audio));
    }

    /** The doubt was posted: says so and clears the text. */
    static void posted(BaseFragment form) {
        Toast.makeText(form.requireContext(), "Doubt posted", Toast.LENGTH_SHORT).show();
        ((EditText) form.requireView().findViewById(live.teachextra.android.R.id.doubt_text)).setText("");
    }
}
