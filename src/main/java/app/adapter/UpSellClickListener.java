package app.adapter;

import android.view.View;

import com.appx.core.model.CourseModel;

// GAP: branch 18: the folder course detail upsell sheet's continue (the course with the upsells picked to payment)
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
    }
}
