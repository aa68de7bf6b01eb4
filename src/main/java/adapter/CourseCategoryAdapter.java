/*
 * Builds each category row in code, a name stretching across the row plus an all_courses button.
 * On bind it fills the name and hangs two listeners, each carrying this adapter and the row's
 * CourseCategoryItem. The list passed to the constructor is kept as given.
 */
package adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseCategoryItem;

import java.util.List;

import app.listeners.ActionClickListener2;

/** The exam categories; a row opens the category's page (ActionClickListener2 6), its All Courses the category's courses on Paid Courses (ItemClickHandler 21). */
public class CourseCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public CourseCategoryListener listener;
    public Activity activity;
    private final List<CourseCategoryItem> items;

    /**
     * Declares no methods; it only types the listener field.
     */
    public interface CourseCategoryListener {
    }

    public CourseCategoryAdapter(Activity activity, CourseCategoryListener listener, List<CourseCategoryItem> items) {
        this.activity = activity;
        this.listener = listener;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        TextView name = new TextView(parent.getContext());
        // These are raw pixels, not dp, so the padding looks smaller on denser screens.
        name.setPadding(24, 24, 24, 24);
        // Width 0 with weight 1 gives the name all the space the button leaves.
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button all = new Button(parent.getContext());
        all.setText(live.teachextra.android.R.string.all_courses);
        row.addView(all);
        return new RecyclerView.ViewHolder(row) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Relies on the order built in onCreateViewHolder: child 0 is the name and child 1 the
        // button.
        LinearLayout row = (LinearLayout) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(items.get(position).getExamCategory());
        row.setOnClickListener(new ActionClickListener2(this, items.get(position), 6));
        row.getChildAt(1).setOnClickListener(new com.amplifyframework.devmenu.ItemClickHandler(this, items.get(position), 21));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
