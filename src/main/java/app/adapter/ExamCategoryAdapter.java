/*
 * Renders each category as a TextView chip built in code, labelled with its exam category. Each
 * chip gets a ClickDispatcher with this adapter, the category and case 4. The Listener interface
 * declares no methods, and the adapter only holds it.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseCategoryItem;

import java.util.List;

import app.listeners.ClickDispatcher;

/** The exam category chips of a course categories page; a chip (ClickDispatcher 4) switches the pager to its category. */
public class ExamCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Listener listener;
    private final List<CourseCategoryItem> categories;

    public ExamCategoryAdapter(List<CourseCategoryItem> categories, Listener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    public interface Listener {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView chip = new TextView(parent.getContext());
        // setPadding takes pixels, not dp, so chip size varies with screen density.
        chip.setPadding(24, 16, 24, 16);
        return new RecyclerView.ViewHolder(chip) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(categories.get(position).getExamCategory());
        // The listener is rebuilt per bind, so a recycled chip dispatches its current category.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, categories.get(position), 4));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
