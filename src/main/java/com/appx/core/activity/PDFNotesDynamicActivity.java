/*
 * Shows the PDF notes and, below them, a folder list; each comes from its own backend request. A
 * paid note is sold through a payment bottom sheet. Each note's status view is kept in statusViews
 * under its note id. openPurchase stores the chosen item id in selectedId, so a later payment
 * failure can mark that row through PaymentSheet.showUnpaid. A plain price wires the pay row to
 * callPaymentApi, while an EMI price hands the other row to EmiDialogClickListener. startPayment
 * then reads the dialog binding's coupon text, so openPurchase must have run first.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.PDFNotesDynamicListResponseModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ApiClient;
import app.listeners.EmiDialogClickListener;
import app.listeners.PdfNotesPaymentResponseCallback;
import app.payment.ApiErrors;
import app.payment.BharatXPaymentListener;
import app.payment.PaymentHelper;
import app.payment.PaymentSheet;
import app.ui.binding.PaymentDialogBinding;
import live.teachextra.android.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Free PDFs: the notes from the backend (get/notes2_list). A paid note's buy button (openPurchase)
 * records a lead and opens the payment sheet, whose EMI row (EmiDialogClickListener) pays the
 * instalment through BharatX (startPayment). Below, the notes by folder (NotesDynamicAdapter).
 */
public class PDFNotesDynamicActivity extends CustomAppCompatActivity implements BharatXPaymentListener, PaymentResultListener {

    /**
     * Assigned from the dialog binding on each openPurchase, and null until the first purchase
     * sheet opens.
     */
    public LinearLayout couponLayout;

    public BottomSheetDialog paymentDialog;
    public PaymentDialogBinding paymentsBinding;
    public PaymentViewModel paymentViewModel;
    public BharatXViewModel bharatXViewModel;
    /**
     * Filled by showNotes. If two notes share an id, only the last row's status view is kept.
     */
    private final Map<String, TextView> statusViews = new HashMap<>();
    /**
     * Null until openPurchase runs. It holds the item id as a string so it can be matched against
     * note ids.
     */
    private String selectedId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_item);
        ViewModelProvider provider = new ViewModelProvider(this);
        paymentViewModel = provider.get(PaymentViewModel.class);
        bharatXViewModel = provider.get(BharatXViewModel.class);
        ApiClient.getInstance().getService().getNotes2List(0, "").enqueue(new Callback<PDFNotesDynamicListResponseModel>() {
            @Override
            public void onResponse(Call<PDFNotesDynamicListResponseModel> call, Response<PDFNotesDynamicListResponseModel> response) {
                // All three checks are needed: a failed response, a missing body or a body without
                // data all go to the error toast instead of reaching showNotes.
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    showNotes(response.body().getData());
                } else {
                    Toast.makeText(PDFNotesDynamicActivity.this, ApiErrors.messageOf(response), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<PDFNotesDynamicListResponseModel> call, Throwable t) {
                // Retrofit sends transport failures and request or response processing errors here
                // instead of to onResponse.
                Toast.makeText(PDFNotesDynamicActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        // Below them, the notes by folder (get/notes2_unique_categories).
        androidx.recyclerview.widget.RecyclerView folders = new androidx.recyclerview.widget.RecyclerView(this);
        // Gives the list, which is built in code, a known resource id.
        folders.setId(R.id.notes_dynamic_list);
        folders.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        ((android.view.ViewGroup) findViewById(R.id.plans_container)).addView(folders);
        // This request runs independently of the notes request above, so either list may appear
        // first. The folder adapter is built from this request's data.
        PaymentSheet.load(this, ApiClient.getInstance().getService().getNotes2Categories(),
                body -> folders.setAdapter(new adapter.NotesDynamicAdapter(this, body.getData())));
    }

    /** One row per note; only notes that are not free have a buy button, priced "EMI - " when they have instalments. */
    private void showNotes(List<PDFNotesDynamicListDataModel> notes) {
        LinearLayout list = findViewById(R.id.item_list);
        adapter.PdfNotesAdapter notesAdapter = new adapter.PdfNotesAdapter();
        notesAdapter.context = this;
        for (PDFNotesDynamicListDataModel note : notes) {
            // Free only for the exact string "1", the same test as the row's free flag.
            boolean free = "1".equals(note.getFreeStatus());
            // The buy button: ActionClickListener case 0 (openPurchase, priced "EMI - " for instalments).
            TextView status = PaymentSheet.addItemRow(this, list, note.getTitle(), note.getPrice(), free,
                    new app.adapter.ActionClickListener(notesAdapter, note, 0));
            // A free note's status view stays hidden, and only priced notes show one.
            status.setVisibility(free ? View.GONE : View.VISIBLE);
            // Keyed by note id, so a payment callback can find this row again through selectedId.
            statusViews.put(note.getId(), status);
            // A note with a demo has its View demo button (ActionClickListener case 26).
            if (note.getDemoPdf() != null && !note.getDemoPdf().isEmpty()) {
                android.widget.Button demo = new android.widget.Button(this);
                demo.setText(R.string.view_demo);
                demo.setOnClickListener(new app.listeners.ActionClickListener(notesAdapter, note, 26));
                list.addView(demo);
            }
        }
    }

    /**
     * Records a lead for the note and opens the payment sheet: the EMI row when price is an
     * "EMI - " price, else the pay row.
     */
    public void openPurchase(int itemId, int typeId, String title, String price) {
        // Stored first so that the payment callbacks below can find this note's status view.
        selectedId = String.valueOf(itemId);
        paymentViewModel.insertLead(itemId, typeId, title, new PdfNotesPaymentResponseCallback(this));
        paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        // The dialog gets the price without its EMI prefix as the amount, plus the untouched
        // price. For example, "EMI - 499" shows 499.
        paymentDialog = PaymentSheet.create(this, paymentsBinding, title, price.replace("EMI - ", ""), price);
        // The coupon row shows when the user taps "apply coupon" (ViewClickHandler 18).
        couponLayout = paymentsBinding.couponLayout;
        // The coupon row starts hidden on each new sheet.
        couponLayout.setVisibility(View.GONE);
        paymentsBinding.applyCoupon.setOnClickListener(new app.listeners.ViewClickHandler(this, 18));
        // An EMI price hides the direct pay row and routes the other row, with the full price, to
        // EmiDialogClickListener. Any other price wires only the pay row, and bharatxLayout gets
        // no listener here.
        if (PaymentHelper.isEmi(price)) {
            paymentsBinding.razorpayLayout.setVisibility(View.GONE);
            paymentsBinding.bharatxLayout.setOnClickListener(new EmiDialogClickListener(this, itemId, typeId, title, price));
        } else {
            paymentsBinding.razorpayLayout.setOnClickListener(v -> {
                paymentDialog.dismiss();
                paymentViewModel.callPaymentApi(this, itemId, typeId, title, new PaymentHelper(this).getTransactionPrice(price), this, 0, 0, 0);
            });
        }
        paymentDialog.show();
    }

    /** Pays amount (whole rupees, the instalment) for the note through BharatX. */
    public void startPayment(int itemId, int typeId, String title, String amount) {
        // Reads the coupon from the latest openPurchase's binding, so calling this before any
        // sheet opened throws NullPointerException. Long.parseLong also throws unless amount is a
        // plain integer string.
        bharatXViewModel.initiatePayment(this, Long.parseLong(amount), typeId, itemId, ((EditText) paymentsBinding.couponText).getText().toString());
    }

    @Override
    public void onBharatXPaymentSuccess(String transactionId) {
        Toast.makeText(this, transactionId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBharatXPaymentFailure(String message) {
        // Marks the note chosen in the last openPurchase as unpaid. The lookup yields null if that
        // id has no row.
        PaymentSheet.showUnpaid(this, statusViews.get(selectedId), message);
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        Toast.makeText(this, razorpayPaymentId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPaymentError(int code, String response) {
        PaymentSheet.showUnpaid(this, statusViews.get(selectedId), PaymentSheet.razorpayMessage(code, response));
    }
}
