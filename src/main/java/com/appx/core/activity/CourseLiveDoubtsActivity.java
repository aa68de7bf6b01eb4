/*
 * Shows the signed-in user's live doubts as a horizontal strip of photos above a doubts list
 * fragment, and opens a chosen doubt in the doubt player. onCreate places VideoFragment, then asks
 * the API for the live doubts of the session's user id. Only a successful response with a body
 * fills the strip; every other outcome is only logged. Each photo row opens full screen through
 * ActionClickListener 14, and the fragment calls openDoubt to start VideoDoubtPlayerActivity.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.VideoDoubtUserDataModel;
import com.appx.core.model.VideoDoubtUserResponseModel;

import java.util.List;

import adapter.VideoFragment;
import app.adapter.ActionClickListener;
import app.api.ApiClient;
import app.ui.binding.DoubtViewHolder;
import live.teachextra.android.R;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.SessionManager;
import utils.AppUtils;

/** The user's live doubts (a photo opens on the whole screen: ActionClickListener 14) above the doubts list (VideoFragment). */
public class CourseLiveDoubtsActivity extends CustomAppCompatActivity implements VideoFragment.DoubtListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_live_doubts);
        RecyclerView list = findViewById(R.id.live_doubt_list);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        getSupportFragmentManager().beginTransaction().replace(R.id.doubt_list_fragment, new VideoFragment()).commit();
        // The request runs asynchronously; the strip stays empty until the answer arrives, and the
        // callback keeps a hold on this screen's list view.
        ApiClient.getInstance().getService().getUserLiveDoubts(new SessionManager(this).getUserId()).enqueue(new Callback<VideoDoubtUserResponseModel>() {
            @Override
            public void onResponse(Call<VideoDoubtUserResponseModel> call, Response<VideoDoubtUserResponseModel> response) {
                // An HTTP error or an empty body leaves the strip with no adapter at all, so no
                // photos show and the user sees no message.
                if (response.isSuccessful() && response.body() != null) list.setAdapter(photos(response.body().getData()));
                else Logger.debug("live doubts: HTTP " + response.code());
            }

            @Override
            public void onFailure(Call<VideoDoubtUserResponseModel> call, Throwable t) {
                Logger.debug("live doubts: " + t);
            }
        });
    }

    /**
     * The adapter reads the given list directly for both counting and binding, so getData() must
     * not be null or getItemCount throws.
     */
    private RecyclerView.Adapter<RecyclerView.ViewHolder> photos(List<VideoDoubtUserDataModel> doubts) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_doubt, parent, false)) {};
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // A new DoubtViewHolder wraps the row's view on every bind, only to hand
                // ActionClickListener the card together with that position's doubt.
                DoubtViewHolder row = new DoubtViewHolder();
                row.cardView = holder.itemView;
                AppUtils.loadImage(CourseLiveDoubtsActivity.this, (ImageView) row.cardView.findViewById(R.id.live_doubt_photo), doubts.get(position).getPhoto());
                row.cardView.setOnClickListener(new ActionClickListener(row, doubts.get(position), 14));
            }

            @Override
            public int getItemCount() {
                return doubts.size();
            }
        };
    }

    /** A doubt's answers: the doubt player with its comments. */
    @Override
    public void openDoubt(String doubtId) {
        startActivity(new Intent(this, VideoDoubtPlayerActivity.class).putExtra("doubt_id", doubtId));
    }
}
