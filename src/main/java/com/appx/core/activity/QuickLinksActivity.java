/*
 * Shows links from QuickLinksViewModel in a RecyclerView inside the fragment_new_blog layout,
 * under a header set to the activity's title. The adapter holds this activity and uses
 * openQuickLink as its listener. A tapped link therefore opens WebViewActivity with the link's URL
 * in the "url" extra. showQuickLinks receives the loaded links and ends the refresh indicator.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.QuickLinkDataModel;
import com.appx.core.model.QuickLinkModel;
import com.appx.core.viewmodel.QuickLinksViewModel;

import java.util.List;

import app.adapter.QuickLinksAdapter;
import app.callback.CallbackDispatcher;
import live.teachextra.android.R;

/** Quick Links (drawer row): the links from the backend; pull-to-refresh loads them again (CallbackDispatcher 6). */
public class QuickLinksActivity extends CustomAppCompatActivity {
    public QuickLinksAdapter adapter;
    public QuickLinksViewModel quickLinksViewModel;
    private SwipeRefreshLayout refresh;

    /** Opens the link's page. */
    public void openQuickLink(QuickLinkModel link) {
        // A null URL is passed on as a null extra.
        startActivity(new Intent(this, WebViewActivity.class).putExtra("url", link.getUrl()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_new_blog);
        ((TextView) findViewById(R.id.header)).setText(getTitle());
        adapter = new QuickLinksAdapter();
        adapter.activity = this;
        // The method reference lets the adapter call back without knowing this activity's type.
        adapter.listener = this::openQuickLink;
        RecyclerView list = findViewById(R.id.daily_rcv);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        refresh = findViewById(R.id.refresh);
        refresh.setOnRefreshListener(new CallbackDispatcher(this, 6));
        quickLinksViewModel = new ViewModelProvider(this).get(QuickLinksViewModel.class);
        quickLinksViewModel.getQuickLinks(this, 0);
    }

    /** Adds the links the backend gave to the list and ends a pull-to-refresh. */
    public void showQuickLinks(List<QuickLinkDataModel> links) {
        // The spinner is stopped before the update, so it ends even when links is empty.
        refresh.setRefreshing(false);
        adapter.items.addAll(links);
        adapter.notifyDataSetChanged();
    }
}
