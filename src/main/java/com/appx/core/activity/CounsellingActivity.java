/*
 * Lists counselling sessions in a RecyclerView built in code and pays for them through a payment
 * sheet. onCreate gets the payment, BharatX and counselling view models, links the adapter back to
 * this activity and requests the list, which returns through onCounsellingLoaded. A payment
 * outcome toasts the returned id or shows an unpaid message, and discount outcomes are drawn into
 * paymentsBinding.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.app.Dialog;
import android.widget.Toast;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.CounsellingViewModel;
import app.adapter.CounsellingAdapter;
import app.payment.BharatXPaymentListener;
import app.payment.DiscountListener;
import app.payment.PaymentSheet;
import app.ui.binding.PaymentsSheetBinding;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;
import java.util.List;
import listener.CounsellingListener;
import live.teachextra.android.R;

/** Counselling: the sessions offered; a tap opens the payment sheet (ClickDispatcher 2). */
public class CounsellingActivity extends CustomAppCompatActivity implements BharatXPaymentListener, CounsellingListener,
        PaymentResultListener, DiscountListener {
    public PaymentViewModel paymentViewModel;
    public CounsellingViewModel viewModel;
    public String firstId;
    public String secondId;

    public CounsellingDataModel selectedModel;
    public Dialog paymentDialog;
    public PaymentsSheetBinding paymentsBinding;
    public BottomSheetDialog paymentsDialog;
    public PaymentViewModel discountViewModel;
    public int selectedCounsellingId;
    public BharatXViewModel bharatXViewModel;
    /**
     * Set once to the Counselling purchase type's key; nothing shown here changes it.
     */
    public int itemType = PurchaseType.Counselling.getKey();
    public int itemId;
    private final CounsellingAdapter adapter = new CounsellingAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        // This is the same instance as paymentViewModel, so the two fields are aliases.
        discountViewModel = paymentViewModel;
        // Each ViewModelProvider(this) uses this activity's store, so repeated providers return
        // the same instance for a given class.
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        viewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        // The adapter gets its activity before it is attached and before any rows are loaded.
        adapter.activity = this;
        RecyclerView list = new RecyclerView(this);
        list.setId(R.id.item_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);
        viewModel.getCounsellingList(this);
    }

    @Override
    public void onCounsellingLoaded(List<CounsellingDataModel> list) {
        // The loaded sessions go straight to the adapter; this activity keeps no copy of its own.
        adapter.setItems(list);
    }

    @Override
    public void onDiscountApplied(DiscountModel discount) {
        PaymentSheet.showDiscount(this, paymentsBinding, discount);
    }

    @Override
    public void onDiscountFailed(String message) {
        PaymentSheet.showCouponError(paymentsBinding, message);
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        // The toast text is the Razorpay payment id itself, and no list refresh follows.
        Toast.makeText(this, razorpayPaymentId, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPaymentError(int code, String response) {
        // null is passed as the status view, together with the message built by razorpayMessage.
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
