/*
 * Sends a course screen's doubt requests through Retrofit and passes the results to a
 * DoubtsCallback. Most calls go through answer(), which hands only a successful, non-null body to
 * a lambda and just logs anything else, so the screen hears nothing on failure. Posting with an
 * attachment takes two steps: the file is read whole, Base64-encoded and uploaded, and the path
 * the server returns goes to callback.postDoubt. The selected record video is static, so every
 * instance shares it.
 */
package com.appx.core.viewmodel;

import android.net.Uri;
import android.util.Base64;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.appx.core.model.AddDoubtModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CustomResponse;

import java.io.IOException;
import java.io.InputStream;

import app.api.ApiClient;
import app.coursedetail.CustomDoubtsFragment;
import callback.DoubtsCallback;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The doubts of a course on the backend: list, exams, teachers, post, delete, uploads. */
public class CustomDoubtsViewModel extends ViewModel {

    /** The doubt video last opened; StreamingActivity plays it. */
    private static AllRecordModel selectedRecordVideo;

    /**
     * Reads the shared value set by setSelectedRecordVideo, which is null until a video is set.
     */
    public static AllRecordModel getSelectedRecordVideo() {
        return selectedRecordVideo;
    }

    public void getDoubtList(DoubtsCallback callback, String userId, String courseId) {
        ApiClient.getInstance().getService().getDoubtList("-1", userId, courseId)
                .enqueue(answer("doubt list", body -> callback.showDoubts(body.getData())));
    }

    public void getDoubtExams(DoubtsCallback callback) {
        ApiClient.getInstance().getService().getDoubtExams("-1")
                .enqueue(answer("doubt exams", body -> callback.showExams(body.getData())));
    }

    public void getTeachers(DoubtsCallback callback, int courseId) {
        ApiClient.getInstance().getService().getTeacherByCourse(courseId)
                .enqueue(answer("teachers", body -> callback.showTeachers(body.getData())));
    }

    /** Uploads the attached file (the picked PDF, else the picked audio), then posts the doubt with the path it was given. */
    public void uploadImageAndAudio(CustomDoubtsFragment fragment, Uri uri) {
        // An explicit uri wins; when it is null, the fragment's audioUri is opened instead.
        Uri file = uri != null ? uri : fragment.audioUri;
        // Try-with-resources closes the stream after upload returns. That is fine because upload
        // reads every byte before it enqueues the request.
        try (InputStream stream = fragment.requireContext().getContentResolver().openInputStream(file)) {
            upload(file.getLastPathSegment(), stream, fragment);
        } catch (IOException e) {
            // An unreadable file is only logged, so no doubt gets posted.
            Logger.debug("doubt file: " + e);
        }
    }

    /** Uploads the recorded audio, then posts the doubt of the screen with the path it was given. */
    public void uploadAudio(Fragment fragment, String courseId, InputStream stream) {
        try {
            // The cast needs the fragment to implement DoubtsCallback; otherwise it throws
            // ClassCastException.
            upload("audio-" + courseId, stream, (DoubtsCallback) fragment);
        } catch (IOException e) {
            Logger.debug("doubt audio: " + e);
        }
    }

    public static void upload(String name, InputStream stream, DoubtsCallback callback) throws IOException {
        // The whole file is held in memory, and NO_WRAP keeps the Base64 text on one line with no
        // breaks.
        String file = Base64.encodeToString(stream.readAllBytes(), Base64.NO_WRAP);
        // Expects a JSON body whose data object carries the stored file's path.
        ApiClient.getInstance().getCommentService().uploadDoubtFile(name, file)
                .enqueue(answer("doubt upload", body -> callback.postDoubt(body.getAsJsonObject("data").get("path").getAsString())));
    }

    public void addNewDoubt(DoubtsCallback callback, AddDoubtModel doubt) {
        // The trailing "0" is always sent as the last argument. On success the screen clears and
        // reloads its list.
        ApiClient.getInstance().getService().addDoubt(doubt.getDoubt(), doubt.getExamId(), doubt.getUserId(),
                doubt.getUserName(), doubt.getCourseId(), doubt.getTeacherId(), doubt.getImage(),
                doubt.getTeacherName(), doubt.getFilePath(), "0")
                .enqueue(answer("add doubt", body -> callback.clearAndReload()));
    }

    public void removeDoubt(DoubtsCallback callback, String doubtId) {
        ApiClient.getInstance().getService().removeDoubt(doubtId).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                // Passes true when the server answered with a non-2xx status and false when the
                // delete succeeded.
                callback.onDoubtDeleted(!response.isSuccessful());
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
                // A network failure is reported the same way as a rejected delete.
                callback.onDoubtDeleted(true);
            }
        });
    }

    public void setSelectedRecordVideo(AllRecordModel recordVideo) {
        selectedRecordVideo = recordVideo;
    }

    private interface Answer<T> {
        void take(T body);
    }

    /** Gives a successful answer's body to answer; logs a failed one. */
    private static <T> Callback<T> answer(String what, Answer<T> answer) {
        return new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful() && response.body() != null) {
                    answer.take(response.body());
                } else {
                    // For example, a 500 on the list request logs "doubt list: HTTP 500". A 2xx
                    // with no body also lands here.
                    Logger.debug(what + ": HTTP " + response.code());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Logger.debug(what + ": " + t);
            }
        };
    }
}
