/*
 * Shows study material in one of three ways, picked by the intent's flags: with onlyBook the type
 * "2" items at once, with categorizedBook a category list from the backend, and otherwise
 * StudyMaterialFragment. showCategory loads one type through StudyMaterialViewModel under a
 * progress bar that is added the first time it is needed. A paid item reaches showPurchaseOptions,
 * which builds a payment bottom sheet with a BharatX row, and BharatX results come back through
 * this class's listener methods.
 */
package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.PurchaseType;
import com.appx.core.model.StudyModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.api.ApiClient;
import app.coursedetail.StudyMaterialFragment;
import app.listeners.PaymentClickListener;
import app.payment.BharatXPaymentListener;
import app.payment.PaymentHelper;
import app.payment.PaymentSheet;
import app.ui.binding.PaymentDialogBinding;
import android.view.View;
import live.teachextra.android.R;

/** Study Material: the study material list (StudyMaterialFragment). */
public class StudyMaterialActivity extends CustomAppCompatActivity implements BharatXPaymentListener {
    public static final class Binding {
        public View loadingLayout;
    }

    public Binding binding = new Binding();
    public boolean isEBook;
    public boolean isBook;
    public boolean categorizedBook;
    public boolean onlyBook;
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentBinding;
    public PaymentViewModel paymentViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEBook = getIntent().getBooleanExtra("isEBook", false);
        isBook = getIntent().getBooleanExtra("isBook", false);
        categorizedBook = getIntent().getBooleanExtra("categorizedBook", false);
        onlyBook = getIntent().getBooleanExtra("onlyBook", false);
        // onlyBook is checked before categorizedBook, so when both are set the books are shown
        // directly.
        if (onlyBook) {
            showList(R.id.books_list);
            showCategory("2");
        } else if (categorizedBook) {
            RecyclerView categories = showList(R.id.books_list);
            // The list has no adapter until the categories answer arrives.
            PaymentSheet.load(this, ApiClient.getInstance().getService().getStudyMaterialCategories(),
                    body -> categories.setAdapter(new app.adapter.StudyCategoryAdapter(this, body.getData())));
        } else {
            showContent(new StudyMaterialFragment(), true);
        }
        // The search button is shown and wired whichever of the three ways was chosen.
        View search = findViewById(R.id.search_button);
        search.setVisibility(View.VISIBLE);
        search.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickHandler(this, 21));
    }

    /**
     * The study material of a type (a category's id) in place of the categories: with onlyBook, the books (type "2") in
     * StudyMaterialDemoAdapter.
     */
    public void showCategory(String type) {
        RecyclerView list = findViewById(R.id.books_list);
        // The progress bar is created on first use and added to the list's parent; later calls
        // reuse it.
        if (binding.loadingLayout == null) {
            binding.loadingLayout = new android.widget.ProgressBar(this);
            ((android.view.ViewGroup) list.getParent()).addView(binding.loadingLayout);
        }
        // The tap that loads a category (or the books' start) shows the loading layout until the items answer.
        new app.listeners.ViewActionListener(this, 4).onClick(list);
        // Both callbacks hide the progress bar. When there is no data, the list keeps whatever
        // adapter it already had.
        new ViewModelProvider(this).get(com.appx.core.viewmodel.StudyMaterialViewModel.class).getStudyMaterialsByType(type, new app.interfaces.StudyMaterialCallback() {
            @Override
            public void onNoData() {
                binding.loadingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onStudyMaterialsLoaded(java.util.List<StudyModel> items) {
                binding.loadingLayout.setVisibility(View.GONE);
                // For example, onlyBook with type "2" gets StudyMaterialDemoAdapter; any other
                // call gets StudyMaterialAdapter with false.
                list.setAdapter(onlyBook ? new app.adapter.StudyMaterialDemoAdapter(StudyMaterialActivity.this, items)
                        : new app.adapter.StudyMaterialAdapter(StudyMaterialActivity.this, items, false));
            }
        });
    }

    /** The payment sheet for a study-material item (id, title); its EMI row (PaymentClickListener default) pays the instalment. */
    public void showPurchaseOptions(int id, String title, StudyModel item) {
        // The payment view model is fetched once and then kept for later sheets.
        if (paymentViewModel == null) {
            paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        }
        // Every call builds a fresh binding and sheet, and the fields now point to these instead
        // of the previous ones.
        paymentBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        // The sheet shows the item's price together with the display price that PaymentHelper
        // works out from the price and the instalment amount.
        paymentDialog = PaymentSheet.create(this, paymentBinding, title, item.getPrice(),
                PaymentHelper.getDisplayPrice(item.getPrice(), item.getInstallmentAmount()));
        // The Razorpay row is hidden. The BharatX row gets the purchase listener with the item,
        // the study-material purchase key and the id.
        paymentBinding.razorpayLayout.setVisibility(android.view.View.GONE);
        paymentBinding.bharatxLayout.setOnClickListener(new PaymentClickListener(this, item, PurchaseType.StudyMaterial.getKey(), id, 2));
        paymentDialog.show();
    }

    @Override
    public void onBharatXPaymentSuccess(String transactionId) {
        // A successful payment only shows its transaction id in a long toast.
        android.widget.Toast.makeText(this, transactionId, android.widget.Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBharatXPaymentFailure(String message) {
        // A failed payment shows the unpaid message, with null passed in place of an item.
        PaymentSheet.showUnpaid(this, null, message);
    }

    /** The form ActionClickListener case 3 calls: a paid item's purchase options. */
    public void openStudyMaterial(int id, String title, StudyModel item) {
        showPurchaseOptions(id, title, item);
    }
}
