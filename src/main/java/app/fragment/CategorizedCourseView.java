/*
 * Builds one page of the course category screen in code: a horizontal row of exam chips above a
 * title naming the category at the given position. The chips' adapter gets this object as its
 * listener. The parent fragment supplies the context and is kept for later use.
 */
package app.fragment;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseCategoryItem;

import java.util.List;

import app.adapter.ExamCategoryAdapter;
import fragment.CourseCategoryFragment;

/** A page of the course categories: the exam chips, whose tap switches the parent's pager (ClickDispatcher 4), and the page's category. */
public class CategorizedCourseView implements ExamCategoryAdapter.Listener {
    public CourseCategoryFragment parentFragment;
    public final LinearLayout view;

    public CategorizedCourseView(CourseCategoryFragment parentFragment, List<CourseCategoryItem> categories, int position) {
        this.parentFragment = parentFragment;
        view = new LinearLayout(parentFragment.requireContext());
        view.setOrientation(LinearLayout.VERTICAL);
        RecyclerView chips = new RecyclerView(view.getContext());
        chips.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        chips.setAdapter(new ExamCategoryAdapter(categories, this));
        TextView title = new TextView(view.getContext());
        // position must be a valid index into categories, or get throws. The same list also fills
        // the chips.
        title.setText(categories.get(position).getExamCategory());
        view.addView(chips);
        view.addView(title);
    }
}
