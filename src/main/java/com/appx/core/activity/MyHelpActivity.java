/*
 * Shows the signed-in user's help tickets as plain text rows in a LinearLayout, with an add-ticket
 * button and a form container. onCreate binds the four views, wires the button and loads the list
 * once. showTickets can run again later: it hides the form, shows the list and reloads the rows
 * from the backend in place of the old ones.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.api.ApiClient;
import app.listeners.ViewClickHandler;
import app.payment.PaymentSheet;
import live.teachextra.android.R;
import util.SessionManager;

/** My Help (drawer row): the user's help tickets (get/userhelp); the add-ticket button shows the form (ViewClickHandler 11). */
public class MyHelpActivity extends CustomAppCompatActivity {

    public static final class Binding {
        public View fabAddTicket;
        public View message;
        public View ticketRv;
        public View fragmentContainer;
    }

    /**
     * Holds the views that onCreate looks up. They stay null until setContentView and the lookups
     * have run, so showTickets must not be called before onCreate.
     */
    public Binding binding = new Binding();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_help);
        binding.fabAddTicket = findViewById(R.id.fab_add_ticket);
        binding.message = findViewById(R.id.message);
        binding.ticketRv = findViewById(R.id.ticket_rv);
        binding.fragmentContainer = findViewById(R.id.fragmentContainer);
        binding.fabAddTicket.setOnClickListener(new ViewClickHandler(this, 11));
        showTickets();
    }

    /** The list again, in place of the form, with the tickets from the backend; the message when there are none. */
    public void showTickets() {
        // Hiding the container and showing the button and list undoes the form view, so calling
        // this after the form returns the screen to its list.
        binding.fragmentContainer.setVisibility(View.GONE);
        binding.fabAddTicket.setVisibility(View.VISIBLE);
        binding.ticketRv.setVisibility(View.VISIBLE);
        // The session keeps the user id as a string, and parseInt throws NumberFormatException if
        // that string is null or not numeric.
        int userId = Integer.parseInt(new SessionManager(this).getUserId());
        // getUserHelp is called with 0 and the user id, and the lambda builds the rows from the
        // answer's data array.
        PaymentSheet.load(this, ApiClient.getInstance().getService().getUserHelp(0, userId), answer -> {
            LinearLayout list = (LinearLayout) binding.ticketRv;
            // Clearing first stops a reload from appending a second copy of every row.
            list.removeAllViews();
            for (JsonElement item : answer.getData().getAsJsonArray()) {
                JsonObject ticket = item.getAsJsonObject();
                TextView row = new TextView(this);
                // Each row reads "reason: issue". For example, reason "Login" and issue "Code not
                // received" give the text "Login: Code not received".
                row.setText(ticket.get("reason").getAsString() + ": " + ticket.get("issue").getAsString());
                list.addView(row);
            }
            // The count is taken after the loop, so the message appears only when the answer held
            // no tickets and the list ended up with zero rows.
            binding.message.setVisibility(list.getChildCount() == 0 ? View.VISIBLE : View.GONE);
        });
    }
}
