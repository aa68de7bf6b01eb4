package app.coursedetail;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.ViewRefs;
import live.teachextra.android.R;

/**
 * The home screen (HomeScreenFragment is it): its greeting is binding.footerText, which the profile refreshes through
 * holder, set while the screen's view is there.
 */
public class HomeFragment extends BaseFragment {

    public static GreetingUpdater holder;

    public ViewRefs binding;

    public ViewRefs getBinding() {
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = new ViewRefs(null, null, null, null, null, null, null, null, null, null, null, null, null, (TextView) view.findViewById(R.id.usernamemain));
        holder = new GreetingUpdater(this);
    }

    @Override
    public void onDestroyView() {
        if (holder != null && holder.getHomeFragment() == this) holder = null;
        super.onDestroyView();
    }

    /** Reaches the showing home screen, to refresh its greeting. */
    public static class GreetingUpdater {
        private final HomeFragment homeFragment;

        public GreetingUpdater(HomeFragment homeFragment) {
            this.homeFragment = homeFragment;
        }

        public HomeFragment getHomeFragment() {
            return homeFragment;
        }
    }
}
