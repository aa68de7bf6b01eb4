package com.appx.core.activity;

import android.view.View;
import android.widget.Toast;

import com.appx.core.model.NewSignUpPostModel;
import com.appx.core.viewmodel.AuthenticationViewModel;

// GAP: the sign-up form with gender, height, weight and date of birth; submit is c branch 13.
public class NewSignUpActivity extends CustomAppCompatActivity {

    public static final class Binding {
        public View termsCheckbox;
        public View firstName;
        public View lastName;
        public View phone;
        public View email;
        public View password;
        public View gender;
        public View dob;
        public View weight;
        public View height;
        public View progressBar;
        public View submitButton;
    }

    public Binding binding = new Binding();
    public AuthenticationViewModel viewModel;
    public NewSignUpPostModel postModel;

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
