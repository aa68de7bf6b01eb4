/*
 * Shows one test's score. The inflated root is itself the SwipeRefreshLayout. loadData sends
 * check_test_attempts with the "id" argument and the logged-in user, then writes the first
 * attempt's score into result_text.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiClient;
import app.common.CallbackAdapter;
import app.payment.PaymentSheet;
import live.teachextra.android.R;

/** A test's result (argument "id"): the user's score (Test_Series/check_test_attempts); pull-to-refresh: CallbackAdapter's default. */
public class TestResultFragment extends BaseFragment {
    public SwipeRefreshLayout refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        refresh = (SwipeRefreshLayout) inflater.inflate(R.layout.fragment_test_result, container, false);
        // Assigned before loadData runs, because its callback stops this layout's spinner.
        refresh.setOnRefreshListener(new CallbackAdapter(this, 0));
        loadData();
        return refresh;
    }

    public void loadData() {
        // The "id" argument is parsed as an int. A missing or non-numeric value throws
        // NumberFormatException before any request is sent.
        PaymentSheet.load(requireActivity(), ApiClient.getInstance().getService().checkTestAttempts(
                Integer.parseInt(requireArguments().getString("id")), loginManager.getUserId()), attempt -> {
                    // Only the first element of the answer's data is read.
                    refresh.setRefreshing(false);
                    ((TextView) refresh.findViewById(R.id.result_text)).setText(getString(R.string.test_attempt_score, attempt.getData().get(0).getScore()));
                });
    }
}
