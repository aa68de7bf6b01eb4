package com.appx.core.activity;

import android.os.Bundle;

import app.coursedetail.StudyMaterialFragment;

/** Study Material: the study material list (StudyMaterialFragment). */
public class StudyMaterialActivity extends CustomAppCompatActivity {
    public boolean isEBook;
    public boolean isBook;
    public boolean categorizedBook;
    public boolean onlyBook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEBook = getIntent().getBooleanExtra("isEBook", false);
        isBook = getIntent().getBooleanExtra("isBook", false);
        categorizedBook = getIntent().getBooleanExtra("categorizedBook", false);
        onlyBook = getIntent().getBooleanExtra("onlyBook", false);
        showContent(new StudyMaterialFragment(), true);
    }
}
