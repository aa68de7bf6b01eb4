/*
 * Shows each notes category's name in the row_title of an inflated item_content_row. Each bind
 * attaches an ActionClickListener built from this adapter, the category and the code 25. The
 * adapter never calls openCategory itself; it keeps the listener in a public field. The caller's
 * category list is held by reference.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.NoteCategoryModel;

import java.util.List;

import app.listeners.ActionClickListener;
import live.teachextra.android.R;

/** The notes categories; a row opens its notes (ActionClickListener 25). */
public class NoteCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public NoteCategoryListener listener;
    private final List<NoteCategoryModel> categories;

    public interface NoteCategoryListener {
        void openCategory(NoteCategoryModel category);
    }

    /**
     * Takes the listener before the list, the reverse of the order in HlsQualityAdapter's and
     * MatchedQuestionAdapter's constructors.
     */
    public NoteCategoryAdapter(NoteCategoryListener listener, List<NoteCategoryModel> categories) {
        this.listener = listener;
        this.categories = categories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_row, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoteCategoryModel category = categories.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(category.getCategory());
        // Rebuilt per bind so a recycled row opens the category now at its position.
        holder.itemView.setOnClickListener(new ActionClickListener(this, category, 25));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
