package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.FolderCourseViewModel;

/** A bought folder course's contents: the course selected in FolderCourseViewModel, by its name. */
public class FolderCourseTabContentsActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse().getCourseName());
        showTitle();
    }
}
