package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.appx.core.model.ProductDataItem;

import live.teachextra.android.R;

/** A store product: the one a product row passes as "data". */
// GAP: the product by extras id, is_notification (slider, pop-up) is not loaded yet.
public class StoreActivity extends CustomAppCompatActivity {
    public View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        loadingView = findViewById(R.id.loading_view);
        ProductDataItem product = (ProductDataItem) getIntent().getSerializableExtra("data");
        if (product != null) {
            ((TextView) findViewById(R.id.title)).setText(product.getTitle());
            ((TextView) findViewById(R.id.price)).setText(product.getPrice());
        }
    }
}
