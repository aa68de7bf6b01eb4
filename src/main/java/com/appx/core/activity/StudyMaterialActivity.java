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

/** Study Material: the study material list (StudyMaterialFragment); with onlyBook, the books; with categorizedBook, the categories. */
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
        if (onlyBook) {
            showBooks();
        } else if (categorizedBook) {
            RecyclerView categories = contentList();
            PaymentSheet.load(this, ApiClient.getInstance().getService().getStudyMaterialCategories(),
                    body -> categories.setAdapter(new app.adapter.StudyCategoryAdapter(this, body.getData())));
        } else {
            showContent(new StudyMaterialFragment(), true);
        }
        View search = findViewById(R.id.search_button);
        search.setVisibility(View.VISIBLE);
        search.setOnClickListener(new com.amplifyframework.devmenu.c(this, 21));
    }

    /** Books (onlyBook): the printed study material (type "2") in StudyMaterialDemoAdapter. */
    private void showBooks() {
        RecyclerView books = contentList();
        new ViewModelProvider(this).get(com.appx.core.viewmodel.StudyMaterialViewModel.class).getStudyMaterialsByType("2", new app.interfaces.StudyMaterialCallback() {
            @Override
            public void onNoData() {
            }

            @Override
            public void onStudyMaterialsLoaded(java.util.List<StudyModel> list) {
                books.setAdapter(new app.adapter.StudyMaterialDemoAdapter(StudyMaterialActivity.this, list));
            }
        });
    }

    /** A category's (type's) study material (StudyMaterialAdapter) in place of the categories. */
    public void showCategory(String type) {
        RecyclerView list = findViewById(R.id.books_list);
        new ViewModelProvider(this).get(com.appx.core.viewmodel.StudyMaterialViewModel.class).getStudyMaterialsByType(type, new app.interfaces.StudyMaterialCallback() {
            @Override
            public void onNoData() {
            }

            @Override
            public void onStudyMaterialsLoaded(java.util.List<StudyModel> items) {
                list.setAdapter(new app.adapter.StudyMaterialAdapter(StudyMaterialActivity.this, items, false));
            }
        });
    }

    /** The screen with an empty list (books_list) under its title. */
    private RecyclerView contentList() {
        setContentView(R.layout.activity_content);
        ((android.widget.TextView) findViewById(android.R.id.title)).setText(getTitle());
        RecyclerView list = new RecyclerView(this);
        list.setId(R.id.books_list);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        ((android.view.ViewGroup) findViewById(R.id.cf_fragment_container)).addView(list);
        return list;
    }

    /** The payment sheet for a study-material item (id, title); its EMI row (PaymentClickListener default) pays the instalment. */
    public void showPurchaseOptions(int id, String title, StudyModel item) {
        if (paymentViewModel == null) {
            paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        }
        paymentBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        paymentDialog = PaymentSheet.create(this, paymentBinding, title, item.getPrice(),
                PaymentHelper.getDisplayPrice(item.getPrice(), item.getInstallmentAmount()));
        paymentBinding.razorpayLayout.setVisibility(android.view.View.GONE);
        paymentBinding.bharatxLayout.setOnClickListener(new PaymentClickListener(this, item, PurchaseType.StudyMaterial.getKey(), id, 2));
        paymentDialog.show();
    }

    @Override
    public void onBharatXPaymentSuccess(String transactionId) {
        android.widget.Toast.makeText(this, transactionId, android.widget.Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBharatXPaymentFailure(String message) {
        PaymentSheet.showUnpaid(this, null, message);
    }

    /** The form ActionClickListener case 3 calls: a paid item's purchase options. */
    public void openStudyMaterial(int id, String title, StudyModel item) {
        showPurchaseOptions(id, title, item);
    }
}
