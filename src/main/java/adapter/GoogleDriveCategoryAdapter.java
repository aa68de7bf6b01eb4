/*
 * Lists course categories as padded text rows, each titled by its exam category. Each row gets a
 * click handler built from this adapter, the category and the code 9. The category list is the
 * caller's, stored by reference. The listener sits in a public field, and the adapter never calls
 * it itself.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ItemClickHandler;
import com.appx.core.model.CourseCategoryItem;

import java.util.List;

/** The Google Drive course categories; a row's tap (ItemClickHandler case 9) opens its sub-categories. */
public class GoogleDriveCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The interface declares no methods, so this field is only stored and never called here.
     */
    public CategoryClickListener listener;
    private final List<CourseCategoryItem> categories;

    /** The screen that hosts the categories. */
    public interface CategoryClickListener {
    }

    public GoogleDriveCategoryAdapter(List<CourseCategoryItem> categories, CategoryClickListener listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Padding is in raw pixels, 32 on each side, so it looks smaller on denser screens.
        row.setPadding(32, 32, 32, 32);
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseCategoryItem category = categories.get(position);
        ((TextView) holder.itemView).setText(category.getExamCategory());
        // Rebuilt on each bind so a recycled row taps the category now at its position.
        holder.itemView.setOnClickListener(new ItemClickHandler(this, category, 9));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
