package app.coursedetail;

import android.view.View;
import android.widget.EditText;

import com.appx.core.viewmodel.StoreViewModel;

// GAP: the delivery pincode check; its verify button (ClickHandler 14) checks the pincode.
public class PincodeFragment extends BaseFragment {
    public Binding binding;
    public StoreViewModel viewModel;

    public static class Binding {
        public View root;
        public EditText pincode;
    }
}
