package com.appx.core.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** A quiz. Extras: quiz_title_id, title. */
public class QuizActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        showTitle();
    }

    /** The quiz screen as a fragment, shown in another screen's container (current affairs' Quiz tab). Arguments: quiz_title_id, title. */
    public static class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView title = new TextView(inflater.getContext());
            title.setId(android.R.id.title);
            title.setText(requireArguments().getString("title"));
            title.setTextSize(20);
            title.setGravity(Gravity.CENTER);
            return title;
        }
    }
}
