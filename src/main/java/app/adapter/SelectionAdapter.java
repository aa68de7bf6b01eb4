package app.adapter;

/** Rows of choices; a tap hands the choice to listener (ListItemClickListener 6). */
public final class SelectionAdapter extends ListItemRowAdapter<String> {
    public SelectionListener listener;

    public SelectionAdapter() {
        super(6, choice -> choice);
    }

    public interface SelectionListener {
        void onItemSelected(String item);
    }
}
