package app.coursedetail;

import app.ui.binding.ViewRefs;

/** A home screen with a greeting footer; holder is set while it shows. */
// GAP: show the home screen with its greeting in binding.footerText and set holder while it shows.
public class HomeFragment extends BaseFragment {

    public static GreetingUpdater holder;

    public ViewRefs binding;

    public ViewRefs getBinding() {
        return binding;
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
