package app.adapter;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.TestNavModel;

import java.util.List;

/** A test section's question cells in a grid: number (TestAdapter's cell, coloured by its state, whose tap jumps to the question). */
public class QuestionGridAdapter extends TestAdapter {

    public QuestionGridAdapter(List<TestNavModel> questions, TestActivity activity) {
        super(activity, questions);
    }
}
