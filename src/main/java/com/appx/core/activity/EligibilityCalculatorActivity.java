package com.appx.core.activity;

import android.view.View;
import android.widget.AutoCompleteTextView;

import com.appx.core.model.EligibilityModel;

import java.util.ArrayList;
import java.util.List;
import com.appx.core.model.EligibilityCalculatorModel;
import android.widget.ProgressBar;
import android.widget.TextView;

// GAP: the eligibility calculator (state picker, then the user's details; ViewClickHandler 7 picks the state) is not built yet.
public class EligibilityCalculatorActivity extends CustomAppCompatActivity {
    public EligibilityCalculatorModel calculatorModel = new EligibilityCalculatorModel();
    public ProgressBar progressBar;
    public TextView progressText;

    public AutoCompleteTextView stateSelect;
    public List<String> states = new ArrayList<>();
    public EligibilityModel eligibilityModel = new EligibilityModel();
    public View stateSelectLayout;
    public View mainUserLayout;
    public View nextButton;
    public View resultButton;
}
