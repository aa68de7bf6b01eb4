package adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import com.appx.core.model.PDFNotesDynamicDataModel;
import java.util.ArrayList;
import java.util.List;

// GAP: the list adapter for PdfNotes; rows are not bound yet.
public class PdfNotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<PDFNotesDynamicDataModel> pdfNotes = new ArrayList<>();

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

    // GAP: must open the PDF note (ActionClickListener2 20).
    public void openPdfNotes(PDFNotesDynamicDataModel note) {
    }
}
