/*
 * Lists the recordings of live classes. onCreate binds a RecyclerView to an adapter over
 * zoomRecords, then asks the API for the classes asynchronously. On success the result is appended
 * and the adapter is told to redraw. Failures and empty answers are only logged, which leaves the
 * list empty.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ZoomRecordModel;
import com.appx.core.model.ZoomResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ZoomRecordAdapter;
import app.api.ApiClient;
import callbacks.ZoomRecordListener;
import live.teachextra.android.R;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Live Classes: the recordings of the live (Zoom) classes. */
public class ZoomRecordActivity extends CustomAppCompatActivity implements ZoomRecordListener {

    /**
     * The adapter is given this same list instance, so filling it and calling notifyDataSetChanged
     * is enough to show the new rows.
     */
    public final List<ZoomRecordModel> zoomRecords = new ArrayList<>();
    public ZoomRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_record);
        adapter = new ZoomRecordAdapter(this, zoomRecords);
        RecyclerView list = findViewById(R.id.zoom_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // Retrofit's enqueue runs the call off the main thread. On Android its callbacks return on
        // the main thread, so the adapter can be updated inside them.
        ApiClient.getInstance().getService().getZoomClasses(0).enqueue(new Callback<ZoomResponseModel>() {
            @Override
            public void onResponse(Call<ZoomResponseModel> call, Response<ZoomResponseModel> response) {
                // A non-2xx status, an empty body or a body without data is logged with its HTTP
                // code, and nothing is added.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    zoomRecords.addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                } else {
                    Logger.debug("zoom classes: HTTP " + response.code());
                }
            }

            @Override
            public void onFailure(Call<ZoomResponseModel> call, Throwable t) {
                Logger.debug("zoom classes: " + t);
            }
        });
    }
}
