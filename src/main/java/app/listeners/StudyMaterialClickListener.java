/*
 * Confirms adding study material to a folder course from a bottom sheet. The sheet closes, the
 * owning fragment's study material choice is set to 1, and then that fragment's payment sheet
 * opens for the course.
 */
package app.listeners;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.coursedetail.FolderAllCoursesFragment;
import app.coursedetail.FolderCourseDetailFragment;

/** The e-book sheet's yes/add: 16 folder courses, 17 folder course page; closes the sheet, study material 1, then the payment sheet. */
public class StudyMaterialClickListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;
    public final Object fragment;
    public final CourseModel course;
    public final int id;

    public StudyMaterialClickListener(BottomSheetDialog dialog, Object fragment, CourseModel course, int id) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.course = course;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // id 16 casts fragment to FolderAllCoursesFragment, and any other id casts it to
        // FolderCourseDetailFragment. The setter runs before the payment sheet opens.
        if (id == 16) {
            ((FolderAllCoursesFragment) fragment).selectedStudyMaterial = 1;
            ((FolderAllCoursesFragment) fragment).showPaymentDialog(course);
        } else {
            ((FolderCourseDetailFragment) fragment).studyMaterialSelected = 1;
            ((FolderCourseDetailFragment) fragment).showPaymentSheet(course);
        }
    }
}
