/*
 * Reads a doubt saved as JSON under the "DOUBT" preference key, shows its text, then asks the
 * backend for that doubt's comments with getDoubtComments. When the reply arrives, one inflated
 * card per comment is appended to a LinearLayout. An unsuccessful reply or a network failure only
 * writes a debug log line, and the list stays empty. commentCard builds each card through
 * QuestionBinding, whose fields here hold the comment text, the image and the image's container.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtCommentResponseModel;
import com.appx.core.model.DoubtListDataModel;
import com.google.gson.Gson;

import app.api.ApiClient;
import app.ui.binding.QuestionBinding;
import live.teachextra.android.R;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.AppUtils;

/** The doubt saved under pref "DOUBT" and its comments from the backend. */
public class DoubtCommentActivity extends CustomAppCompatActivity {
    /**
     * Set once in onCreate from the saved JSON; its id selects which comments are fetched.
     */
    public DoubtListDataModel doubt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doubt_comment);
        doubt = new Gson().fromJson(sharedPreferences.getString("DOUBT", null), DoubtListDataModel.class);
        ((TextView) findViewById(R.id.doubt_text)).setText(doubt.getDoubt());
        LinearLayout list = findViewById(R.id.comment_list);
        // Retrofit on Android delivers this callback on the main thread, so the cards can be added
        // to the view directly inside it.
        ApiClient.getInstance().getService().getDoubtComments("-1", doubt.getId()).enqueue(new Callback<DoubtCommentResponseModel>() {
            @Override
            public void onResponse(Call<DoubtCommentResponseModel> call, Response<DoubtCommentResponseModel> response) {
                // A missing body is handled like an HTTP error: the status code is logged and no
                // cards are added.
                if (!response.isSuccessful() || response.body() == null) {
                    Logger.debug("doubt comments: HTTP " + response.code());
                    return;
                }
                // Cards are appended in the order the backend returns the comments.
                for (DoubtCommentDataModel comment : response.body().getData()) {
                    list.addView(commentCard(list, comment).root);
                }
            }

            @Override
            public void onFailure(Call<DoubtCommentResponseModel> call, Throwable t) {
                Logger.debug("doubt comments: " + t);
            }
        });
    }

    /** A comment's card (QuestionBinding's card layout): its text, and its image when it has one. */
    private QuestionBinding commentCard(LinearLayout list, DoubtCommentDataModel comment) {
        // Inflated against list with attachToRoot false, so the card gets the list's layout params
        // but is only added by the caller.
        CardView card = (CardView) getLayoutInflater().inflate(R.layout.item_doubt_comment, list, false);
        // Go by use, not by field name: replyEdt receives the comment text, relativeRoot is the
        // ImageView for the picture, and recyclerReplies is the view hidden when there is no
        // picture.
        QuestionBinding binding = new QuestionBinding(card, card.findViewById(R.id.chunk_icon), card.findViewById(R.id.chunk_avatar),
                card.findViewById(R.id.chunk_tick), card.findViewById(R.id.image_view_88), card.findViewById(R.id.image_chunk),
                card.findViewById(R.id.card_4), card.findViewById(R.id.recycler_container), card.findViewById(R.id.chunk_name),
                card.findViewById(R.id.chunk_content));
        ((TextView) binding.replyEdt).setText(comment.getComment());
        // An empty or missing image URL hides the image area, so the card shows only text.
        if (AppUtils.isEmpty(comment.getImage())) binding.recyclerReplies.setVisibility(View.GONE);
        else {
            AppUtils.loadImage(this, (ImageView) binding.relativeRoot, comment.getImage());
            // The image opens on the whole screen (ItemClickHandler case 12).
            binding.relativeRoot.setOnClickListener(new com.amplifyframework.devmenu.ItemClickHandler(binding, comment, 12));
        }
        // The caller adds binding.root to the list.
        return binding;
    }
}
