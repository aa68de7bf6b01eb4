/*
 * Shows current-affairs titles as plain Buttons built in code, with the button forming the whole
 * row. The holder is an inner class whose adapter field points back at the creating CaAdapter, so
 * its click handler can reach both the button and the adapter. DelayedAction with id 15 takes this
 * holder and re-enables its button.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CurrentAffairModel;

import java.util.ArrayList;
import java.util.List;

/** The current-affairs rows of CaListFragment: a button with the title, whose tap is com.amplifyframework.devmenu.ScreenClickHandler(holder, -1). */
public class CaAdapter extends RecyclerView.Adapter<CaAdapter.CaViewHolder> {

    public final List<CurrentAffairModel> items = new ArrayList<>();
    public Object listener;

    public class CaViewHolder extends RecyclerView.ViewHolder {
        public final Button button;
        public final CaAdapter adapter = CaAdapter.this;

        public CaViewHolder(View itemView, Button button) {
            super(itemView);
            this.button = button;
        }
    }

    @Override
    public CaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Button button = new Button(parent.getContext());
        // The same Button is passed as itemView and as button.
        return new CaViewHolder(button, button);
    }

    @Override
    public void onBindViewHolder(CaViewHolder holder, int position) {
        holder.button.setText(items.get(position).getTitle());
        // Replaced on each bind and given the holder, not the item, so the handler works from the
        // row's holder at tap time.
        holder.button.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickHandler(holder, -1));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
