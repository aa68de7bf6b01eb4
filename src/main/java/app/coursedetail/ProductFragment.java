/*
 * Shows a store product passed in the "product" argument, with its title and price. The Buy-now
 * button is handed to ClickHandler with code 26. The product and its price are kept in public
 * fields for code that holds this fragment.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appx.core.model.ProductDataItem;

import app.adapter.ClickHandler;
import live.teachextra.android.R;

/** A store product, its title and price; its Buy now (ClickHandler 26) opens the order screen. */
public class ProductFragment extends BaseFragment {
    /**
     * Deserialized from the arguments in onCreateView, so it is null until the view is created.
     */
    public ProductDataItem product;
    public String colors;
    public String sizes;
    public String price;
    public String status;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product, container, false);
        product = (ProductDataItem) requireArguments().getSerializable("product");
        // Cached once; the price shown and this field hold the same string.
        price = product.getPrice();
        ((TextView) view.findViewById(R.id.title)).setText(product.getTitle());
        ((TextView) view.findViewById(R.id.price)).setText(price);
        // The listener gets this fragment, so it can read the product and price fields.
        view.findViewById(R.id.order_button).setOnClickListener(new ClickHandler(this, 26));
        return view;
    }
}
