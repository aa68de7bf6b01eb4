/*
 * Uses the same row layout and PDF launch as NotesDynamicAdapter, but owns its list, which callers
 * fill directly. Its context is a public field set after construction rather than passed in. A tap
 * builds an ActionClickListener2 from this adapter, the note and the code 20. openPdfNotes opens
 * the viewer with the note's link, title and save flag as extras.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.NewPDFViewerActivity;
import com.appx.core.model.PDFNotesDynamicDataModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.ActionClickListener2;
import live.teachextra.android.R;

/** A category's PDF notes; a row opens its PDF (ActionClickListener2 20). */
public class PdfNotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Final but mutable: callers add notes here and must notify the adapter, which never does so
     * itself.
     */
    public final List<PDFNotesDynamicDataModel> pdfNotes = new ArrayList<>();

    /**
     * Must be assigned before openPdfNotes runs; while it is null, the startActivity call throws a
     * NullPointerException.
     */
    public Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_row, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PDFNotesDynamicDataModel note = pdfNotes.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(note.getTitle());
        holder.itemView.setOnClickListener(new ActionClickListener2(this, note, 20));
    }

    @Override
    public int getItemCount() {
        return pdfNotes.size();
    }

    public void openPdfNotes(PDFNotesDynamicDataModel note) {
        context.startActivity(new Intent(context, NewPDFViewerActivity.class).putExtra("url", note.getPdfLink())
                .putExtra("title", note.getTitle()).putExtra("save_flag", note.getSaveFlag()));
    }
}
