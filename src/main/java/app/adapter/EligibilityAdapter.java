package app.adapter;

import android.content.Context;

import com.appx.core.model.EligibilityItemModel;

import java.util.ArrayList;
import java.util.List;

// GAP: the eligibility calculator's result rows, each tap registered as ListItemClickListener(this, position, 3).
public final class EligibilityAdapter {
    public Context context;
    public List<EligibilityItemModel> items = new ArrayList<>();
}
