package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.appx.core.model.EligibilityCalculatorModel;
import com.appx.core.model.SearchResponseModel;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiClient;
import app.payment.PaymentSheet;
import live.teachextra.android.R;

/** The eligibility result: the courses the backend finds for the extra calculator_model (get/eligible_items). */
public class EligibilityCalculatorResultActivity extends CustomAppCompatActivity {
    public final List<String> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eligibility_result);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items);
        ((ListView) findViewById(R.id.results)).setAdapter(adapter);
        EligibilityCalculatorModel model = (EligibilityCalculatorModel) getIntent().getSerializableExtra("calculator_model");
        PaymentSheet.load(this, ApiClient.getInstance().getService().getEligibleItems(model), answer -> {
            for (SearchResponseModel.Course course : answer.getData()) {
                items.add(course.getCourseName());
            }
            adapter.notifyDataSetChanged();
        });
    }
}
