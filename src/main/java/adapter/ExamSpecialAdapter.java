/*
 * Inflates exam_special cards through ExamSpecialBinding and, on each bind, hands the card its
 * ExamSpecialModel. The card's listener is set once per holder at creation and carries the holder.
 * The holder points back at this adapter, so a tap can reach the items and listener.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ExamSpecialModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ClickHandler;
import app.ui.binding.ExamSpecialBinding;
import live.teachextra.android.R;

/** The exam specials (ExamSpecialBinding); a card's tap picks it (ClickHandler 28). */
public class ExamSpecialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ExamSpecialListener listener;
    public List<ExamSpecialModel> items = new ArrayList<>();

    public ExamSpecialAdapter(ExamSpecialListener listener) {
        this.listener = listener;
    }

    public static class ExamSpecialViewHolder extends RecyclerView.ViewHolder {
        public ExamSpecialAdapter adapter;
        final ExamSpecialBinding binding;

        public ExamSpecialViewHolder(ExamSpecialBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ExamSpecialViewHolder holder = new ExamSpecialViewHolder(new ExamSpecialBinding(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_special, parent, false)));
        // Assigned after construction because the holder's constructor takes only the binding; it
        // must be set before the card can be tapped.
        holder.adapter = this;
        holder.binding.card.setOnClickListener(new ClickHandler(holder, 28));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ExamSpecialViewHolder) holder).binding.setModel(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
