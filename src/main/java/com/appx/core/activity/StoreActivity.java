package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import app.api.ApiClient;
import app.coursedetail.ProductFragment;
import app.listeners.ViewActionListener;
import app.payment.PaymentSheet;

import com.appx.core.model.ProductDataItem;

import live.teachextra.android.R;

/**
 * A store product: the one a product row passes as "data", or the one of extra "id" (a slide's or pop-up's), loaded
 * under the loading view (ProductFragment; its Buy now opens the order).
 */
public class StoreActivity extends CustomAppCompatActivity {
    public View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        loadingView = findViewById(R.id.loading_view);
        ProductDataItem product = (ProductDataItem) getIntent().getSerializableExtra("data");
        if (product != null && savedInstanceState == null) {
            showProduct(product);
        } else if (product == null && savedInstanceState == null) {
            // The slide's or pop-up's tap that opened it shows the loading view (ViewActionListener 2) until the product answers.
            new ViewActionListener(this, 2).onClick(loadingView);
            PaymentSheet.load(this, ApiClient.getInstance().getService().getProductById(getIntent().getStringExtra("id")), answer -> {
                loadingView.setVisibility(View.GONE);
                showProduct(answer.getData());
            });
        }
    }

    private void showProduct(ProductDataItem product) {
        ProductFragment page = new ProductFragment();
        Bundle args = new Bundle();
        args.putSerializable("product", product);
        page.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(R.id.frame, page).commit();
    }
}
