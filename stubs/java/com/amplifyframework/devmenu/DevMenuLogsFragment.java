// Stand-in: the logs page of the Amplify developer menu (library internal, not served); bare type so ScreenClickHandler.kt compiles.
package com.amplifyframework.devmenu;

import android.view.View;

import androidx.fragment.app.Fragment;

public class DevMenuLogsFragment extends Fragment {

    /** The library's search-logs click. */
    public static void O(DevMenuLogsFragment fragment, View view) {
    }
}
