/*
 * Lists the user's doubts as plain title rows. onCreateView inflates the course-list layout.
 * onViewCreated requests the doubt list for the session's user through PaymentSheet.load and adds
 * one inflated row per doubt, showing its text.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.ApiClient;
import app.payment.PaymentSheet;
import com.appx.core.model.DoubtListDataModel;

import live.teachextra.android.R;

/** The doubts tab of the course screens: the user's doubts on their courses. */
public class DoubtsTabFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout list = view.findViewById(R.id.item_list);
        // The request sends "0", the session user's id and "-1", in that order.
        PaymentSheet.load(requireActivity(), ApiClient.getInstance().getService().getDoubtList("0", userSession.getUserId(), "-1"), answer -> {
            // A null data list adds no rows. A destroyed view also stops the loop, so rows are
            // never added after the fragment's view is gone.
            if (answer.getData() == null || getView() == null) return;
            for (DoubtListDataModel doubt : answer.getData()) {
                // Passing list as the parent with attachToRoot false gives the row the list's
                // layout params, and the row is added explicitly below.
                View row = getLayoutInflater().inflate(R.layout.item_content_row, list, false);
                ((TextView) row.findViewById(R.id.row_title)).setText(doubt.getDoubt());
                // Rows are appended without clearing, so each call to onViewCreated starts from
                // the freshly inflated, empty list.
                list.addView(row);
            }
        });
    }
}
