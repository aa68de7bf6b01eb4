package app.adapter;

import com.appx.core.model.EligibilityItemModel;

/** The eligibility result's rows, a course or a test series each; a tap opens it (ListItemClickListener 3). */
public final class EligibilityAdapter extends ListItemRowAdapter<EligibilityItemModel> {
    public EligibilityAdapter() {
        super(3, EligibilityItemModel::getName);
    }
}
