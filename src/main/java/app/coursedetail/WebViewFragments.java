package app.coursedetail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

// GAP: shows the url argument in a web view.
public class WebViewFragments extends Fragment {
    public static Fragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        WebViewFragments fragment = new WebViewFragments();
        fragment.setArguments(args);
        return fragment;
    }
}
