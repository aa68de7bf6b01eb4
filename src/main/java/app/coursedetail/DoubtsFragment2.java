package app.coursedetail;

/** The doubts tab of the course screens. */
// GAP: list the user's doubts on their courses in this tab; it is empty for now.
public class DoubtsFragment2 extends BaseFragment {
}
