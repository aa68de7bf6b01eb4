package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.FolderCourseViewModel;

/** A bought folder course's contents: the course selected in FolderCourseViewModel, by its name; Chat opens its chat. */
public class FolderCourseTabContentsActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(new ViewModelProvider(this).get(FolderCourseViewModel.class).getSelectedCourse().getCourseName());
        showTitle();
        Button chat = new Button(this);
        chat.setId(live.teachextra.android.R.id.course_chat);
        chat.setText(live.teachextra.android.R.string.course_chat);
        chat.setOnClickListener(v -> startActivity(new Intent(this, FolderCourseChatActivity.class)));
        addContentView(chat, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
