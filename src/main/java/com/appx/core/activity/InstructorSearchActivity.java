package com.appx.core.activity;

import android.view.View;

// GAP: the instructor search; its clear button (c branch 8) empties the input and hides the list.
public class InstructorSearchActivity extends CustomAppCompatActivity {
    // GAP: search the instructors for the typed text
    public void performSearch() {
    }

    public static final class Binding {
        public View searchInput;
        public View footer;
        public View list;
    }

    public Binding binding = new Binding();
}
