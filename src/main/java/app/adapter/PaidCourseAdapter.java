/*
 * Inflates item_purchase_row through the activity's layout inflater and fills it from the course
 * at that position, and the status always shows the locked text. The buy function given at
 * construction builds the buy button's listener for each course, so the caller decides what buying
 * does. A tap on the rest of the row goes to ClickDispatcher with this adapter, the course and
 * case 12. Both create and bind read the public activity field.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;

import java.util.List;
import java.util.function.Function;

import app.listeners.ClickDispatcher;
import live.teachextra.android.R;

/** Paid course rows (item_purchase_row): name, price, locked, Buy (buy gives its tap); a row's tap opens the course (ClickDispatcher 12). */
public class PaidCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public Listener listener;
    public final List<CourseModel> courses;
    private final Function<CourseModel, View.OnClickListener> buy;

    public interface Listener {
        void openCourse(String courseId);
    }

    public PaidCourseAdapter(Activity activity, Listener listener, List<CourseModel> courses, Function<CourseModel, View.OnClickListener> buy) {
        this.activity = activity;
        this.listener = listener;
        this.courses = courses;
        this.buy = buy;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(activity.getLayoutInflater().inflate(R.layout.item_purchase_row, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseModel course = courses.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.item_name)).setText(course.getCourseName());
        ((TextView) row.findViewById(R.id.item_price)).setText(activity.getString(R.string.rupee_price, course.getPrice()));
        ((TextView) row.findViewById(R.id.item_status)).setText(R.string.item_locked);
        // buy is applied on every bind, so each bind builds a fresh listener for the course that
        // row now shows.
        row.findViewById(R.id.item_buy).setOnClickListener(buy.apply(course));
        row.setOnClickListener(new ClickDispatcher(this, course, 12));
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }
}
