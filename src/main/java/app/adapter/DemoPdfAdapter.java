package app.adapter;

import android.content.Context;

import com.appx.core.model.DemoPdfModel;

import java.util.ArrayList;
import java.util.List;

// GAP: a course's demo-PDF rows, each tap registered as ListItemClickListener(this, position, 5).
public final class DemoPdfAdapter {
    public Context context;
    public List<DemoPdfModel> items = new ArrayList<>();
}
