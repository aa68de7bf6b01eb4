/*
 * Branches on id. For 11, first is the video course fragment and second the course. For any other
 * id, first is a bottom sheet and second the fragment. Any id other than 11 takes the e-book path.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.MyCourseActivity;
import com.appx.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.coursedetail.VideoCourseDetailFragment;

/** Branches 11 (a free video course: its classes) and 12 (e-book sheet proceed: book type 1, then the payment sheet). */
public class ItemClickListener implements View.OnClickListener {

    public final Object first;
    public final Object second;
    public final int id;

    public ItemClickListener(Object first, Object second, int id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (id == 11) {
            VideoCourseDetailFragment fragment = (VideoCourseDetailFragment) first;
            CourseModel course = (CourseModel) second;
            // Passes courseid, testid (the course's test series id) and isPurchased (getIsPaid).
            // requireContext throws IllegalStateException if the fragment is detached.
            fragment.startActivity(new Intent(fragment.requireContext(), MyCourseActivity.class).putExtra("courseid", course.getId())
                    .putExtra("testid", course.getTest_series_id()).putExtra("isPurchased", course.getIsPaid()));
            return;
        }
        VideoCourseDetailFragment fragment = (VideoCourseDetailFragment) second;
        ((BottomSheetDialog) first).dismiss();
        // The book type is set before showPaymentSheet runs, so it is already 1 when the sheet is
        // shown.
        fragment.selectedBookType = 1;
        fragment.showPaymentSheet();
    }
}
