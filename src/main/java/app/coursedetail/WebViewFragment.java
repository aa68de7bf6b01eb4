/*
 * Shows one web page, given by the "url" argument, inside a pull-to-refresh layout built in code.
 * newInstance stores the address in the arguments. onCreateView reads it back, starts loading the
 * page, and records both views in binding so that other code can reach them.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/** A page of the web (argument "url") inside the app; pull-to-refresh loads it again. */
public class WebViewFragment extends Fragment {
    /** The page's views. */
    public static final class Binding {
        public View swipeRefreshLayout;
        public View webView;
    }

    public final Binding binding = new Binding();

    public String url;

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The address is read again from the arguments each time the view is created, and kept in
        // url.
        url = requireArguments().getString("url");
        WebView webView = new WebView(requireContext());
        webView.loadUrl(url);
        // Pull-to-refresh loads the page again (DispatchListener's default branch).
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe = new androidx.swiperefreshlayout.widget.SwipeRefreshLayout(requireContext());
        swipe.addView(webView);
        swipe.setOnRefreshListener(new app.callback.DispatchListener(this, 25));
        // The binding fields stay null until onCreateView has run.
        binding.swipeRefreshLayout = swipe;
        binding.webView = webView;
        return swipe;
    }
}
