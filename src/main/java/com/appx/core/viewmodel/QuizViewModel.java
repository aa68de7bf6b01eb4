/*
 * fetchQuizByTitleId asks for the quiz title with the session's user id and gives the first entry
 * of the answer to the listener. On an error answer, an empty list or a failed request it only
 * logs, and the listener is never called. The two setters keep a quiz and a title on this view
 * model instance.
 */
package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.Appx;
import com.appx.core.model.QuizTitleByIdResponse;

import app.api.ApiClient;
import listener.QuizListener;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import util.SessionManager;
import utils.AppUtils;
import com.appx.core.model.QuizTitleModel;

/** Quizzes, fetched from the backend. */
public class QuizViewModel extends ViewModel {
    private QuizTitleModel selectedQuiz;
    private QuizTitleModel quizTitle;

    public void setSelectedQuiz(QuizTitleModel selectedQuiz) {
        this.selectedQuiz = selectedQuiz;
    }

    public void setQuizTitle(QuizTitleModel quizTitle) {
        this.quizTitle = quizTitle;
    }

    public void fetchQuizByTitleId(QuizListener listener, String quizTitleId) {
        // The user id is read at call time, so the request is for whoever is signed in then.
        String userId = new SessionManager(Appx.context).getUserId();
        ApiClient.getInstance().getService().getQuizTitleById(quizTitleId, userId).enqueue(new Callback<QuizTitleByIdResponse>() {
            @Override
            public void onResponse(Call<QuizTitleByIdResponse> call, Response<QuizTitleByIdResponse> response) {
                // Only a non-empty data list reaches get(0).
                if (response.isSuccessful() && response.body() != null && !AppUtils.isEmpty(response.body().getData())) {
                    listener.onQuizLoaded(response.body().getData().get(0));
                } else {
                    Logger.debug("quiz " + quizTitleId + ": HTTP " + response.code());
                }
            }

            @Override
            public void onFailure(Call<QuizTitleByIdResponse> call, Throwable t) {
                Logger.debug("quiz " + quizTitleId + ": " + t);
            }
        });
    }
}
