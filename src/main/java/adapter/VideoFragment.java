package adapter;

import androidx.fragment.app.Fragment;

// GAP: the doubts list; a doubt's tap (b_2 case 11) opens it.
public class VideoFragment extends Fragment {
    public DoubtListener listener;

    public interface DoubtListener {
        void openDoubt(String doubtId);
    }
}
