package com.appx.core.activity;

import android.view.View;

// GAP: the help screen (ticket list; its add-ticket button is ViewClickHandler 11) is not built yet.
public class MyHelpActivity extends CustomAppCompatActivity {

    public static final class Binding {
        public View fabAddTicket;
        public View message;
        public View ticketRv;
        public View fragmentContainer;
    }

    public Binding binding = new Binding();
}
