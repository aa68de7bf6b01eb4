package fragments;

import androidx.fragment.app.Fragment;

// GAP: the new help ticket form (subject, message, send) is not built yet.
public class HelpFragment extends Fragment {
}
