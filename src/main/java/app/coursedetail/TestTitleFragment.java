/*
 * Fills in TestTitleList's two hooks for a series' test titles: the refresh dispatcher and the
 * result dialog's button dispatcher.
 */
package app.coursedetail;

import android.app.AlertDialog;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.model.TestTitleModel;

import app.common.CallbackAdapter;
import app.listeners.DialogActionClickListener;

/** The test titles of a series: CallbackAdapter 25 refreshes, DialogActionClickListener 14 shows a result. */
public class TestTitleFragment extends TestTitleList {
    /**
     * Refers to this fragment itself.
     */
    public TestTitleFragment testTitleFragmentListener = this;

    @Override
    SwipeRefreshLayout.OnRefreshListener refreshListener() {
        // A new CallbackAdapter is built each time TestTitleList asks for one.
        return new CallbackAdapter(this, 25);
    }

    @Override
    View.OnClickListener resultListener(TestTitleModel testTitle, AlertDialog dialog) {
        // Receives both the title and its dialog, so the button's handler can act on that title
        // and close that dialog.
        return new DialogActionClickListener(testTitle, this, dialog, 14);
    }
}
