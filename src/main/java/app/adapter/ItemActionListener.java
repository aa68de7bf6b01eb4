package app.adapter;

import android.view.View;

import com.appx.core.model.CourseModel;

import app.coursedetail.VideoCourseDetailFragment;

/** Branch 21: the video course upsell sheet's proceed: closes the sheet, then the payment sheet for the course. */
public class ItemActionListener implements View.OnClickListener {

    public final Object owner;
    public final CourseModel course;
    public final int id;

    public ItemActionListener(Object owner, CourseModel course, int id) {
        this.owner = owner;
        this.course = course;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        VideoCourseDetailFragment fragment = (VideoCourseDetailFragment) owner;
        fragment.upSellDialog.dismiss();
        fragment.showPaymentSheet();
    }
}
