package app.adapter;

import com.appx.core.model.QuickLinkModel;

import java.util.ArrayList;
import java.util.List;

// GAP: the quick-link rows, each tap registered as ListItemClickListener(this, position, 4).
public final class LinksAdapter {
    public OnLinkClickListener listener;
    public List<QuickLinkModel> items = new ArrayList<>();

    public interface OnLinkClickListener {
        void onLinkClick(QuickLinkModel link);
    }
}
