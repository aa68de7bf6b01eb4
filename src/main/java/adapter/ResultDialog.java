/*
 * Builds a dialog in code from a vertical LinearLayout that holds the result text and a Close
 * button, and shows it from the constructor.
 */
package adapter;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listeners.ViewActionListener;
import live.teachextra.android.R;

/** A test's result (its score); Close dismisses it (ViewActionListener 21). */
public class ResultDialog {
    public Dialog dialog;

    public ResultDialog(Context context, String result) {
        // Assigned first, so dialog is already set before Close, whose listener receives this
        // object, can be tapped.
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(context);
        text.setId(R.id.result_text);
        text.setText(result);
        root.addView(text);
        Button close = new Button(context);
        close.setId(R.id.result_close);
        close.setText(R.string.close);
        close.setOnClickListener(new ViewActionListener(this, 21));
        root.addView(close);
        dialog.setContentView(root);
        dialog.show();
    }
}
