/*
 * Drives the extended sign-up screen by mode. Mode 0 checks the terms box, the connection and each
 * form field in a fixed order, stopping at the first failure with a message. Only when every check
 * passes does it show progress, lock the button, encode any chosen photo and send the trimmed
 * fields to the authentication view model. Any other mode handles the photo control: with camera
 * and storage permission it shows the image choice dialog, otherwise it requests the first missing
 * permission. Both modes read and write state held on the activity, such as its bindings, dialogs
 * and permission launchers.
 */
package app.listeners;

import android.app.Dialog;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.viewmodel.AuthenticationViewModel;
import com.google.android.material.snackbar.Snackbar;

import java.io.IOException;

import app.network.NetworkUtils;
import app.ui.binding.OptionsBinding;
import app.ui.binding.SignUpBinding;
import common.CommonUtils;
import kotlin.text.StringsKt;
import live.teachextra.android.R;
import utils.AppUtils;
import validation.Validator;

public final class SignUpClickListener implements View.OnClickListener {
    public final int mode;
    public final SignUpWithExtraFieldsActivity activity;

    public SignUpClickListener(SignUpWithExtraFieldsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                SignUpWithExtraFieldsActivity activity = this.activity;

                SignUpBinding signUpBinding = activity.binding;
                // Without the terms box ticked, nothing is validated; the else branch only shows a
                // reminder.
                if (signUpBinding.termsCheckBox.isChecked()) {
                    // The flag starts false and is set true only at the end of a passing chain, so
                    // any early exit, including no connection, skips the submission block.
                    boolean validate = false;
                    CommonUtils.hideKeyboard(activity);

                    if (!NetworkUtils.isConnected(activity)) {
                        signUpBinding = activity.binding;
                        String string = activity.getResources().getString(R.string.no_internet_connection);
                        // A Snackbar duration of -1 is LENGTH_SHORT.
                        Snackbar.make(signUpBinding.root, string, -1).show();
                    } else {
                        SignUpBinding binding = activity.binding;
                        // The password is trimmed before checking, so surrounding spaces never
                        // count towards its length.
                        String pwd = StringsKt.trim(String.valueOf(binding.passwordInput.getText())).toString();

                        // Advanced config requires a full match of the activity's password
                        // pattern. Otherwise any non-blank password of at least six characters
                        // passes, so abc12 fails and abc123 passes.
                        if (AppUtils.isAdvancedConfig()) {
                            if (!CommonUtils.isBlank(pwd) && activity.passwordPattern.matcher(pwd).matches()) {
                                validate = true;
                            }
                        } else {
                            if (!CommonUtils.isBlank(pwd) && pwd.length() >= 6) {
                                validate = true;
                            }
                        }
                        if (!validate) {
                            String string;
                            // The error text follows the same config switch, so it describes
                            // whichever rule was applied.
                            if (AppUtils.isAdvancedConfig()) {
                                string = activity.getResources().getString(R.string.password_validation_extra);
                            } else {
                                string = activity.getResources().getString(R.string.password_validation);
                            }
                            Toast.makeText(activity, string, Toast.LENGTH_SHORT).show();
                        } else {
                            // Only a fully valid form proceeds
                            validate = false;
                            SignUpBinding binding2 = activity.binding;
                            // Fields are checked in the order name, phone, email; each failure
                            // shows its own snackbar and ends the chain.
                            if (!Validator.isNotBlank(StringsKt.trim(binding2.nameInput.getText().toString()).toString())) {
                                binding2 = activity.binding;
                                String string = activity.getResources().getString(R.string.enter_your_name);
                                Snackbar.make(binding2.root, string, -1).show();
                            } else {
                                binding2 = activity.binding;
                                String name = StringsKt.trim(binding2.phoneInput.getText().toString()).toString();
                                if (!Validator.isValidPhone(name)) {
                                    binding2 = activity.binding;
                                    String string = activity.getResources().getString(R.string.please_enter_your_phone_number_validation);
                                    Snackbar.make(binding2.root, string, -1).show();
                                } else {
                                    binding2 = activity.binding;
                                    name = StringsKt.trim(binding2.emailInput.getText().toString()).toString();
                                    if (!Validator.isValidEmail(name)) {
                                        binding2 = activity.binding;
                                        String string = activity.getResources().getString(R.string.please_enter_your_email_id);
                                        Snackbar.make(binding2.root, string, -1).show();
                                    } else {
                                        binding2 = activity.binding;
                                        name = StringsKt.trim(binding2.guardianNameInput.getText().toString()).toString();
                                        Validator.isNotBlank(name);

                                        // District is checked only under the isEmailRequired
                                        // switch, the same switch that later decides whether the
                                        // district is sent.
                                        if (AppUtils.isEmailRequired() && !Validator.isNotBlank(StringsKt.trim(activity.binding.districtInput.getText().toString()).toString())) {
                                            binding2 = activity.binding;
                                            String string = activity.getResources().getString(R.string.enter_district);
                                            Snackbar.make(binding2.root, string, -1).show();
                                        } else if (AppUtils.isStateRequired() && activity.binding.stateSpinner.getSelectedItemPosition() == 0) {
                                            binding2 = activity.binding;
                                            String string = activity.getResources().getString(R.string.please_select_state);
                                            Snackbar.make(binding2.root, string, -1).show();
                                        } else {
                                            validate = true;
                                        }
                                    }
                                }
                            }

                        }
                    }
                    // The form is valid here. Progress is shown and the button is both disabled
                    // and made unclickable before the request, so repeated taps on it cannot start
                    // a second request.
                    if (validate) {
                        signUpBinding = activity.binding;
                        signUpBinding.progressBar.setVisibility(View.VISIBLE);

                        signUpBinding = activity.binding;
                        signUpBinding.signUpButton.setEnabled(false);

                        signUpBinding = activity.binding;
                        signUpBinding.signUpButton.setClickable(false);

                        String filePath = null;
                        // With no photo chosen, the image value stays null and is later sent as an
                        // empty string.
                        if (activity.imageUri != null) {
                            try {
                                filePath = CommonUtils.encodeImage(MediaStore.Images.Media.getBitmap(activity.getContentResolver(), activity.imageUri));
                            } catch (IOException e) {
                                // A photo that cannot be read ends the tap with the IOException
                                // thrown unchecked, after the progress bar is already shown and
                                // the button locked.
                                throw SignUpClickListener.<RuntimeException>sneakyThrow(e);
                            }
                        }

                        AuthenticationViewModel authenticationViewModel = activity.authenticationViewModel;

                        SignUpBinding binding = activity.binding;
                        // Each field is read and trimmed again here rather than reusing the values
                        // checked above.
                        String emailString = StringsKt.trim(binding.emailInput.getText().toString()).toString();
                        String passwordString = StringsKt.trim(String.valueOf(binding.passwordInput.getText())).toString();
                        String phoneString = StringsKt.trim(binding.phoneInput.getText().toString()).toString();
                        String nameString = StringsKt.trim(binding.nameInput.getText().toString()).toString();
                        String guardianNameString = StringsKt.trim(binding.guardianNameInput.getText().toString()).toString();
                        // State and district are sent as empty strings when their config switches
                        // are off; otherwise state uses the text of the spinner's selected item.
                        String stateString = AppUtils.isStateRequired() ? activity.binding.stateSpinner.getSelectedItem().toString() : "";
                        String districtString = AppUtils.isEmailRequired() ? StringsKt.trim(activity.binding.districtInput.getText().toString()).toString() : "";
                        // Address and pincode are not validated above and are sent as entered,
                        // after trimming.
                        String addressString = StringsKt.trim(activity.binding.addressInput.getText().toString()).toString();
                        String pincodeString = StringsKt.trim(activity.binding.pincodeInput.getText().toString()).toString();

                        // The call takes nine trimmed text values, the image string and the
                        // activity.
                        authenticationViewModel.signUpWithExtraFields2(
                                emailString, passwordString, phoneString, nameString, guardianNameString,
                                stateString, districtString, addressString, pincodeString,
                                (CommonUtils.isBlank(filePath)) ? "" : filePath, activity
                        );
                    }
                } else {
                    SignUpBinding binding = activity.binding;
                    final Snackbar snackbar = Snackbar.make(binding.root, "Agree the Terms and Conditions to proceed.", -1);
                    snackbar.show();
                }
                break;
            default:
                activity = this.activity;
                // Both permissions must be held before the picker dialog is shown.
                if (CommonUtils.hasStoragePermission(activity) && CommonUtils.hasCameraPermission(activity)) {
                    Dialog dialog = activity.imageDialog;
                    Window window = dialog.getWindow();
                    // The dialog window gets a transparent background, so only its content layout
                    // shows.
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    // The camera and gallery listeners are set again on each tap, replacing the
                    // ones from earlier taps.
                    OptionsBinding optionsBinding = activity.optionsBinding;
                    ((Button) optionsBinding.cameraButton).setOnClickListener(new ImageOptionClickListener(activity, 1));
                    optionsBinding = activity.optionsBinding;
                    ((Button) optionsBinding.galleryButton).setOnClickListener(new GalleryOptionClickListener(activity, 1));
                    Dialog dialog2 = activity.imageDialog;
                    dialog2.show();
                } else if (!CommonUtils.hasCameraPermission(activity)) {
                    ActivityResultLauncher<String> permissionLauncher = activity.cameraPermission;
                    permissionLauncher.launch("android.permission.CAMERA");
                } else if (!CommonUtils.hasStoragePermission(activity)) {
                    ActivityResultLauncher<String> permissionLauncher2 = activity.readStoragePermission;
                    CommonUtils.requestPermission(permissionLauncher2);
                }
        }
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original exception is thrown
        // as is. The declared RuntimeException return type only lets callers write throw in front
        // of the call.
        throw (T) thrown;
    }
}
