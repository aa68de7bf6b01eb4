package app.coursedetail;

// GAP: the screen with a choice sheet (ActionClickListener case 16 resets it); not built yet
public class BottomSheetController extends BaseFragment {
    public int selectedIndex;

    // GAP: must reload the screen for the selected entry
    public void refresh() {
    }
}
