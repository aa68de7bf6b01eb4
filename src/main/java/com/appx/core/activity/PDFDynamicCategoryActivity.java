/*
 * Lists PDF notes fetched from the backend as rows in a LinearLayout, rebuilding them on every
 * load, and sells a paid note through a bottom-sheet payment dialog. Each openPurchase inflates a
 * fresh dialog binding and keeps it, with the dialog, in fields. Its two payment rows send the
 * stripped amount to either callPaymentApi or initiatePayment on the shared PaymentViewModel. The
 * activity itself receives both providers' results: successes show the returned id in a toast, and
 * failures go to PaymentSheet.showUnpaid without a status view.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import adapter.PdfNotesAdapter;
import app.api.ApiClient;
import com.amplifyframework.devmenu.ScreenClickHandler;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.viewmodel.PaymentViewModel;
import live.teachextra.android.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import app.listeners.PaymentResponseCallback;
import app.payment.BharatXPaymentListener;
import app.payment.PaymentHelper;
import app.payment.PaymentSheet;
import app.ui.binding.PaymentDialogBinding;

/**
 * PDF Notes (drawer row): the notes, with Reload. A paid note's purchase (openPurchase) records a lead
 * (PaymentResponseCallback) and opens the payment sheet: the EMI row for an "EMI - " price, else the
 * pay row.
 */
public class PDFDynamicCategoryActivity extends CustomAppCompatActivity implements PaymentResultListener, BharatXPaymentListener {
    public View loadingView;

    public PaymentViewModel paymentViewModel;
    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle();
        setContentView(R.layout.activity_pdf_category);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // Must be assigned before load runs, since load's callback hides this view.
        loadingView = findViewById(R.id.loading_view);
        // Reload shows the loading view (ScreenClickHandler 17) until the notes are in again.
        findViewById(R.id.reload_button).setOnClickListener(v -> {
            new ScreenClickHandler(this, 17).onClick(v);
            load();
        });
        load();
    }

    /** The PDF notes (get/notes2_list), a paid one with its buy button (app.adapter ActionClickListener 0: openPurchase). */
    private void load() {
        PaymentSheet.load(this, ApiClient.getInstance().getService().getNotes2List(0, ""), body -> {
            loadingView.setVisibility(View.GONE);
            LinearLayout list = findViewById(R.id.item_list);
            // Clearing first means a reload replaces the rows instead of appending a second copy.
            list.removeAllViews();
            // One adapter instance serves every row. Here it is used only as the target of each
            // row's click listener, with this activity as its context.
            PdfNotesAdapter notesAdapter = new PdfNotesAdapter();
            notesAdapter.context = this;
            for (PDFNotesDynamicListDataModel note : body.getData()) {
                // A note counts as free only when its free status is exactly the string "1"; null
                // or any other value gives a priced row.
                PaymentSheet.addItemRow(this, list, note.getTitle(), note.getPrice(), "1".equals(note.getFreeStatus()),
                        new app.adapter.ActionClickListener(notesAdapter, note, 0));
            }
        });
    }

    public void openPurchase(int itemId, int typeId, String title, String price) {
        paymentViewModel.insertLead(itemId, typeId, title, new PaymentResponseCallback(this));
        // Strips the EMI prefix so the dialog and the payment calls see only the amount. A plain
        // price passes through unchanged, and the raw price still goes to create and isEmi.
        String amount = price.replace(PaymentHelper.EMI_PREFIX, "");
        paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        paymentDialog = PaymentSheet.create(this, paymentsBinding, title, amount, price);
        // For an EMI price the direct pay row is hidden, leaving only the other payment row.
        paymentsBinding.razorpayLayout.setVisibility(PaymentHelper.isEmi(price) ? View.GONE : View.VISIBLE);
        paymentsBinding.razorpayLayout.setOnClickListener(v -> {
            // The sheet is dismissed before the payment starts so it is not left open behind the
            // payment flow.
            paymentDialog.dismiss();
            paymentViewModel.callPaymentApi(this, itemId, typeId, title, new PaymentHelper(this).getTransactionPrice(amount), this, 0, 0, 0);
        });
        paymentsBinding.bharatxLayout.setOnClickListener(v -> {
            paymentDialog.dismiss();
            // Long.parseLong throws NumberFormatException unless the transaction price is a plain
            // integer string.
            paymentViewModel.initiatePayment(this, Long.parseLong(new PaymentHelper(this).getTransactionPrice(amount)), typeId, itemId,
                    ((EditText) paymentsBinding.couponText).getText().toString());
        });
        paymentDialog.show();
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        Toast.makeText(this, razorpayPaymentId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPaymentError(int code, String response) {
        // No status view is passed, because this screen keeps no per-note status views.
        PaymentSheet.showUnpaid(this, null, PaymentSheet.razorpayMessage(code, response));
    }

    @Override
    public void onBharatXPaymentSuccess(String transactionId) {
        Toast.makeText(this, transactionId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBharatXPaymentFailure(String message) {
        PaymentSheet.showUnpaid(this, null, message);
    }
}
