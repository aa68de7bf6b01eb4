/*
 * Shows audio classes in a pull-to-refresh list built in code. The view model's audioList LiveData
 * drives AudioAdapter, and fetchAudioList is requested once at creation. Refresh gestures go to
 * CallbackDispatcher2 with 2.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.viewmodel.CourseClassesViewModel;

import adapter.AudioAdapter;
import app.callback.CallbackDispatcher2;

/** Audio (drawer row): the audio classes in AudioAdapter's rows; pull-to-refresh loads them again (CallbackDispatcher2 2). */
public class AudioActivity extends CustomAppCompatActivity {
    public CourseClassesViewModel audioViewModel;
    public String courseId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setId(live.teachextra.android.R.id.item_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        SwipeRefreshLayout refresh = new SwipeRefreshLayout(this);
        refresh.addView(list);
        refresh.setOnRefreshListener(new CallbackDispatcher2(this, 2));
        setContentView(refresh);
        audioViewModel = new ViewModelProvider(this).get(CourseClassesViewModel.class);
        AudioAdapter adapter = new AudioAdapter(this, audioViewModel);
        list.setAdapter(adapter);
        // Every emission, the first included, stops the refresh spinner before replacing the rows,
        // so a refresh ends once new data arrives. The observer is bound to this activity's
        // lifecycle.
        audioViewModel.audioList.observe(this, audios -> {
            refresh.setRefreshing(false);
            adapter.setItems(audios);
        });
        audioViewModel.fetchAudioList(courseId);
    }
}
