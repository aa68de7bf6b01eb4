/*
 * Callback that takes the exam special chosen from ExamSpecialAdapter's cards.
 */
package adapter;

import com.appx.core.model.ExamSpecialModel;

public interface ExamSpecialListener {
    void onExamSelected(ExamSpecialModel exam);
}
