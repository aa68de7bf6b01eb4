package app.coursedetail;

/** A screen whose list shows the entry picked on its choice sheet; the sheet's first button (ActionClickListener case 16) picks the first entry again. */
public abstract class BottomSheetController extends BaseFragment {
    /** The picked entry; 0 is the first. */
    public int selectedIndex;

    /** Loads the list again for the picked entry. */
    public abstract void refresh();
}
