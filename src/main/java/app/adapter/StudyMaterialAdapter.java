package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickDispatcher;
import com.appx.core.model.StudyModel;

import java.util.List;

import live.teachextra.android.R;

/** Study material rows: the title, and "Free" or the price; a paid row opens its purchase options. */
public class StudyMaterialAdapter extends RecyclerView.Adapter<StudyMaterialAdapter.StudyMaterialHolder> {

    public final FragmentActivity activity;
    public final List<StudyModel> list;
    /** The third value its screens pass: true for PDF rows (the current-affairs PDF tab), whose tap opens the PDF (ActionClickListener 4). */
    public final boolean flag;
    /** The activity as a Context, for ActionClickListener cases 3 and 4. */
    public final Context context;

    public StudyMaterialAdapter(FragmentActivity activity, List<StudyModel> list, boolean flag) {
        this.activity = activity;
        this.list = list;
        this.flag = flag;
        this.context = activity;
    }

    @NonNull
    @Override
    public StudyMaterialHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StudyMaterialHolder(LayoutInflater.from(activity).inflate(R.layout.item_content_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StudyMaterialHolder holder, int position) {
        StudyModel item = list.get(position);
        holder.title.setText(item.getTitle());
        holder.detail.setText("1".equals(item.getFreeStatus()) ? "Free" : "₹ " + item.getPrice());
        // ActionClickListener case 3: an item that is not free opens the purchase options of a StudyMaterialActivity.
        holder.this$0 = this;
        StudyPdfHolder pdf = new StudyPdfHolder();
        pdf.this$0 = this;
        holder.itemView.setOnClickListener(flag ? new ActionClickListener(pdf, item, 4) : new ActionClickListener(holder, item, 3));
        // ClickDispatcher 1 (the same purchase options) on the price of a paid row.
        if (!flag) holder.detail.setOnClickListener(new ClickDispatcher(this, item, 1));
        // A free row with a PDF has its PDF button (ActionClickListener case 28).
        boolean hasPdf = !flag && "1".equals(item.getFreeStatus()) && item.getPdfLink() != null && !item.getPdfLink().isEmpty();
        holder.binding.pdfButton.setVisibility(hasPdf ? View.VISIBLE : View.GONE);
        holder.binding.pdfButton.setOnClickListener(hasPdf ? new app.listeners.ActionClickListener(holder, item, 28) : null);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class StudyMaterialHolder extends RecyclerView.ViewHolder {
        public final Binding binding = new Binding(itemView.findViewById(R.id.pdf_button));

        public static final class Binding {
            public final View pdfButton;

            public Binding(View pdfButton) {
                this.pdfButton = pdfButton;
            }
        }
        final TextView title;
        final TextView detail;
        /** The holder's adapter (ActionClickListener case 3). */
        public StudyMaterialAdapter this$0;

        StudyMaterialHolder(View view) {
            super(view);
            title = view.findViewById(R.id.row_title);
            detail = view.findViewById(R.id.row_detail);
        }
    }

    /** A study material PDF row, as ActionClickListener case 4 (which opens its PDF) reads it. */
    public static class StudyPdfHolder {
        public StudyMaterialAdapter this$0;
    }
}
