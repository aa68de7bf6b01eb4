package app.coursedetail;

// GAP: a refreshable list; not built yet
public class ListRefreshFragment extends BaseFragment {
    // GAP: must reload the list
    public void loadData() {
    }
}
