package app.coursedetail;

/** The monthly tab of the current-affairs screen. */
// GAP: list the monthly current affairs from the backend in this tab; it is empty for now.
public class MonthlyFragment extends BaseFragment {

    // GAP: fetch the monthly current affairs from the backend and list them
    public void loadData() {
    }
}
