package app.coursedetail;

/** The PDF tab of the current-affairs screen. */
// GAP: list the PDF current affairs from the backend in this tab; it is empty for now.
public class PdfFragment extends BaseFragment {
    // GAP: load this tab's list from the backend
    public void loadData() {
    }
}
