package com.appx.core.activity;

import android.os.Bundle;

import app.coursedetail.CaListFragment;
import live.teachextra.android.R;
import navigation.FragmentNavigator;

/** Current affairs PDFs (drawer row): CaListFragment in fragment_container, where a row's PDF opens. */
public class CaListActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ca_list);
        FragmentNavigator.showFragment(this, R.id.fragment_container, new CaListFragment(), "CaListFragment");
    }
}
