/*
 * Builds the extra-field sign-up form from a view binding, fills the state spinner, and prepares
 * the image-choice dialog and four activity-result launchers. The launchers are registered in
 * onCreate, before the activity starts, as the Activity Result API requires, and each hands its
 * result to a dispatcher with its own index. A chosen or cropped image reaches setProfileImage,
 * which keeps it in imageUri and shows it. The sign-up button and profile image use
 * SignUpClickListener 0 and 1, and onSignUpSuccess or onSignUpFailure handle the backend's answer.
 */
package com.appx.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.AuthenticationViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.theartofdev.edmodo.cropper.CropImage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

import app.callback.CallbackDispatcher;
import app.callback.CallbackDispatcher2;
import app.callback.DispatchListener;
import app.common.CallbackAdapter;
import app.listeners.SignUpClickListener;
import app.listeners.SignUpSpinnerAdapter;
import app.ui.binding.OptionsBinding;
import app.ui.binding.SignUpBinding;
import live.teachextra.android.R;

/** Sign-up with the extra fields (guardian, state, district, address, pincode, profile image). */
public class SignUpWithExtraFieldsActivity extends CustomAppCompatActivity {
    /** The file the camera writes the photo to. */
    public String takePhotoPath;

    /**
     * SignUpActivity reuses this form and changes its referral field and sign-up button through
     * this binding.
     */
    public SignUpBinding binding;
    public OptionsBinding optionsBinding;
    public Dialog imageDialog;
    /**
     * Scoped to this activity; SignUpActivity copies this same instance into its viewModel after
     * super.onCreate.
     */
    public AuthenticationViewModel authenticationViewModel;
    /** The strong-password rule: 8 or more characters with a digit, a lower and an upper case letter and a symbol. */
    public final Pattern passwordPattern = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[^A-Za-z0-9])\\S{8,}$");
    /** The chosen profile image, or null. */
    public Uri imageUri;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<String> readStoragePermission;
    public ActivityResultLauncher<Intent> pickImage;
    /**
     * TakePicture writes to the Uri given at launch and reports a Boolean for success.
     */
    public ActivityResultLauncher<Uri> takePhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SignUpBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);

        ArrayList<String> states = new ArrayList<>();
        // The select_state prompt sits at index 0, so every state from the array appears one
        // position later than in the array.
        states.add(getString(R.string.select_state));
        states.addAll(Arrays.asList(getResources().getStringArray(R.array.states)));
        binding.stateSpinner.setAdapter(new SignUpSpinnerAdapter(this, states));

        optionsBinding = OptionsBinding.inflate(getLayoutInflater());
        imageDialog = new Dialog(this);
        // Built once here and reused each time the image options are shown.
        imageDialog.setContentView(optionsBinding.root);
        // Each dispatcher gets this activity and an index; the indices are separate for each
        // dispatcher class.
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new DispatchListener(this, 8));
        readStoragePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackDispatcher2(this, 7));
        pickImage = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(this, 8));
        takePhoto = registerForActivityResult(new ActivityResultContracts.TakePicture(), new CallbackDispatcher(this, 7));

        binding.signUpButton.setOnClickListener(new SignUpClickListener(this, 0));
        binding.profileImage.setOnClickListener(new SignUpClickListener(this, 1));
    }

    /** The crop screen's result (request 203): its image becomes the profile image. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled crop or any other request code leaves the current image unchanged.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            setProfileImage(CropImage.getActivityResult(data).getUri());
        }
    }

    public void setProfileImage(Uri uri) {
        // A null uri keeps the image already chosen.
        if (uri != null) {
            imageUri = uri;
            binding.profileImage.setImageURI(uri);
        }
    }

    /** The user is created and signed in: on to the home screen. */
    public void onSignUpSuccess() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK with NEW_TASK empties the task before MainActivity starts, so Back cannot
        // return to sign-up.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /** The backend refused or could not be reached: the form can be sent again. */
    public void onSignUpFailure(String message) {
        // These steps undo the sending state: progress is hidden and the button is enabled and
        // clickable again.
        binding.progressBar.setVisibility(View.GONE);
        binding.signUpButton.setEnabled(true);
        binding.signUpButton.setClickable(true);
        // A null message falls back to sign_up_failed.
        Snackbar.make(binding.root, message == null ? getString(R.string.sign_up_failed) : message, Snackbar.LENGTH_LONG).show();
    }
}
