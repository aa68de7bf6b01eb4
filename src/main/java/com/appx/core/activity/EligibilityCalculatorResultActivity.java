package com.appx.core.activity;

// GAP: shows the eligibility result for the extra calculator_model.
public class EligibilityCalculatorResultActivity extends CustomAppCompatActivity {
}
