package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import app.coursedetail.ProductFragment;

import com.appx.core.model.ProductDataItem;

import live.teachextra.android.R;

/** A store product: the one a product row passes as "data" (ProductFragment; its Buy now opens the order). */
// GAP: the product by extras id, is_notification (slider, pop-up) is not loaded yet.
public class StoreActivity extends CustomAppCompatActivity {
    public View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        loadingView = findViewById(R.id.loading_view);
        ProductDataItem product = (ProductDataItem) getIntent().getSerializableExtra("data");
        if (product != null && savedInstanceState == null) {
            ProductFragment page = new ProductFragment();
            Bundle args = new Bundle();
            args.putSerializable("product", product);
            page.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(R.id.frame, page).commit();
        }
    }
}
