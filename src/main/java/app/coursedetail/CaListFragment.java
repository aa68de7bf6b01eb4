package app.coursedetail;

import androidx.fragment.app.Fragment;

// GAP: the current-affairs list (CaAdapter); a row's button opens its PDF in a WebViewFragment.
public class CaListFragment extends Fragment {

    // GAP: fetch the current affairs from the backend and list them
    public void loadData() {
    }
}
