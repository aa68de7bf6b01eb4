/*
 * Lists PDF notes by title in item_content_row rows. A tap builds an ActionClickListener from this
 * adapter, the note and the code 16. openNotes starts the PDF viewer through the context given at
 * construction. It sends the note's link, title and save flag as the url, title and save_flag
 * extras. The notes list is the caller's, held by reference.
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

import java.util.List;

import app.listeners.ActionClickListener;
import live.teachextra.android.R;

/** Free PDFs' notes by folder (get/notes2_unique_categories); a row opens its PDF (ActionClickListener 16). */
public class NotesDynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<PDFNotesDynamicDataModel> notes;

    public NotesDynamicAdapter(Context context, List<PDFNotesDynamicDataModel> notes) {
        this.context = context;
        this.notes = notes;
    }

    /**
     * The parameter's name shadows the notes field, so inside this method notes means the single
     * note passed in, not the list.
     */
    public void openNotes(PDFNotesDynamicDataModel notes) {
        context.startActivity(new Intent(context, NewPDFViewerActivity.class).putExtra("url", notes.getPdfLink())
                .putExtra("title", notes.getTitle()).putExtra("save_flag", notes.getSaveFlag()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_row, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PDFNotesDynamicDataModel note = notes.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(note.getTitle());
        // A fresh listener on each bind ties a recycled row to the note now at its position.
        holder.itemView.setOnClickListener(new ActionClickListener(this, note, 16));
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }
}
