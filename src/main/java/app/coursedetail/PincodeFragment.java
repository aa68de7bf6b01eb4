/*
 * Builds the delivery form for a book order. It shows the course name and the price line taken
 * from the arguments, keeps the pincode field in a Binding, and hands the Verify button to
 * ClickHandler with code 14. showPincodeStatus writes a result text into the form.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.StoreViewModel;

import app.adapter.ClickHandler;
import live.teachextra.android.R;

/**
 * The book order's delivery form: the course (args courseName, amount, bookAmount) and the pincode,
 * whose Verify button (ClickHandler 14) asks whether the book is delivered there.
 */
public class PincodeFragment extends BaseFragment {
    public Binding binding;
    public StoreViewModel viewModel;

    /**
     * Holds views that are looked up once, so later code can reach the pincode field without
     * searching the view tree again.
     */
    public static class Binding {
        public View root;
        public EditText pincode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding();
        binding.root = inflater.inflate(R.layout.fragment_pincode, container, false);
        binding.pincode = binding.root.findViewById(R.id.pincode);
        // Scoped to this fragment, so the StoreViewModel lives as long as this form.
        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        binding.root.findViewById(R.id.verify_pincode).setOnClickListener(new ClickHandler(this, 14));
        Bundle args = requireArguments();
        ((TextView) binding.root.findViewById(R.id.pincode_course)).setText(args.getString("courseName"));
        // When bookAmount is null, only the course amount is shown. With amount "500" and
        // bookAmount "200", the line is the rupee_price format of 500, then " + ", then the
        // rupee_price format of 200.
        String book = args.getString("bookAmount");
        ((TextView) binding.root.findViewById(R.id.pincode_amount)).setText(getString(R.string.rupee_price, args.getString("amount"))
                + (book == null ? "" : " + " + getString(R.string.rupee_price, book)));
        return binding.root;
    }

    /** The answer of the pincode check. */
    public void showPincodeStatus(String message) {
        ((TextView) binding.root.findViewById(R.id.pincode_status)).setText(message);
    }
}
