package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.appx.core.viewmodel.StoreViewModel;

import live.teachextra.android.R;

/** The book order's delivery form: the course (args courseName, amount, bookAmount) and the pincode. */
// GAP: its verify button (ClickHandler 14) checks the pincode.
public class PincodeFragment extends BaseFragment {
    public Binding binding;
    public StoreViewModel viewModel;

    public static class Binding {
        public View root;
        public EditText pincode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding();
        binding.root = inflater.inflate(R.layout.fragment_pincode, container, false);
        binding.pincode = binding.root.findViewById(R.id.pincode);
        Bundle args = requireArguments();
        ((TextView) binding.root.findViewById(R.id.pincode_course)).setText(args.getString("courseName"));
        String book = args.getString("bookAmount");
        ((TextView) binding.root.findViewById(R.id.pincode_amount)).setText(getString(R.string.rupee_price, args.getString("amount"))
                + (book == null ? "" : " + " + getString(R.string.rupee_price, book)));
        return binding.root;
    }
}
