/*
 * Shows each FAQ as one TextView built in code, with the question on the first line and the answer
 * below. Rows have no tap handling. The list starts empty and callers fill faqList.
 */
package app.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FAQDataModel;

import java.util.ArrayList;
import java.util.List;

/** The FAQ rows of a course: question, then answer. */
public class FaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<FAQDataModel> faqList = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(faqList.get(position).getQuestion() + "\n" + faqList.get(position).getAnswer());
    }

    @Override
    public int getItemCount() {
        return faqList.size();
    }
}
