/*
 * Reads the EligibilityCalculatorModel passed in the "calculator_model" extra and sends it to
 * getEligibleItems through PaymentSheet.load. Each returned course becomes an EligibilityItemModel
 * appended to the adapter of the results RecyclerView.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.EligibilityCalculatorModel;
import com.appx.core.model.EligibilityItemModel;
import com.appx.core.model.SearchResponseModel;

import app.adapter.EligibilityAdapter;
import app.api.ApiClient;
import app.payment.PaymentSheet;
import live.teachextra.android.R;

/** The eligibility result: the courses and test series (type 1 a course) the backend finds for the extra calculator_model (get/eligible_items). */
public class EligibilityCalculatorResultActivity extends CustomAppCompatActivity {
    /**
     * Final, so the adapter the RecyclerView holds is the same one the callback later fills.
     */
    public final EligibilityAdapter adapter = new EligibilityAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eligibility_result);
        RecyclerView results = findViewById(R.id.results);
        results.setLayoutManager(new LinearLayoutManager(this));
        results.setAdapter(adapter);
        // The extra comes back as a deserialized copy of the model built on the calculator screen.
        EligibilityCalculatorModel model = (EligibilityCalculatorModel) getIntent().getSerializableExtra("calculator_model");
        PaymentSheet.load(this, ApiClient.getInstance().getService().getEligibleItems(model), answer -> {
            for (SearchResponseModel.Course course : answer.getData()) {
                // The type arrives as a string and is parsed: for example "1" becomes 1, a course,
                // while a non-numeric type throws NumberFormatException.
                adapter.items.add(new EligibilityItemModel(Integer.parseInt(course.getType()), course.getId(), course.getCourseName()));
            }
            // One notify after the loop redraws all the new rows at once.
            adapter.notifyDataSetChanged();
        });
    }
}
