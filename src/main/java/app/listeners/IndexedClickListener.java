/*
 * Routes a tap on a row or item to its owner, using a mode number, an owner object and the tapped
 * position, all fixed at construction. The owner is stored as Object and cast in each branch, so
 * the mode and the owner's type must match or the cast throws ClassCastException. A branch either
 * calls a selection method on an activity or fragment, opens a screen with data from the owner's
 * list, or forwards the item to a listener held by an adapter.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FreeCourseActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.StoreActivity;

import app.adapter.CourseAdapter;
import app.adapter.ExamAdapter;
import app.adapter.ListAdapter;
import app.adapter.StoreAdapter;
import app.adapter.TestAdapter;
import app.coursedetail.QuestionPagerFragment;

public final class IndexedClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final int position;

    public IndexedClickListener(Object target, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 to 2 pass the position straight to the player activity's own selectItem.
        switch (mode) {
            case 0: {
                ExoLiveActivity target = (ExoLiveActivity)this.target;
                int position = this.position;
                target.selectItem(position);
                break;
            }
            case 1: {
                LivePlayer1Activity activity = (LivePlayer1Activity) this.target;
                int position = this.position;
                activity.selectItem(position);
                break;
            }
            case 2: {
                LivePlayer2Activity activity3 = (LivePlayer2Activity) this.target;
                int position = this.position;
                activity3.selectItem(position);
                break;
            }
            case 3: {
                ExamAdapter target = (ExamAdapter)this.target;
                int position = this.position;
                Intent intent = new Intent(target.context, FreeCourseActivity.class);
                // The exam id and name are both read from the same list entry; a position outside
                // the list makes get throw.
                intent.putExtra("examid", target.examList.get(position).getId());
                intent.putExtra("examName", target.examList.get(position).getExam_name());
                target.context.startActivity(intent);
                break;
            }
            case 4: {
                ListAdapter target = (ListAdapter)this.target;
                int position = this.position;
                // With no extra value set, the tap is ignored and the listener is not called.
                if (target.extra != null) {
                    target.listener.onItemClick(target.items.get(position), target.extra);
                }
                break;
            }
            case 5: {
                CourseAdapter target = (CourseAdapter)this.target;
                int position = this.position;
                target.listener.onCourseSelected(target.courses.get(position));
                break;
            }
            case 6: {
                StoreAdapter target = (StoreAdapter)this.target;
                int position = this.position;
                Intent intent2 = new Intent(target.context, StoreActivity.class);
                // The whole store item goes into the intent under the key data.
                intent2.putExtra("data", target.items.get(position));
                target.context.startActivity(intent2);
                break;
            }
            case 7: {
                TestAdapter target = (TestAdapter)this.target;
                int position = this.position;
                // Jumping to a question is only allowed when attempts are not mandatory
                if (!"1".equals(target.testActivity.testViewModel.getSelectedTestTitle().getAttemptMandatory())) {
                    // The question number passed is one-based, so the item at position 0 opens as
                    // question 1. When attempt mandatory equals the string 1, the tap does
                    // nothing.
                    target.testActivity.openQuestion(target.items.get(position).getSectionId(), target.items.get(position).getQuestionId(), position + 1);
                }
                break;
            }
            default: {
                // Every mode above 7, and any negative mode, lands here and expects a question
                // pager fragment.
                QuestionPagerFragment target = (QuestionPagerFragment)this.target;
                int position = this.position;
                target.selectQuestion(position);
                break;
            }
        }
    }
}
