package com.appx.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtCommentResponseModel;
import com.appx.core.model.DoubtListDataModel;
import com.google.gson.Gson;

import app.api.ApiClient;
import live.teachextra.android.R;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The doubt saved under pref "DOUBT" and its comments from the backend. */
public class DoubtCommentActivity extends CustomAppCompatActivity {
    public DoubtListDataModel doubt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doubt_comment);
        doubt = new Gson().fromJson(sharedPreferences.getString("DOUBT", null), DoubtListDataModel.class);
        ((TextView) findViewById(R.id.doubt_text)).setText(doubt.getDoubt());
        LinearLayout list = findViewById(R.id.comment_list);
        ApiClient.getInstance().getService().getDoubtComments("-1", doubt.getId()).enqueue(new Callback<DoubtCommentResponseModel>() {
            @Override
            public void onResponse(Call<DoubtCommentResponseModel> call, Response<DoubtCommentResponseModel> response) {
                if (!response.isSuccessful() || response.body() == null) {
                    Logger.debug("doubt comments: HTTP " + response.code());
                    return;
                }
                for (DoubtCommentDataModel comment : response.body().getData()) {
                    TextView row = new TextView(DoubtCommentActivity.this);
                    row.setText(comment.getComment());
                    list.addView(row);
                }
            }

            @Override
            public void onFailure(Call<DoubtCommentResponseModel> call, Throwable t) {
                Logger.debug("doubt comments: " + t);
            }
        });
    }
}
