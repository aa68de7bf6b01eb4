package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import app.adapter.TeachersAdapter;
import app.api.ApiClient;
import app.payment.PaymentSheet;
import live.teachextra.android.R;

/** Teachers: the teachers from the backend (get/teacherlist); a teacher opens their Drive courses (TeachersAdapter); Search finds one by name. */
public class TeachersActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_item);
        findViewById(R.id.search_icon).setVisibility(android.view.View.VISIBLE);
        findViewById(R.id.search_icon).setOnClickListener(v -> startActivity(new Intent(this, InstructorSearchActivity.class)));
        PaymentSheet.load(this, ApiClient.getInstance().getService().getTeacherList("0"), teachers -> new TeachersAdapter(this).show(teachers.getData()));
    }
}
