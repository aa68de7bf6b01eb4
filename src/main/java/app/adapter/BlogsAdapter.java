/*
 * Shows blogs from an AsyncListDiffer, whose current list backs both binding and the item count,
 * so rows change only through differ.submitList. The differ compares each submitted list with the
 * current one in the background using SAME_BLOG, then posts the resulting inserts, removals, moves
 * and changes to this adapter. Each bind sets the row's title and date and an ItemClickHandler
 * holding this adapter and that blog.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.NewBlogsDataModel;

import java.util.Objects;

import live.teachextra.android.R;

/** Blog rows (title and date); the list is whatever was last submitted to differ. */
public class BlogsAdapter extends RecyclerView.Adapter<BlogsAdapter.BlogHolder> {

    public interface BlogClickListener {
        void onBlogClicked(NewBlogsDataModel blog);

        /**
         * Forwards to onBlogClicked, so implementers only need to write that one method.
         */
        default void onBlogClick(NewBlogsDataModel blog) {
            onBlogClicked(blog);
        }
    }

    private static final DiffUtil.ItemCallback<NewBlogsDataModel> SAME_BLOG = new DiffUtil.ItemCallback<NewBlogsDataModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull NewBlogsDataModel a, @NonNull NewBlogsDataModel b) {
            // Objects.equals is null-safe, so two blogs that both have null ids count as the same
            // item.
            return Objects.equals(a.getId(), b.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull NewBlogsDataModel a, @NonNull NewBlogsDataModel b) {
            // Relies on NewBlogsDataModel.equals; if that is not overridden, any new instance
            // counts as changed and gets rebound.
            return a.equals(b);
        }
    };

    public final BlogClickListener blogClickListener;
    /**
     * Example: after [A(id 1)], submitting [A(id 1), B(id 2)] with A equal gives one insert at
     * position 1 and does not rebind A.
     */
    public final AsyncListDiffer<NewBlogsDataModel> differ = new AsyncListDiffer<>(this, SAME_BLOG);

    public BlogsAdapter(BlogClickListener blogClickListener) {
        this.blogClickListener = blogClickListener;
    }

    @NonNull
    @Override
    public BlogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BlogHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BlogHolder holder, int position) {
        NewBlogsDataModel blog = differ.getCurrentList().get(position);
        holder.title.setText(blog.getTitle());
        holder.detail.setText(blog.getDate());
        holder.itemView.setOnClickListener(new com.amplifyframework.devmenu.ItemClickHandler(this, blog, 25));
    }

    @Override
    public int getItemCount() {
        // Zero until a list is first submitted, since the differ starts with an empty list.
        return differ.getCurrentList().size();
    }

    static class BlogHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView detail;

        BlogHolder(View view) {
            super(view);
            title = view.findViewById(R.id.row_title);
            detail = view.findViewById(R.id.row_detail);
        }
    }
}
