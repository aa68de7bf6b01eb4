package fragment;

import androidx.fragment.app.Fragment;

import com.appx.core.model.MyPurchaseModel;
import com.appx.core.viewmodel.CourseViewModel;

// GAP: the purchased courses list.
public class PurchasedCoursesFragment extends Fragment {

    public CourseViewModel courseViewModel;
    // GAP: open the purchase
    public void onPurchaseClick(MyPurchaseModel purchase) {
    }
}
