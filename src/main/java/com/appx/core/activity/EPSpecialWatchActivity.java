/*
 * Titles the screen from the "title" extra and adds a Download button, wired to ClickHandler mode
 * 4, at the top of the fragment container. Exam specials fetched with getExamSpecial("0") through
 * PaymentSheet.load are appended to an EpisodeAdapter. A tapped episode comes back to
 * onEpisodeClick, which opens YoutubePlayer2Activity with that episode's video id and title.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ExamSpecialModel;

import adapter.EpisodeAdapter;
import adapter.EpisodeListener;
import app.api.ApiClient;
import app.listeners.ClickHandler;
import app.payment.PaymentSheet;
import live.teachextra.android.R;

/**
 * An exam special (extras videoId, title), titled by it: Download asks for storage (ClickHandler 4, request code
 * storagePermissionCode); below, the specials as episodes (EpisodeAdapter), an episode plays in YoutubePlayer2Activity.
 */
public class EPSpecialWatchActivity extends CustomAppCompatActivity implements EpisodeListener {
    /**
     * Request code 101, under which the storage permission is asked for.
     */
    public int storagePermissionCode = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        RecyclerView episodes = showList(R.id.episodes);
        Button download = new Button(this);
        download.setId(R.id.special_download);
        download.setText(R.string.special_download);
        download.setOnClickListener(new ClickHandler(this, 4));
        ((ViewGroup) findViewById(R.id.cf_fragment_container)).addView(download, 0);
        EpisodeAdapter adapter = new EpisodeAdapter(this);
        episodes.setAdapter(adapter);
        PaymentSheet.load(this, ApiClient.getInstance().getService().getExamSpecial("0"), body -> {
            // Rows are appended to whatever the adapter already holds, and a single
            // notifyDataSetChanged then redraws the whole list.
            adapter.items.addAll(body.getData());
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onEpisodeClick(ExamSpecialModel episode) {
        // The player reads the "videoId" and "title" extras, the same keys this screen itself is
        // opened with.
        startActivity(new Intent(this, YoutubePlayer2Activity.class).putExtra("videoId", episode.getVideoId()).putExtra("title", episode.getTitle()));
    }
}
