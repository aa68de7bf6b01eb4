/*
 * Inflates the sign-up form with extra fields, looks up each of its views by id and keeps them in
 * final fields. A second set of fields repeats several of those views under the names another
 * listener reads, so each pair of names points at one view object. The root itself also serves as
 * the snackbar container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import live.teachextra.android.R;

/** The views of activity_sign_up_extra_fields (the sign-up form with extra fields). */
public final class SignUpBinding {
    public final View root;
    public final ImageView profileImage;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText emailInput;
    public final EditText passwordInput;
    public final EditText guardianNameInput;
    public final Spinner stateSpinner;
    public final EditText districtInput;
    public final EditText addressInput;
    public final EditText pincodeInput;
    public final CheckBox termsCheckBox;
    public final View progressBar;
    public final View signUpButton;
    /** The same views under the names the sign-up listener (ViewClickHandler 22) reads them by. */
    public final CheckBox iAgreeCheckBox;
    public final EditText signUpPassword;
    public final EditText userName;
    public final EditText userPhoneNumber;
    public final EditText userEmail;
    public final EditText districtName;
    public final View snackbarLayoutContainer;
    public final EditText userReferralCode;

    /**
     * Each lookup returns null if its id is absent from the layout, and a view of another type
     * under a typed field throws ClassCastException on assignment.
     */
    private SignUpBinding(View root) {
        this.root = root;
        profileImage = root.findViewById(R.id.profile_image);
        nameInput = root.findViewById(R.id.name_input);
        phoneInput = root.findViewById(R.id.phone_input);
        emailInput = root.findViewById(R.id.email_input);
        passwordInput = root.findViewById(R.id.password_input);
        guardianNameInput = root.findViewById(R.id.guardian_name_input);
        stateSpinner = root.findViewById(R.id.state_spinner);
        districtInput = root.findViewById(R.id.district_input);
        addressInput = root.findViewById(R.id.address_input);
        pincodeInput = root.findViewById(R.id.pincode_input);
        termsCheckBox = root.findViewById(R.id.terms_checkbox);
        progressBar = root.findViewById(R.id.progress_bar);
        signUpButton = root.findViewById(R.id.sign_up_button);
        // The aliases are set after the lookups above because they copy those references; moving
        // them earlier would leave them null.
        iAgreeCheckBox = termsCheckBox;
        signUpPassword = passwordInput;
        userName = nameInput;
        userPhoneNumber = phoneInput;
        userEmail = emailInput;
        districtName = districtInput;
        // The only field in the second set with its own lookup; no field in the first set holds
        // this view.
        userReferralCode = root.findViewById(R.id.referral_code_input);
        // The root itself, not a view found by id.
        snackbarLayoutContainer = root;
    }

    public static SignUpBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the inflated root is returned unattached, so the
        // caller must place it, for example as content.
        return new SignUpBinding(inflater.inflate(R.layout.activity_sign_up_extra_fields, null, false));
    }
}
