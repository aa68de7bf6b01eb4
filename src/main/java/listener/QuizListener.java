package listener;

import com.appx.core.model.QuizTitleModel;

/** Receives a quiz fetched by its title id. */
public interface QuizListener {
    void onQuizLoaded(QuizTitleModel quiz);
}
