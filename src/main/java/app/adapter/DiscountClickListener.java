package app.adapter;

import android.view.View;

/**
 * Click dispatcher: the owner and the branch number that the registering screen gives. Branch 21
 * is the home screen's language holder, which that screen keeps hidden, so it has nothing to do.
 */
public class DiscountClickListener implements View.OnClickListener {

    public final Object owner;
    public final int id;

    public DiscountClickListener(Object owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 21:
            default:
                break;
        }
    }
}
