package adapter;

import com.appx.core.model.AppCategoryDataModel;

import java.util.List;

/** A grid of selectable items: ItemListAdapter's rows, whose tap (ItemClickHandler case 27) hands its id on. */
public class ItemGridAdapter extends ItemListAdapter {

    public ItemGridAdapter(List<AppCategoryDataModel> items, ItemListener listener) {
        super(items, listener);
    }

    @Override
    protected int action() {
        return 27;
    }
}
