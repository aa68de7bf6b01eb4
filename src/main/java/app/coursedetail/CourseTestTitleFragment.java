/*
 * Adapts TestTitleList for a series' test titles by supplying its refresh listener and its result
 * click listener.
 */
package app.coursedetail;

import android.app.AlertDialog;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.TestTitleModel;

import app.callback.CallbackDispatcher;
import app.listeners.MultiActionClickListener;

/** The test titles of a series: CallbackDispatcher 27 refreshes, MultiActionClickListener's default shows a result. */
public class CourseTestTitleFragment extends TestTitleList {
    /**
     * The field refers to this same instance.
     */
    public CourseTestTitleFragment testTitleFragmentListener = this;

    @Override
    SwipeRefreshLayout.OnRefreshListener refreshListener() {
        return new CallbackDispatcher(this, 27);
    }

    @Override
    View.OnClickListener resultListener(TestTitleModel testTitle, AlertDialog dialog) {
        // A new listener is built on each call, bound to the given title and dialog.
        return new MultiActionClickListener(testTitle, this, dialog, -1);
    }
}
