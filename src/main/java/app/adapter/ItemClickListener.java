package app.adapter;

import android.view.View;

// GAP: branches 11 (enrol in a free video course) and 12 (e-book sheet proceed: book type 1, then the payment sheet)
public class ItemClickListener implements View.OnClickListener {

    public final Object first;
    public final Object second;
    public final int id;

    public ItemClickListener(Object first, Object second, int id) {
        this.first = first;
        this.second = second;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
    }
}
