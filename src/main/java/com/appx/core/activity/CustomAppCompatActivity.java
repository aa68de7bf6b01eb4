package com.appx.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.viewmodel.DynamicLinksViewModel;

import live.teachextra.android.R;
import utils.AppUtils;

/** Base of the app's screens. */
public class CustomAppCompatActivity extends AppCompatActivity {
    /** The link to share once storage permission is granted. */
    public DynamicLinkModel dynamicLinkModel;
    public DynamicLinksViewModel dynamicLinkViewModel;

    /** The app preferences, ready from onCreate on. */
    public SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = AppUtils.getPreferences(this);
    }

    /** The screen in front, from its onResume on (CommonUtils.dismissKeyboard hides its keyboard). */
    public static java.lang.ref.WeakReference<android.app.Activity> shown = new java.lang.ref.WeakReference<>(null);

    @Override
    protected void onResume() {
        super.onResume();
        shown = new java.lang.ref.WeakReference<>(this);
    }

    /** Shows the request-a-call dialog (a phone number and Submit); submit(field) checks and sends it. */
    protected android.app.Dialog showRequestCall(java.util.function.Function<android.widget.EditText, View.OnClickListener> submit) {
        android.app.Dialog dialog = new android.app.Dialog(this);
        dialog.setContentView(R.layout.dialog_request_call);
        dialog.findViewById(R.id.request_submit).setOnClickListener(submit.apply(dialog.findViewById(R.id.phone_input)));
        dialog.show();
        return dialog;
    }

    /** Shows the screen's title (its manifest label) as its content. */
    protected void showTitle() {
        TextView title = new TextView(this);
        title.setId(android.R.id.title);
        title.setText(getTitle());
        title.setTextSize(20);
        title.setGravity(Gravity.CENTER);
        setContentView(title);
    }

    /**
     * Shows fragment as the screen's content in cf_fragment_container, the container the content
     * screens open further pages in; the screen's title above it when withTitle.
     */
    /** The screen's title over an empty list (its id) in cf_fragment_container. */
    protected androidx.recyclerview.widget.RecyclerView showList(int id) {
        showContent(new Fragment(), true);
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(this);
        list.setId(id);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        ((android.view.ViewGroup) findViewById(R.id.cf_fragment_container)).addView(list);
        return list;
    }

    protected void showContent(Fragment fragment, boolean withTitle) {
        setContentView(R.layout.activity_content);
        TextView title = findViewById(android.R.id.title);
        title.setText(getTitle());
        title.setVisibility(withTitle ? View.VISIBLE : View.GONE);
        getSupportFragmentManager().beginTransaction().replace(R.id.cf_fragment_container, fragment).commit();
    }

    /** Opens the screen the route names (see AppUtils.getHomeRoute). */
    public void navigate(android.content.Intent route) {
        startActivity(route);
    }
}
