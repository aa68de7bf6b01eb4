package app.coursedetail;

/** The combo-courses tab. */
// GAP: list the combo courses in this tab; it is empty for now.
public class ComboFragment extends BaseFragment {
}
