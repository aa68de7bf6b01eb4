package com.appx.core.activity;

import android.app.ProgressDialog;
import android.widget.EditText;

import com.appx.core.viewmodel.AuthenticationViewModel;

import java.util.regex.Pattern;

// GAP: the change-password screen (new and confirm fields, its button is ViewClickHandler 4) is not built yet.
public class ChangePasswordActivity extends CustomAppCompatActivity {

    /** The strong-password rule: 8 or more characters with a digit, a lower and an upper case letter and a symbol. */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^A-Za-z0-9])\\S{8,}$");

    public static final class Binding {
        public EditText enterNewPassword;
        public EditText confirmPassword;
    }

    public Binding binding = new Binding();
    public ProgressDialog progressDialog;
    public AuthenticationViewModel viewModel;
    public String email;
    public String otp;
}
