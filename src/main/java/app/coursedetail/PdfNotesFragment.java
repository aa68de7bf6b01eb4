/*
 * Shows the PDF notes under the "parent_id" argument in a pull-to-refresh list. onCreateView wires
 * the list and the refresh listener, then asks PdfNotesViewModel for the notes, passing this
 * fragment, parentId and 0. showNotes stops the spinner and appends whatever notes it is given to
 * the adapter's list.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapter.PdfNotesAdapter;
import app.callback.DispatchListener;
import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.viewmodel.PdfNotesViewModel;

import java.util.List;

import live.teachextra.android.R;

/** A category's ("parent_id") PDF notes; pull-to-refresh: DispatchListener 23. */
public class PdfNotesFragment extends BaseFragment {
    public String parentId;
    public PdfNotesAdapter pdfNotesAdapter;
    public PdfNotesViewModel pdfNotesViewModel;
    /**
     * Kept as a field so showNotes can stop the spinner; showNotes therefore needs onCreateView to
     * have run first.
     */
    private SwipeRefreshLayout refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refresh_list, container, false);
        parentId = requireArguments().getString("parent_id");
        pdfNotesAdapter = new PdfNotesAdapter();
        // The adapter's context is set before the adapter is attached, so it is already in place
        // when rows are first bound.
        pdfNotesAdapter.context = requireContext();
        RecyclerView list = view.findViewById(R.id.refresh_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(pdfNotesAdapter);
        refresh = view.findViewById(R.id.refresh_layout);
        refresh.setOnRefreshListener(new DispatchListener(this, 23));
        pdfNotesViewModel = new ViewModelProvider(this).get(PdfNotesViewModel.class);
        // This fragment is passed in with parentId and 0; the request starts only after the list
        // and the refresh listener are wired.
        pdfNotesViewModel.getPDFNotesDynamicList(this, parentId, 0);
        return view;
    }

    /**
     * Appends rather than replaces, so each batch lands after the notes already shown.
     */
    public void showNotes(List<PDFNotesDynamicDataModel> notes) {
        refresh.setRefreshing(false);
        pdfNotesAdapter.pdfNotes.addAll(notes);
        pdfNotesAdapter.notifyDataSetChanged();
    }
}
