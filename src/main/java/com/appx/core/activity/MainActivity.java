package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import app.coursedetail.HomeFragment2;
import live.teachextra.android.R;

/** The start screen: the home screen in a navigation drawer. */
public class MainActivity extends CustomAppCompatActivity {

    public DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_container, new HomeFragment2())
                    .commit();
        }
        drawerItem(R.id.nav_sign_in, SignInActivity.class);
        drawerItem(R.id.nav_search, SearchActivity.class);
        drawerItem(R.id.nav_store_search, StoreSearchActivity.class);
        drawerItem(R.id.nav_settings, SettingActivity.class);
        drawerItem(R.id.nav_check_update, CheckActivity.class);
        drawerItem(R.id.nav_developer_options, DeveloperOptionsActivity.class);
    }

    /** The drawer row with this id opens screen. */
    private void drawerItem(int id, Class<?> screen) {
        findViewById(id).setOnClickListener(v -> {
            drawerLayout.closeDrawers();
            startActivity(new Intent(this, screen));
        });
    }

    public void openDrawer() {
        drawerLayout.openDrawer(GravityCompat.START);
    }
}
