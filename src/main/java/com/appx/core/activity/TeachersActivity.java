package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import com.appx.core.model.InstructorDataItem;

import app.api.ApiClient;
import app.payment.PaymentSheet;
import live.teachextra.android.R;

/** Teachers: the teachers from the backend (get/teacherlist); a teacher opens their courses. */
public class TeachersActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_item);
        findViewById(R.id.search_icon).setVisibility(android.view.View.VISIBLE);
        findViewById(R.id.search_icon).setOnClickListener(v -> startActivity(new Intent(this, InstructorSearchActivity.class)));
        PaymentSheet.load(this, ApiClient.getInstance().getService().getTeacherList("0"), teachers -> {
            for (InstructorDataItem teacher : teachers.getData()) {
                // The teacher's id as "teacher_id", as the teacher rows of the first commit's
                // ActionClickListener (case 9) pass it.
                PaymentSheet.addLinkRow(this, teacher.getName(), v -> startActivity(
                        new Intent(this, UpTeacherDetailsActivity.class).putExtra("teacher_id", teacher.getId())));
            }
        });
    }
}
