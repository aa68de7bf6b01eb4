/*
 * Provides long-click listeners that each consume the long press, so no further long-click
 * handling runs. Shared instances are kept for several screens.
 */
package app.listeners;

import android.view.View;

public final class LongClickListener implements View.OnLongClickListener {
/**
 * The shared instances differ only in index, and every index yields the same result.
 */
public static final LongClickListener TEST_ACTIVITY = new LongClickListener(0);
public static final LongClickListener BLOCKING = new LongClickListener(1);
public static final LongClickListener BLOCKING_SECONDARY = new LongClickListener(2);
public static final LongClickListener TEST_SOLUTION = new LongClickListener(3);
public static final LongClickListener WEB_VIEW = new LongClickListener(4);
public final int index;

        public LongClickListener(int position) {
        this.index = position;
        }

// Every variant consumes the long click
@Override
public final boolean onLongClick(View view) {
        // Unlisted indexes fall to default, which also returns true.
        switch (index) {
        case 4:
        return true;
        case 3:
        case 2:
        return true;
        case 1:
        return true;
        default:
        return true;
        }
        }
}
