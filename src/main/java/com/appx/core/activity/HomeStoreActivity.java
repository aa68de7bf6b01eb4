/*
 * Uses the same shape as the exam list: one RecyclerView with the item_list id is the whole
 * layout. When get/productlist answers through PaymentSheet.load, the lambda attaches a
 * StoreAdapter over the returned products.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.StoreAdapter;
import app.api.ApiClient;
import app.payment.PaymentSheet;

/** Pen Drive Courses: the store's products (get/productlist); a product opens in StoreActivity. */
public class HomeStoreActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView products = new RecyclerView(this);
        products.setId(live.teachextra.android.R.id.item_list);
        products.setLayoutManager(new LinearLayoutManager(this));
        setContentView(products);
        // Until the answer arrives the list has no adapter and shows nothing.
        PaymentSheet.load(this, ApiClient.getInstance().getService().getProductList(),
                answer -> products.setAdapter(new StoreAdapter(this, answer.getData())));
    }
}
