/*
 * Handles two profile links for ProfileFragment. Action 0 opens AadharActivity. Every other action
 * asks for confirmation and then calls the account-disable endpoint, reporting the result in a
 * Toast. After a successful response it ends the session through the fragment's
 * handleSessionTimeout.
 */
package app.coursedetail;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.appx.core.activity.AadharActivity;
import com.appx.core.model.CustomResponse;

import app.adapter.ConfirmDialog;
import app.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Profile links: 0 Setup Aadhaar, 1 Disable Account. */
public final class ProfileClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;
    public final int action;

    public ProfileClickListener(ProfileFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Only 0 is checked here, so any value other than 0 reaches the disable path below.
        if (action == 0) {
            fragment.startActivity(new Intent(fragment.getActivity(), AadharActivity.class));
            return;
        }
        // The disable request is sent only from the callback given to ConfirmDialog, never
        // straight from the tap.
        new ConfirmDialog(fragment.getActivity(), "Do you want to disable your account?", (dialog, which) -> ApiClient.getInstance().getService().disableUserAccount().enqueue(new Callback<CustomResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                        // isSuccessful means an HTTP 2xx status; the body is read without a null
                        // check.
                        if (response.isSuccessful()) {
                            Toast.makeText(fragment.getActivity(), response.body().getMessage(), Toast.LENGTH_LONG).show();
                            // Runs only after a successful disable, once the message Toast has
                            // been shown.
                            fragment.handleSessionTimeout();
                        } else {
                            // For example, a 500 response shows "error 500".
                            Toast.makeText(fragment.getActivity(), "error " + response.code(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable t) {
                        // Called for network or conversion failures, where no HTTP code exists.
                        Toast.makeText(fragment.getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }));
    }
}
