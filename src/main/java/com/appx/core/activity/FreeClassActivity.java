/*
 * Builds one RecyclerView as the whole content view. When the exam-list request answers through
 * PaymentSheet.load, the lambda attaches an ExamAdapter over the returned data, so the list stays
 * empty until then.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ExamAdapter;
import app.api.ApiClient;
import app.payment.PaymentSheet;

/** Free Classes: the exams from the backend (get/examslist); an exam opens its free classes (FreeCourseActivity). */
public class FreeClassActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView exams = new RecyclerView(this);
        // The list gets the item_list id so it can be found by that id like the other list
        // screens.
        exams.setId(live.teachextra.android.R.id.item_list);
        exams.setLayoutManager(new LinearLayoutManager(this));
        setContentView(exams);
        PaymentSheet.load(this, ApiClient.getInstance().getService().getExamsList(),
                answer -> exams.setAdapter(new ExamAdapter(this, answer.getData())));
    }
}
