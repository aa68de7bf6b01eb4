package app.adapter;

import com.appx.core.model.QuickLinkModel;

/** Link rows; a tap hands the link to listener (ListItemClickListener 4). */
public class LinksAdapter extends ListItemRowAdapter<QuickLinkModel> {
    public OnLinkClickListener listener;

    public LinksAdapter() {
        super(4, QuickLinkModel::getTitle);
    }

    public interface OnLinkClickListener {
        void onLinkClick(QuickLinkModel link);
    }
}
