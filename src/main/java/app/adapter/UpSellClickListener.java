package app.adapter;

import android.view.View;

import com.appx.core.model.CourseModel;

import app.coursedetail.FolderCourseDetailFragment;

/** Branch 18: the folder course page's upsell sheet's continue: closes the sheet, then the payment sheet for the course. */
public class UpSellClickListener implements View.OnClickListener {

    public final Object owner;
    public final CourseModel course;
    public final int id;

    public UpSellClickListener(Object owner, CourseModel course, int id) {
        this.owner = owner;
        this.course = course;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        FolderCourseDetailFragment fragment = (FolderCourseDetailFragment) owner;
        fragment.upSellDialog.dismiss();
        fragment.showPaymentSheet(course);
    }
}
