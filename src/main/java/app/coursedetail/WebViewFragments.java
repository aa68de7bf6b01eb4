/*
 * Shows one web page, given by the "url" argument, in a bare web view with no refresh or other
 * controls.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/** A web page: the url argument in a web view. */
public class WebViewFragments extends Fragment {
    public static Fragment newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        WebViewFragments fragment = new WebViewFragments();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView web = new WebView(requireContext());
        // requireArguments throws if the fragment was created without arguments.
        web.loadUrl(requireArguments().getString("url"));
        return web;
    }
}
