package app.adapter;

import android.content.Context;

import com.appx.core.model.TestSubjectiveModel;

// GAP: the subjective test list (tap is ActionClickListener case 11)
public class SubjectiveTestAdapter {
    public String purchaseStatus;
    public Context context;
    public SubjectiveTestListener listener;

    public interface SubjectiveTestListener {
        void onSubjectiveTestClicked(TestSubjectiveModel test);
    }
}
