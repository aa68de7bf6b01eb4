package app.adapter;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestNavModel;

import java.util.List;

/** A test section's questions as a list: number (TestAdapter's cell, coloured by its state, whose tap jumps to the question). */
public class QuestionListAdapter extends TestAdapter {

    public QuestionListAdapter(List<TestNavModel> questions, TestActivity activity) {
        super(activity, questions);
    }
}
