package app.coursedetail;

import adapter.PdfNotesAdapter;
import com.appx.core.viewmodel.PdfNotesViewModel;

// GAP: the PDF notes of a category; not built yet
public class PdfNotesFragment extends BaseFragment {
    public String parentId;
    public PdfNotesAdapter pdfNotesAdapter;
    public PdfNotesViewModel pdfNotesViewModel;
}
