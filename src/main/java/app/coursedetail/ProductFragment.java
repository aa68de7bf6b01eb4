package app.coursedetail;

import com.appx.core.model.ProductDataItem;

// GAP: a store product with colour and size choices; its order button (ClickHandler 26) opens the order screen.
public class ProductFragment extends BaseFragment {
    public ProductDataItem product;
    public String colors;
    public String sizes;
    public String price;
    public String status;
}
