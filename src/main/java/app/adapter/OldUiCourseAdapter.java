/*
 * Builds its rows in code rather than from a layout. A course row is a horizontal LinearLayout
 * holding a weighted TextView and a button, and a null entry in courseList becomes a ProgressBar
 * row that marks loading. addCourses appends a page of courses and reports the inserted range, and
 * removeLoadingItem takes away a trailing null. A null can arrive through addCourses or through
 * direct edits to courseList. Button and row taps reach listener through the lambda and the
 * numbered click handlers.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

import live.teachextra.android.R;

/** The old-look course list of a folder: a row per course (name, price, Buy now: checkAadharAndOpen, or a bought course's Open Course: onCourseSelected; the row: onCourseClick, ItemClickHandler case 14), a loading row per null entry. */
public class OldUiCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CourseItemListener listener;
    public final boolean isFolder;
    public final java.util.List<CourseModel> courseList = new java.util.ArrayList<>();

    public OldUiCourseAdapter(CourseItemListener listener, boolean isFolder) {
        this.listener = listener;
        this.isFolder = isFolder;
    }

    /** onCourseSelected and onCourseClick come from CourseAdapter.CourseListener. */
    public interface CourseItemListener extends CourseAdapter.CourseListener {

        void onCourseClicked(CourseModel course);

        void checkAadharAndOpen(CourseModel course);
    }

    @Override
    public int getItemViewType(int position) {
        // View type 1 is the loading row and 0 is a course row, and onCreateViewHolder branches on
        // exactly these two values.
        return courseList.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new RecyclerView.ViewHolder(new ProgressBar(parent.getContext())) {};
        }
        LinearLayout row = new LinearLayout(parent.getContext());
        // Width 0 with weight 1 lets the text fill whatever space the button leaves.
        row.addView(new TextView(parent.getContext()), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button buy = new Button(parent.getContext());
        buy.setText(R.string.buy_now);
        row.addView(buy);
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseModel course = courseList.get(position);
        // A loading row shows only its ProgressBar and has nothing to bind.
        if (course == null) {
            return;
        }
        LinearLayout row = (LinearLayout) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(course.getCourseName() + "\n" + utils.AppUtils.formatPrice(course.getPrice()));
        Button button = (Button) row.getChildAt(1);
        // Only the exact string "1" marks a bought course; null or any other value shows Buy now.
        if ("1".equals(course.getIsPaid())) {
            // A bought course: Open Course (ActionClickListener 10) opens its contents.
            button.setText(R.string.open_course);
            button.setOnClickListener(new app.listeners.ActionClickListener(course, this, 10));
        } else {
            // Both branches set text and listener because a recycled button may still carry the
            // other branch's text and handler.
            button.setText(R.string.buy_now);
            button.setOnClickListener(v -> listener.checkAadharAndOpen(course));
        }
        row.setOnClickListener(new com.amplifyframework.devmenu.ItemClickHandler(this, course, 14));
    }

    /** Drops the loading row (a null entry) at the end of the list. */
    public void removeLoadingItem() {
        int last = courseList.size() - 1;
        // Checking last >= 0 stops an empty list from reading index -1, and a course in the last
        // slot leaves the list unchanged. Example: with three courses and a trailing null, last is
        // 3, so that entry is removed and position 3 is reported as removed.
        if (last >= 0 && courseList.get(last) == null) {
            courseList.remove(last);
            notifyItemRemoved(last);
        }
    }

    public void addCourses(java.util.List<CourseModel> courses) {
        // start is the old size, so the new rows are reported where they were appended. Example:
        // 10 existing plus 5 new gives positions 10 to 14.
        int start = courseList.size();
        courseList.addAll(courses);
        notifyItemRangeInserted(start, courses.size());
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }
}
