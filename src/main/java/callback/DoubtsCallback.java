package callback;

import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtExamDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.TeacherModel;

import java.util.List;

/** What the doubts view model answers to a doubts screen. */
public interface DoubtsCallback {
    void showExams(List<DoubtExamDataModel> exams);

    void showComments(List<DoubtCommentDataModel> comments);

    void showTeachers(List<TeacherModel> teachers);

    /** The attachment was uploaded to this path (or "" for none): post the doubt. */
    void postDoubt(String path);

    void showDoubts(List<DoubtListDataModel> doubts);

    void onDoubtDeleted(boolean isFailure);

    /** The doubt was posted: clear the form and load the list again. */
    void clearAndReload();
}
