/*
 * Binds the sign-up form's fields, a progress bar and the submit button. Taps on the date of birth
 * and on submit go to numbered click handlers built with this activity. Results come back through
 * onSignUpSuccess, which opens MainActivity in a fresh task, or through onSignUpFailure, which
 * makes the form usable again and shows a toast. The view model and postModel are public fields
 * for that code to use; onCreate creates the view model and leaves postModel null.
 */
package com.appx.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.NewSignUpPostModel;
import com.appx.core.viewmodel.AuthenticationViewModel;

import live.teachextra.android.R;

/** The sign-up form with gender, height, weight and date of birth (sign-in's "Sign up with health details"); submit is ScreenClickHandler branch 13; the date of birth is picked (ClickHandler 12). */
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

    /**
     * Every field is typed as plain View, so code that reads text or checks the box must first
     * cast it to its widget type.
     */
    public Binding binding = new Binding();
    public AuthenticationViewModel viewModel;
    public NewSignUpPostModel postModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_sign_up);
        // The view model is scoped to this activity, so it survives rotation while the form is on
        // screen.
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        binding.termsCheckbox = findViewById(R.id.terms_checkbox);
        binding.firstName = findViewById(R.id.first_name);
        binding.lastName = findViewById(R.id.last_name);
        binding.phone = findViewById(R.id.phone);
        binding.email = findViewById(R.id.email);
        binding.password = findViewById(R.id.password);
        binding.gender = findViewById(R.id.gender);
        binding.dob = findViewById(R.id.dob);
        // The date of birth is picked through a handler rather than typed, which is why the field
        // gets a click listener.
        binding.dob.setOnClickListener(new app.listeners.ClickHandler(this, 12));
        binding.weight = findViewById(R.id.weight);
        binding.height = findViewById(R.id.height);
        binding.progressBar = findViewById(R.id.progress_bar);
        binding.submitButton = findViewById(R.id.submit_button);
        binding.submitButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickHandler(this, 13));
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Signed up and in: on to the home screen. */
    public void onSignUpSuccess() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, sign-up
        // included. Pressing Back on the home screen therefore cannot return to this form.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** The backend refused or could not be reached: the form can be sent again. */
    public void onSignUpFailure(String message) {
        // This reverses the busy state of the submit step: the progress bar is hidden, and the
        // button is made both enabled and clickable so it accepts taps again.
        binding.progressBar.setVisibility(View.GONE);
        binding.submitButton.setEnabled(true);
        binding.submitButton.setClickable(true);
        // A null message falls back to the generic sign_up_failed string; any other message is
        // shown as given.
        showMessage(message == null ? getString(R.string.sign_up_failed) : message);
    }
}
