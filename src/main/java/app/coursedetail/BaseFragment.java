package app.coursedetail;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import utils.AppUtils;

/** Base of the app's fragments: the app preferences, ready from onAttach on. */
public class BaseFragment extends Fragment {

    public SharedPreferences sharedPreferences;
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        sharedPreferences = AppUtils.getPreferences(context);
        this.context = context;
    }
}
