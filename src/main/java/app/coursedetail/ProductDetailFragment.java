package app.coursedetail;

// GAP: the order screen for the product in args "order" / "originalProduct".
public class ProductDetailFragment extends BaseFragment {
}
