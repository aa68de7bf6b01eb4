package app.coursedetail;

/** The daily tab of the current-affairs screen. */
// GAP: list the daily current affairs from the backend in this tab; it is empty for now.
public class DailyFragment extends BaseFragment {
    // GAP: load this tab's list from the backend
    public void loadData() {
    }
}
