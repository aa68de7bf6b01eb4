package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.PDFNotesDynamicDataModel;

// GAP: the list adapter for NotesDynamic; rows are not bound yet.
public class NotesDynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // GAP: open the notes
    public void openNotes(PDFNotesDynamicDataModel notes) {
    }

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
