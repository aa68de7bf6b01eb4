/*
 * Sends the rating from the doubt player's rating dialog to the backend. The rating lives in a
 * shared FloatRef that a rating bar listener keeps updated, so the value sent is the one at the
 * moment of the click. The request runs asynchronously, and its outcome appears as a short toast.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.VideoDoubtPlayerActivity;
import com.appx.core.model.CustomResponse;
import com.google.gson.JsonObject;

import app.api.ApiClient;
import kotlin.jvm.internal.Ref;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.SessionManager;

/** The rating dialog's Submit: sends the doubt's rating (post/teacher_rating), says the answer and closes the dialog. */
public final class RatingSubmitListener implements View.OnClickListener {
    public final VideoDoubtPlayerActivity activity;
    public final Ref.FloatRef rating;
    public final Dialog dialog;
    public final int type;

    public RatingSubmitListener(VideoDoubtPlayerActivity activity, Ref.FloatRef rating, Dialog dialog, int type) {
        this.activity = activity;
        this.rating = rating;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", new SessionManager(activity).getUserId());
        body.addProperty("doubt_id", activity.doubtId);
        // The rating is rounded to a whole number and sent as text, so 3.5 becomes "4" and 2.4
        // becomes "2".
        body.addProperty("rating", String.valueOf(Math.round(rating.element)));
        ApiClient.getInstance().getService().postTeacherRating(body).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                Toast.makeText(activity, response.isSuccessful() ? response.body().getMessage() : "Could not send the rating", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                Toast.makeText(activity, "Could not send the rating", Toast.LENGTH_SHORT).show();
            }
        });
        // The dialog closes right after the request is queued, without waiting for the reply. The
        // toast still appears later on the activity.
        dialog.dismiss();
    }
}
