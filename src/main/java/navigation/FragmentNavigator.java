package navigation;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** Opens a screen's pages as fragments in one of its containers. */
public class FragmentNavigator {
    /** Adds fragment over the container's content; Back removes it. */
    public static void addFragment(Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(containerId, fragment, tag).addToBackStack(tag).commit();
    }

    /** Shows fragment in the container, in place of what it held; Back returns to that. */
    public static void replaceFragment(Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag).addToBackStack(tag).commit();
    }

    /** Shows fragment in the container, in place of what it held, with no Back step. */
    public static void showFragment(Context context, int containerId, Fragment fragment, String tag) {
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment, tag).commit();
    }
}
