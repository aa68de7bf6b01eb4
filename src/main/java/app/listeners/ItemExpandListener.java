package app.listeners;

import android.view.View;

import app.adapter.TestSeriesAdapter;

/** Tap on a test series row's details part. */
public final class ItemExpandListener implements View.OnClickListener {
    public final TestSeriesAdapter adapter;
    public final int position;
    public final int action;

    public ItemExpandListener(TestSeriesAdapter adapter, int position, int action) {
        this.adapter = adapter;
        this.position = position;
        this.action = action;
    }

    /** Rebinds the row, which collapses its details (each bind hides them). */
    @Override
    public void onClick(View view) {
        adapter.notifyItemChanged(position);
    }
}
