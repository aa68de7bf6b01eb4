package app.coursedetail;

/** A list page that loads its list again on request (a pull through DispatchListener 26). */
public abstract class ListRefreshFragment extends BaseFragment {
    /** Asks the backend for the list again. */
    public abstract void loadData();
}
