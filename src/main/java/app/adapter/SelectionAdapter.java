package app.adapter;

import java.util.ArrayList;
import java.util.List;

// GAP: rows of choices, each tap registered as ListItemClickListener(this, position, 6).
public final class SelectionAdapter {
    public SelectionListener listener;
    public List<String> items = new ArrayList<>();

    public interface SelectionListener {
        void onItemSelected(String item);
    }
}
