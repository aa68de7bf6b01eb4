package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;

import com.appx.core.model.OfflineCenterModel;

import app.api.ApiClient;
import app.payment.PaymentSheet;
import live.teachextra.android.R;

/** Offline Centres: the centres from the backend (get/zoomcategory); a centre opens its courses. */
public class OfflineCenterActivity extends CustomAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_item);
        PaymentSheet.load(this, ApiClient.getInstance().getService().getZoomCategories(), centres -> {
            for (OfflineCenterModel centre : centres.getData()) {
                // As ActionClickListener2's default (offline centre) branch: the centre's name as "centerName".
                PaymentSheet.addLinkRow(this, centre.getOfflineCenter(), v -> startActivity(
                        new Intent(this, OfflineCenterCoursesActivity.class).putExtra("centerName", centre.getOfflineCenter())));
            }
        });
    }
}
