package app.coursedetail;

/** The bytes tab of the current-affairs screen. */
// GAP: list the bytes current affairs from the backend in this tab; it is empty for now.
public class BytesFragment extends BaseFragment {
}
