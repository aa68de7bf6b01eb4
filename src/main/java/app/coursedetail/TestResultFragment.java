package app.coursedetail;

/** A test's result. */
// GAP: load and show the test's result (loadData, also on pull to refresh); it is empty for now.
public class TestResultFragment extends BaseFragment {

    // GAP: fetch the result from the backend and show it
    public void loadData() {
    }
}
