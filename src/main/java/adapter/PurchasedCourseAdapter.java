/*
 * Picks a layout for each item from its numeric type string, then binds by reading the row's
 * binding back from its dataBinding view tag. Types 4 and 5 share the course_item card; they
 * differ only in holder class and in the code given to the download listener. Any other type gets
 * the purchased_course_item row, where the row and each of its three buttons get their own
 * listener. The adapter owns its list, and setItems is the only way to change it.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import com.amplifyframework.devmenu.ItemClickHandler;
import app.ui.binding.CourseItemBinding;
import app.ui.binding.PurchasedCourseItemBinding;
import app.ui.binding.PurchasedCourseItemBindingImpl;
import com.appx.core.model.PurchasedCourseModel;
import java.util.ArrayList;
import java.util.List;
import live.teachextra.android.R;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;

/**
 * The bought courses (purchased_course_item rows); a row's tap is ClickDispatcher 19, its View course
 * ActionClickListener 20, View invoice 18 and Pay instalment ItemClickHandler 24. Bought study material and notes are course_item cards
 * (CourseItemBinding) whose Download opens the file (ActionClickListener 19 and 21).
 */
public class PurchasedCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * Typed as Object and never read within this class.
     */
    public Object listener;
    private final List<PurchasedCourseModel> items = new ArrayList<>();

    /**
     * Copies into the owned list, so later changes to the caller's list do not show. A null list
     * throws at addAll after the old items are already cleared. notifyDataSetChanged redraws every
     * row because no finer change is tracked.
     */
    public void setItems(List<PurchasedCourseModel> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Wraps only the row's root view; each of the three holders builds one, and nothing in this
     * class reads it.
     */
    public static final class RowBinding {
        public final View rootLayout;

        public RowBinding(View rootLayout) {
            this.rootLayout = rootLayout;
        }
    }

    public static class PurchaseViewHolder extends RecyclerView.ViewHolder {
        public final RowBinding binding;

        public PurchaseViewHolder(View itemView) {
            super(itemView);
            binding = new RowBinding(itemView);
        }
    }

    public static class DownloadViewHolder extends RecyclerView.ViewHolder {
        public final RowBinding binding;

        public DownloadViewHolder(View itemView) {
            super(itemView);
            binding = new RowBinding(itemView);
        }
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public final RowBinding binding;

        public ProductViewHolder(View itemView) {
            super(itemView);
            binding = new RowBinding(itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type must be a decimal integer string: "4" yields the download card. A null or
        // non-numeric type throws NumberFormatException when RecyclerView asks for the view type.
        return Integer.parseInt(items.get(position).getItemType());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 4 || viewType == 5) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_item, parent, false);
            // The binding is not kept. Bind later reads a CourseItemBinding from the row's
            // dataBinding tag, so it relies on this constructor having stored itself there.
            new CourseItemBinding(row);
            // Type 4 becomes a DownloadViewHolder and type 5 a ProductViewHolder. Bind tells them
            // apart by holder class, not by type.
            return viewType == 4 ? new DownloadViewHolder(row) : new ProductViewHolder(row);
        }
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.purchased_course_item, parent, false);
        new PurchasedCourseItemBindingImpl(row);
        return new PurchaseViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PurchasedCourseModel course = items.get(position);
        // Tests the holder class rather than the item type, so every type other than 4 or 5 falls
        // through to the purchased-row path below.
        if (!(holder instanceof PurchaseViewHolder)) {
            CourseItemBinding item = (CourseItemBinding) holder.itemView.getTag(R.id.dataBinding);
            item.tvItemName.setText(course.getCourseName());
            item.btnDownload.setText(R.string.download);
            if (holder instanceof DownloadViewHolder) {
                // Example: a type "4" item reaches here and its Download uses code 19, while a
                // type "5" item gets 21.
                item.btnDownload.setOnClickListener(new ActionClickListener(holder, course, 19));
            } else {
                item.btnDownload.setOnClickListener(new ActionClickListener(holder, course, 21));
            }
            // Returning here keeps card rows out of the purchased-row wiring below.
            return;
        }
        PurchasedCourseItemBinding binding = (PurchasedCourseItemBinding) holder.itemView.getTag(R.id.dataBinding);
        binding.setPurchasedCourse(course);
        holder.itemView.setOnClickListener(new ClickDispatcher(this, course, 19));
        binding.downloadButton.setText(R.string.view_course);
        binding.downloadButton.setOnClickListener(new ActionClickListener(this, course, 20));
        binding.proceedButton.setText(R.string.view_invoice);
        // Unlike the View course button, the invoice listener receives the holder, not the
        // adapter.
        binding.proceedButton.setOnClickListener(new ActionClickListener(holder, course, 18));
        binding.skipButton.setText(R.string.pay_installment_button);
        binding.skipButton.setOnClickListener(new ItemClickHandler(this, course, 24));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
