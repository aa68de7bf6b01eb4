/*
 * An adapter with no rows: it always reports zero items, creates bare View holders and binds
 * nothing.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

// ActionClickListener2 23 is taken by app.adapter.LiveVideoAdapter, whose PDF button registers it.
public class LivePdfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and never read within this class.
     */
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
