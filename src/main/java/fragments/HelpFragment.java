/*
 * Sends a new help ticket built from the form's four fields plus the stored user name. After the
 * backend answers, it toasts the answer's message and asks the host screen to show the ticket list
 * again.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.MyHelpActivity;

import app.api.ApiClient;
import app.payment.PaymentSheet;
import live.teachextra.android.R;
import util.SessionManager;

/** The new help ticket form (post/help): e-mail, phone, reason and issue; sent, the ticket list shows again. */
public class HelpFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View form = inflater.inflate(R.layout.fragment_help, container, false);
        form.findViewById(R.id.help_send).setOnClickListener(v -> {
            // The host activity must be a MyHelpActivity, since the answer callback calls its
            // showTickets.
            MyHelpActivity activity = (MyHelpActivity) requireActivity();
            // The request takes email, reason, phone and issue in that order, which is not the
            // form's field order; then the stored name (null when unset) and an empty string.
            PaymentSheet.load(activity, ApiClient.getInstance().getService().postHelp(text(form, R.id.help_email),
                    text(form, R.id.help_reason), text(form, R.id.help_phone), text(form, R.id.help_issue),
                    new SessionManager(activity).getName(), ""), answer -> {
                Toast.makeText(activity, answer.getMessage(), Toast.LENGTH_LONG).show();
                // Runs after the toast, so the message is still shown while the ticket list
                // replaces the form.
                activity.showTickets();
            });
        });
        return form;
    }

    /**
     * Each id must belong to an EditText; the text is returned exactly as typed, untrimmed and
     * possibly empty.
     */
    private static String text(View form, int id) {
        return ((EditText) form.findViewById(id)).getText().toString();
    }
}
