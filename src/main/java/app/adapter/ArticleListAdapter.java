/*
 * Shows article titles from articles in item_article rows, wiring the share view and a row tap
 * once per holder in onCreateViewHolder. Those listeners are made before any data is bound, so
 * they get the holder, whose position() gives the current adapter position and whose adapter gives
 * the list. By default, listener opens PdfViewerActivity with the article's PDF link and title.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CurrentAffairModel;

import java.util.List;

import live.teachextra.android.R;

/** The articles of a current-affairs tab: their titles, each with a Share button (ClickHandler 0); a row (listeners.ClickHandler 27) opens its PDF. */
public class ArticleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The lambda reads this.activity only when called, so it works even though this field
     * initializer runs before the constructor sets activity.
     */
    public ArticleListener listener = article -> this.activity.startActivity(new android.content.Intent(this.activity, com.appx.core.activity.PdfViewerActivity.class)
            .putExtra("url", article.getPdfLink()).putExtra("title", article.getTitle()));
    public List<CurrentAffairModel> articles;
    public Context context;
    public Activity activity;
    /** "Daily" or "Monthly": which articles the list shows. */
    public String type;

    public ArticleListAdapter(Activity activity, List<CurrentAffairModel> articles, String type) {
        this.activity = activity;
        // context and activity are always the same object.
        this.context = activity;
        this.articles = articles;
        this.type = type;
    }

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
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article, parent, false);
        // The row serves as both itemView and button.
        ArticleViewHolder holder = new ArticleViewHolder(this, row, row);
        // This is app.adapter's own ClickHandler, unlike the row's app.listeners.ClickHandler set
        // next.
        row.findViewById(R.id.article_share).setOnClickListener(new ClickHandler(holder, 0));
        holder.button.setOnClickListener(new app.listeners.ClickHandler(holder, 27));
        return holder;
    }

    /**
     * Binds only the title; the listeners set in onCreateViewHolder stay on the holder across
     * recycling.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(articles.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }
}
