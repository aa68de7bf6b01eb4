/*
 * Shows one order line, taking the title from the "originalProduct" argument and the price from
 * the "order" argument, both read as serialized ProductDataItem objects.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appx.core.model.ProductDataItem;

import live.teachextra.android.R;

/** The order screen: the product of args "originalProduct" at the price of the "order". */
public class ProductDetailFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_store_product, container, false);
        // getSerializable returns null for a missing key, and the getTitle and getPrice calls
        // below would then throw, so both arguments are required.
        ProductDataItem order = (ProductDataItem) requireArguments().getSerializable("order");
        ProductDataItem product = (ProductDataItem) requireArguments().getSerializable("originalProduct");
        ((TextView) view.findViewById(R.id.title)).setText(product.getTitle());
        ((TextView) view.findViewById(R.id.price)).setText(getString(R.string.rupee_price, order.getPrice()));
        return view;
    }
}
