/*
 * Shows a course's upsell items, each as a TextView with its title and formatted discount price,
 * from a list held by an AsyncListDiffer. A tap flips the row view's selected state. It then
 * reports the item, the new state and the course to listener.
 */
package app.adapter;

import android.util.ArrayMap;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseUpSellModel;

import java.util.Objects;

/** The upsell rows of a course (title, price); a tap picks or drops the item and reports it to listener. */
public class UpSellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final UpSellListener listener;
    public final CourseModel course;
    public final ArrayMap<String, String> selectedItems;
    public final AsyncListDiffer<CourseUpSellModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<CourseUpSellModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull CourseUpSellModel oldItem, @NonNull CourseUpSellModel newItem) {
            // Items match by id. Objects.equals lets null ids compare without throwing, and two
            // items with null ids count as the same.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull CourseUpSellModel oldItem, @NonNull CourseUpSellModel newItem) {
            // Only the discount price counts as content, so a change to the title alone does not
            // rebind a row that keeps its id.
            return Objects.equals(oldItem.getDiscountPrice(), newItem.getDiscountPrice());
        }
    });

    public UpSellAdapter(UpSellListener listener, CourseModel course, ArrayMap<String, String> selectedItems) {
        this.listener = listener;
        this.course = course;
        this.selectedItems = selectedItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CourseUpSellModel upSell = differ.getCurrentList().get(position);
        ((TextView) holder.itemView).setText(upSell.getTitle() + " - " + utils.AppUtils.formatPrice(upSell.getDiscountPrice()));
        holder.itemView.setOnClickListener(v -> {
            // Selection lives on the view, not in the data, and the state reported is the one
            // after the flip. The first tap reports true, the second false.
            v.setSelected(!v.isSelected());
            listener.onUpSellToggled(upSell, v.isSelected(), course);
        });
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }

    /** An upsell item of the course picked or dropped (the folder course screens name it onUpSellToggled, the video course page onUpSellSelectionChanged). */
    public interface UpSellListener {
        /**
         * The adapter calls onUpSellToggled, whose default forwards to onUpSellSelectionChanged,
         * whose default does nothing. An implementer may override either method, and one that
         * overrides neither ignores taps.
         */
        default void onUpSellToggled(CourseUpSellModel upSell, boolean isSelected, CourseModel course) {
            onUpSellSelectionChanged(upSell, isSelected, course);
        }

        default void onUpSellSelectionChanged(CourseUpSellModel upSell, boolean isSelected, CourseModel course) {
        }
    }
}
