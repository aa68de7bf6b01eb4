package com.appx.core.activity;

import android.os.Bundle;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;

import app.listeners.OtpSpinnerAdapter;
import live.teachextra.android.R;

/** A new user's sign-up after OTP sign-in: their state, picked from a spinner whose first row is a hint. */
public class NewOTPSignUpActivity extends CustomAppCompatActivity {

    public Spinner stateSpinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_otp_sign_up);
        stateSpinner = findViewById(R.id.state_spinner);
        ArrayList<String> states = new ArrayList<>();
        states.add(getString(R.string.select_state));
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.states)));
        stateSpinner.setAdapter(new OtpSpinnerAdapter(this, states));
        findViewById(R.id.back_button).setOnClickListener(new app.listeners.ClickHandler(this, 11));
    }
}
