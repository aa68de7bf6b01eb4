package com.appx.core.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.appx.core.viewmodel.AuthenticationViewModel;

import util.SessionManager;

// GAP: the profile form after an OTP sign-in (name, district, state; ViewClickHandler 14 sends it) is not built yet.
public class OTPSignUpActivity extends CustomAppCompatActivity {

    public static final class Binding {
        public EditText userName;
        public EditText enterDistrict;
        public Spinner states;
        public ProgressBar progressBar;
        public Button signUpButton;
        public View snackbarLayoutContainer;
    }

    public Binding binding = new Binding();
    public SessionManager sessionManager;
    public String phoneNumber;
    public Context context;
    public AuthenticationViewModel viewModel;
}
