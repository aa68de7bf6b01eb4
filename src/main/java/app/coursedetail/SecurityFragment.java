package app.coursedetail;

/** The profile's security page (password). */
// GAP: show the password form of the settings' security page; it is empty for now.
public class SecurityFragment extends BaseFragment {
}
