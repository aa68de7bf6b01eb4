package adapter;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;

import com.appx.core.model.AllRecordModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.DialogActionClickListener;
import app.listeners.ViewActionListener;
import callbacks.VideoRecordListener;
import live.teachextra.android.R;

/**
 * A course's recorded videos: a row shows the play dialog, whose Play (DialogActionClickListener 10) selects the
 * video and opens the player; a row's Live tag says the class is not live now (ViewActionListener 20); its PDF
 * opens the record's PDF unless locked (ActionClickListener 27).
 */
public class QuizListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public VideoRecordListener videoListener;
    public SelectionListener selectionListener;
    public final List<AllRecordModel> items = new ArrayList<>();

    public interface SelectionListener {
        void onSelected(AllRecordModel record);
    }

    /** The host's "isPurchased" extra: "1" when the user has bought the course. */
    public String isPurchased;

    /** With the purchase check on, a course not bought keeps its PDFs locked. */
    public boolean isLocked(AllRecordModel record) {
        return config.FeatureConfig.purchaseCheck && !"1".equals(isPurchased);
    }

    /** The record's PDF in the viewer. */
    public static void openRecord(QuizListAdapter adapter, AllRecordModel record) {
        adapter.context.startActivity(new android.content.Intent(adapter.context, com.appx.core.activity.PdfViewerActivity.class)
                .putExtra("url", record.getPdfLink()).putExtra("title", record.getTitle()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public QuizListAdapter this$0;

        public ViewHolder(QuizListAdapter adapter, View itemView) {
            super(itemView);
            this$0 = adapter;
        }
    }

    public static class QuizViewHolder extends ViewHolder {
        public QuizListAdapter adapter;

        public QuizViewHolder(QuizListAdapter adapter, View itemView) {
            super(adapter, itemView);
            this.adapter = adapter;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new QuizViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record_video, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AllRecordModel record = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(record.getTitle());
        TextView live = holder.itemView.findViewById(R.id.row_detail);
        live.setText(R.string.live);
        live.setOnClickListener(new ViewActionListener(holder, 20));
        View pdf = holder.itemView.findViewById(R.id.pdf_button);
        pdf.setVisibility(record.getPdfLink() == null ? View.GONE : View.VISIBLE);
        pdf.setOnClickListener(new app.listeners.ActionClickListener(holder, record, 27));
        holder.itemView.setOnClickListener(v -> showPlayDialog(context, close -> new DialogActionClickListener(this, record, close, 10)));
    }

    /** A class row's options dialog: Play, with the listener made for the dialog's close button, and close. */
    static void showPlayDialog(Context context, java.util.function.Function<ImageView, View.OnClickListener> play) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_class_options);
        ImageView close = dialog.findViewById(R.id.close_options);
        close.setOnClickListener(c -> dialog.dismiss());
        TextView option = dialog.findViewById(R.id.option_one);
        option.setText(R.string.play);
        option.setOnClickListener(play.apply(close));
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
