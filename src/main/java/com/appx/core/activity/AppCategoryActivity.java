/*
 * Lets the user pick an app category. onCreate builds, in code, a horizontal tab strip above a
 * RecyclerView, shows the list tab, then fetches the categories into the shared categories list.
 * Both tab adapters read that same list, so whichever one is attached shows the fetched rows after
 * notifyDataSetChanged. A picked row comes back through onItemSelected, which posts the choice for
 * the session's user and toasts the server's message or the error.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AppCategoryDataModel;
import com.appx.core.model.AppCategoryPostResponseModel;
import com.appx.core.model.AppCategoryResponseModel;

import java.util.ArrayList;
import java.util.List;

import adapter.ItemGridAdapter;
import adapter.ItemListAdapter;
import adapter.TabAdapter;
import app.api.ApiClient;
import app.payment.ApiErrors;
import live.teachextra.android.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.SessionManager;

/**
 * App Category (drawer row): the app's categories (get/app_categories) as a list or, on the Grid tab, a grid; the one
 * picked becomes the user's (post/update_user_app_category), told in a toast.
 */
public class AppCategoryActivity extends CustomAppCompatActivity implements ItemListAdapter.ItemListener {
    private RecyclerView list;
    /**
     * Every adapter that showTab creates shares this list by reference. It is only ever appended
     * to, so switching tabs after the fetch shows the loaded categories without fetching again.
     */
    private List<AppCategoryDataModel> categories = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        RecyclerView tabs = new RecyclerView(this);
        tabs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        tabs.setAdapter(new TabAdapter(List.of(getString(R.string.tab_list), getString(R.string.tab_grid)), this::showTab));
        list = new RecyclerView(this);
        list.setId(R.id.item_list);
        screen.addView(tabs);
        screen.addView(list);
        setContentView(screen);
        // This runs before the request so the list already has an adapter when onResponse calls
        // getAdapter(); without it that call would return null.
        showTab(0);
        ApiClient.getInstance().getService().getAppCategories(0, new SessionManager(this).getUserId()).enqueue(new Callback<AppCategoryResponseModel>() {
            @Override
            public void onResponse(Call<AppCategoryResponseModel> call, Response<AppCategoryResponseModel> response) {
                // A non-2xx reply or an empty body leaves the list unchanged and shows nothing;
                // only transport failures reach the toast in onFailure.
                if (response.isSuccessful() && response.body() != null) {
                    categories.addAll(response.body().getData());
                    list.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<AppCategoryResponseModel> call, Throwable t) {
                Toast.makeText(AppCategoryActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /** Tab 0: the categories as a list (ItemListAdapter); 1: as a grid (ItemGridAdapter). */
    private void showTab(int tab) {
        // Any tab other than 0 gets the two-column grid. Each switch replaces both the layout
        // manager and the adapter, over the same categories list.
        list.setLayoutManager(tab == 0 ? new LinearLayoutManager(this) : new GridLayoutManager(this, 2));
        list.setAdapter(tab == 0 ? new ItemListAdapter(categories, this) : new ItemGridAdapter(categories, this));
    }

    @Override
    public void onItemSelected(String id) {
        ApiClient.getInstance().getService().updateUserAppCategory(new SessionManager(this).getUserId(), id).enqueue(new Callback<AppCategoryPostResponseModel>() {
            @Override
            public void onResponse(Call<AppCategoryPostResponseModel> call, Response<AppCategoryPostResponseModel> response) {
                // A successful reply with a body shows the body's message; otherwise
                // ApiErrors.messageOf turns the response into the text shown.
                Toast.makeText(AppCategoryActivity.this, response.isSuccessful() && response.body() != null
                        ? response.body().getMessage() : ApiErrors.messageOf(response), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Call<AppCategoryPostResponseModel> call, Throwable t) {
                Toast.makeText(AppCategoryActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
