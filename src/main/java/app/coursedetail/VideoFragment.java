package app.coursedetail;

/** The video tab of the current-affairs screen. */
// GAP: list the video current affairs from the backend in this tab; it is empty for now.
public class VideoFragment extends BaseFragment {
}
