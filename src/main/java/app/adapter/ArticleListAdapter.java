package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CurrentAffairModel;

import java.util.ArrayList;
import java.util.List;

// GAP: the article list; rows are not bound yet.
public class ArticleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArticleListener listener;
    public List<CurrentAffairModel> articles = new ArrayList<>();
    public Context context;
    public Activity activity;
    /** "Daily" or "Monthly": which articles the list shows. */
    public String type;

    public interface ArticleListener {
        void onArticleClick(CurrentAffairModel article);
    }

    public static class ArticleViewHolder extends RecyclerView.ViewHolder {
        public final ArticleListAdapter adapter;
        public final View button;

        public ArticleViewHolder(ArticleListAdapter adapter, View itemView, View button) {
            super(itemView);
            this.adapter = adapter;
            this.button = button;
        }

        public int position() {
            return getAdapterPosition();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }
}
