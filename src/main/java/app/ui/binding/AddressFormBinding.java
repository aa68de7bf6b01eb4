/*
 * Holds direct references to the views of an address entry form: text inputs for name, email,
 * phone, address, city, zip, country, state and a note, plus a spinner, hint and title text and a
 * submit button. The constructor only stores what it is given, and every field is final, so the
 * set of views is fixed for the life of the binding.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

public final class AddressFormBinding {
    public final EditText addressInput;
    public final EditText cityInput;
    public final EditText countryInput;
    public final EditText emailInput;
    public final TextView hintText;
    public final int kind;
    public final EditText nameInput;
    public final EditText noteInput;
    public final EditText phoneInput;
    public final RelativeLayout root;
    public final Spinner spinner;
    public final Button submitButton;
    public final EditText stateInput;
    public final TextView titleText;
    public final EditText zipInput;

    /**
     * Returns the RelativeLayout passed in as root, the top of the held view tree.
     */
    public final RelativeLayout getRoot() {
        return this.root;
    }

    /**
     * Parameters arrive in a different order from the field declarations and are matched by name,
     * so swapping two EditText arguments still compiles but binds the wrong input.
     */
    public AddressFormBinding(RelativeLayout root, Button submitButton, EditText nameInput, TextView titleText, EditText emailInput, EditText phoneInput, EditText addressInput, EditText cityInput, EditText zipInput, EditText countryInput, EditText stateInput, EditText noteInput, Spinner spinner, TextView hintText, int kind) {
        this.kind = kind;
        this.root = root;
        this.submitButton = submitButton;
        this.nameInput = nameInput;
        this.titleText = titleText;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.countryInput = countryInput;
        this.stateInput = stateInput;
        this.noteInput = noteInput;
        this.spinner = spinner;
        this.hintText = hintText;
    }
}
