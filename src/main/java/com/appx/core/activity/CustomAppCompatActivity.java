package com.appx.core.activity;

import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's screens. */
public class CustomAppCompatActivity extends AppCompatActivity {

    /** Shows the screen's title (its manifest label) as its content. */
    protected void showTitle() {
        TextView title = new TextView(this);
        title.setId(android.R.id.title);
        title.setText(getTitle());
        title.setTextSize(20);
        title.setGravity(Gravity.CENTER);
        setContentView(title);
    }
}
