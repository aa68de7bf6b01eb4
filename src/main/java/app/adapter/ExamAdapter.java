/*
 * Shows each exam's name on an exam_card_item card, wrapping the card in a new CardItemBinding on
 * each bind. The card, the name and the arrow each get their own listener. The card's listener is
 * given the binding and the exam, the name's listener the adapter and position, and the arrow's
 * only the binding.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ItemClickHandler;
import com.appx.core.model.YoutubeClassExamListModel;

import java.util.List;

import app.listeners.IndexedClickListener;
import app.ui.binding.CardItemBinding;
import live.teachextra.android.R;

/**
 * Exams by name, an exam card (CardItemBinding) each; a tap opens the exam's free classes: on the card ItemClickHandler 22, on
 * the name IndexedClickListener mode 3, on the arrow app.adapter.ClickHandler 5 (the card's tap).
 */
public class ExamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<YoutubeClassExamListModel> examList;

    public ExamAdapter(Context context, List<YoutubeClassExamListModel> examList) {
        this.context = context;
        this.examList = examList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.exam_card_item, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast needs exam_card_item's root to be a CardView; any other root throws
        // ClassCastException.
        CardItemBinding binding = new CardItemBinding((CardView) holder.itemView);
        binding.name.setText(examList.get(position).getExam_name());
        binding.root.setOnClickListener(new ItemClickHandler(binding, examList.get(position), 22));
        // The position is captured at bind time. If the list changes without a rebind, the stored
        // index can point at a different exam.
        binding.name.setOnClickListener(new IndexedClickListener(this, position, 3));
        binding.go.setOnClickListener(new app.adapter.ClickHandler(binding, 5));
    }

    @Override
    public int getItemCount() {
        return examList.size();
    }
}
