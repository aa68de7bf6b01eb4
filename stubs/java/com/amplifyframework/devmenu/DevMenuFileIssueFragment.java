// Stand-in: the file-issue page of the Amplify developer menu (library internal, not served); bare type so ItemClickHandler.java compiles.
package com.amplifyframework.devmenu;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public class DevMenuFileIssueFragment extends Fragment {

    /** The library's file-issue click. */
    public static void P(DevMenuFileIssueFragment fragment, Context context, View view) {
    }
}
