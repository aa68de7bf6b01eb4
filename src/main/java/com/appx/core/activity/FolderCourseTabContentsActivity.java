package com.appx.core.activity;

// GAP: the folder course's tabbed contents.
public class FolderCourseTabContentsActivity extends CustomAppCompatActivity {
}
