/*
 * Lists the exam specials from the backend and opens a special's watch screen when one is chosen.
 * The adapter is set on the list before the request is made, so the list starts empty and fills in
 * when the answer adds its items.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import com.appx.core.model.ExamSpecialModel;

import adapter.ExamSpecialAdapter;
import adapter.ExamSpecialListener;
import app.api.ApiClient;
import app.payment.PaymentSheet;
import live.teachextra.android.R;

/** Special Class: the exam specials; a special opens its watch screen (EPSpecialWatchActivity). */
public class SpecialClassActivity extends CustomAppCompatActivity implements ExamSpecialListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExamSpecialAdapter adapter = new ExamSpecialAdapter(this);
        showList(R.id.exam_specials).setAdapter(adapter);
        // The "0" argument goes to getExamSpecial as is; the answer's items are appended to the
        // adapter's list, not swapped in, and notifyDataSetChanged makes them show.
        PaymentSheet.load(this, ApiClient.getInstance().getService().getExamSpecial("0"), body -> {
            adapter.items.addAll(body.getData());
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onExamSelected(ExamSpecialModel exam) {
        // The watch screen gets the special's video id and title as the extras "videoId" and
        // "title".
        startActivity(new Intent(this, EPSpecialWatchActivity.class).putExtra("videoId", exam.getVideoId()).putExtra("title", exam.getTitle()));
    }
}
