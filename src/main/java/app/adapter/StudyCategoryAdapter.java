/*
 * Lists StudyMaterialUniqueCategoryData titles in item_content_row rows, inflated with the owning
 * StudyMaterialActivity. Each row gets an ActionClickListener with this adapter, the category and
 * case 8. onCategorySelected passes the category back to the activity as a call to showCategory
 * with the category id.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

import live.teachextra.android.R;

/** Study material categories; a tap: ActionClickListener case 8. */
public class StudyCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final StudyMaterialActivity activity;
    private final List<StudyMaterialUniqueCategoryData> categories;

    public StudyCategoryAdapter(StudyMaterialActivity activity, List<StudyMaterialUniqueCategoryData> categories) {
        this.activity = activity;
        this.categories = categories;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_content_row, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StudyMaterialUniqueCategoryData category = categories.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(category.getTitle());
        holder.itemView.setOnClickListener(new ActionClickListener(this, category, 8));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Only the category id reaches the activity; the title and other fields of the category are
     * not passed on.
     */
    public void onCategorySelected(StudyMaterialUniqueCategoryData category) {
        activity.showCategory(category.getId());
    }
}
