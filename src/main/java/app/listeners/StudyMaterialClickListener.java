package app.listeners;

import android.view.View;

import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

// GAP: branches 16 (folder courses) and 17 (folder course detail): the e-book sheet's yes/add (close the sheet, study material 1, then the payment sheet)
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
    }
}
