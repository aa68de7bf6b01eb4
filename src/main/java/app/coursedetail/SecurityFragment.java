/*
 * Builds the password-change page. Save reads the three password fields at tap time and sends them
 * with the session's user id in one request. The outcome is shown in a Toast, which is skipped
 * once the fragment has left its activity.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.appx.core.model.UpdateNameResponse;

import app.api.ApiClient;
import live.teachextra.android.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The profile's security page: the current password, the new one twice, and Save (post/changesecurity). */
public class SecurityFragment extends BaseFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_security, container, false);
        // The service method receives the arguments in this order: user id, new password, current
        // password, confirm password. The fields are read at the moment Save is tapped.
        view.findViewById(R.id.save_password).setOnClickListener(v -> ApiClient.getInstance().getService().changePassword(
                userSession.getUserId(), text(view, R.id.new_password), text(view, R.id.current_password), text(view, R.id.confirm_password))
                .enqueue(new Callback<UpdateNameResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<UpdateNameResponse> call, @NonNull Response<UpdateNameResponse> response) {
                        // Any non-2xx status falls back to password_not_changed; on success the
                        // body is read without a null check.
                        show(response.isSuccessful() ? response.body().getMessage() : getString(R.string.password_not_changed));
                    }

                    @Override
                    public void onFailure(@NonNull Call<UpdateNameResponse> call, @NonNull Throwable t) {
                        // Network or conversion failures show the same fallback text as an HTTP
                        // error.
                        show(getString(R.string.password_not_changed));
                    }
                }));
        return view;
    }

    /**
     * Assumes id names an EditText inside view; a wrong id makes findViewById return null and
     * getText throw.
     */
    private static String text(View view, int id) {
        return ((EditText) view.findViewById(id)).getText().toString();
    }

    private void show(String message) {
        // The callback can arrive after the fragment is detached, and requireContext would throw
        // there, so nothing is shown then.
        if (isAdded()) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
