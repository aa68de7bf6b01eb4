package com.appx.core.activity;

// GAP: a faculty member's screen (extra "faculty": FacultyDataModel) is not built yet.
public class FacultyActivity extends CustomAppCompatActivity {
}
