package app.adapter;

import android.view.View;

// GAP: branches 10 (upsell sheet proceed, folder courses), 11 and 12 (alternate payment of the folder courses / folder course detail payment sheets)
public class DialogClickListener implements View.OnClickListener {

    public final Object owner;
    public final Object data;
    public final int id;

    public DialogClickListener(Object owner, Object data, int id) {
        this.owner = owner;
        this.data = data;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
    }
}
