/*
 * Binds the profile form: a name field, a district field shown only when
 * AppUtils.isOtpDistrictEnabled is true, a state spinner, and a send button handled by
 * ViewClickHandler 14. It also fetches the signed-in user's details to fill phoneNumber. Sending
 * goes through the handler, and the outcome returns to onProfileUpdated, which restores the
 * button, shows the message and closes the form only when the profile was saved.
 */
package com.appx.core.activity;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.api.ApiClient;
import app.listeners.ViewClickHandler;
import app.payment.PaymentSheet;
import live.teachextra.android.R;
import utils.AppUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.appx.core.viewmodel.AuthenticationViewModel;

import util.SessionManager;

/** The profile form (name, district, state; ViewClickHandler 14 sends it) of the signed-in user, from the profile's Update Profile. */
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
    /**
     * Null until getUserDetails answers; it is filled from the phone of the first user in that
     * answer.
     */
    public String phoneNumber;
    /**
     * The activity itself, kept as a Context.
     */
    public Context context;
    /**
     * Scoped to this activity, so the same instance is shared by the handler that receives this
     * activity.
     */
    public AuthenticationViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_sign_up);
        context = this;
        sessionManager = new SessionManager(this);
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        binding.userName = findViewById(R.id.user_name);
        binding.enterDistrict = findViewById(R.id.enter_district);
        // GONE rather than INVISIBLE, so a hidden district field takes up no space in the layout.
        binding.enterDistrict.setVisibility(AppUtils.isOtpDistrictEnabled() ? View.VISIBLE : View.GONE);
        binding.states = findViewById(R.id.states);
        List<String> states = new ArrayList<>();
        // The hint sits at position 0, so the real states start at index 1. With a states array of
        // 28 names, the spinner holds 29 rows.
        states.add(getString(R.string.select_state));
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.states)));
        // No dropdown resource is set, so the open dropdown uses the same simple_spinner_item
        // layout as the closed spinner.
        binding.states.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, states));
        binding.progressBar = findViewById(R.id.progress_bar);
        binding.signUpButton = findViewById(R.id.sign_up_button);
        binding.snackbarLayoutContainer = findViewById(R.id.snackbar_container);
        // The session's user id is parsed below as well, so a missing or non-numeric id throws
        // NumberFormatException while onCreate is still running.
        binding.signUpButton.setOnClickListener(new ViewClickHandler(this, 14));
        // The phone the profile is saved with: the user's, from the backend.
        PaymentSheet.load(this, ApiClient.getInstance().getService().getUserDetails(Integer.parseInt(sessionManager.getUserId())),
                user -> phoneNumber = user.getData().get(0).getPhone());
    }

    /** The profile was saved (saved) or refused (message): saved closes the form, else it can be sent again. */
    public void onProfileUpdated(boolean saved, String message) {
        // The busy state is undone before the toast, so a refused profile leaves the button usable
        // for another send.
        binding.progressBar.setVisibility(View.GONE);
        binding.signUpButton.setEnabled(true);
        binding.signUpButton.setClickable(true);
        // The message is shown in both cases; saved decides only whether the screen closes.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        if (saved) finish();
    }
}
