package app.adapter;

import com.appx.core.model.DemoPdfModel;

/** A course's demo PDFs; a tap opens one in the PDF viewer (ListItemClickListener 5). */
public final class DemoPdfAdapter extends ListItemRowAdapter<DemoPdfModel> {
    public DemoPdfAdapter() {
        super(5, DemoPdfModel::getTitle);
    }
}
