package app.coursedetail;

import com.appx.core.viewmodel.DynamicLinksViewModel;
import com.appx.core.model.DynamicLinkModel;
import android.content.Context;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.DiscountModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.PaymentViewModel;

import app.payment.PaymentSheet;
import app.ui.binding.PaymentDialogBinding;
import util.SessionManager;
import utils.AppUtils;
import com.appx.core.viewmodel.BharatXViewModel;
import app.payment.BharatXPaymentListener;

/** Base of the app's fragments: the app preferences, ready from onAttach on. */
public class BaseFragment extends Fragment implements BharatXPaymentListener {

    public SharedPreferences sharedPreferences;
    public Context context;
    public SessionManager loginManager;
    /** The same preferences and session under the names other screens use. */
    public SharedPreferences preferences;
    public SessionManager userSession;
    /** The activity's home data (sliders), ready from onViewCreated on. */
    public DashboardViewModel dashboardViewModel;
    /** The preferences, context and view models under the names the course screens use. */
    public SharedPreferences sharedpreferences;
    public SharedPreferences prefs;
    public Context fragmentContext;
    public PaymentViewModel paymentViewModel;
    public BharatXViewModel bharatXViewModel;
    public PaymentViewModel orderManager;
    public PaymentViewModel paymentInitiator;
    public PaymentViewModel configHelper;
    public DashboardViewModel discountModelHolder;
    /** The link to share once storage permission is granted (CallbackAdapter case 17). */
    public DynamicLinkModel dynamicLinkModel;
    public DynamicLinksViewModel dynamicLinkViewModel;
    private ProgressDialog pleaseWaitDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        sharedPreferences = AppUtils.getPreferences(context);
        this.context = context;
        loginManager = new SessionManager(context);
        preferences = sharedPreferences;
        userSession = loginManager;
        sharedpreferences = sharedPreferences;
        prefs = sharedPreferences;
        fragmentContext = context;
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        orderManager = paymentViewModel;
        paymentInitiator = paymentViewModel;
        configHelper = paymentViewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dashboardViewModel = new ViewModelProvider(requireActivity()).get(DashboardViewModel.class);
        discountModelHolder = dashboardViewModel;
    }

    public void showPleaseWaitDialog() {
        if (pleaseWaitDialog == null) {
            pleaseWaitDialog = new ProgressDialog(requireContext());
            pleaseWaitDialog.setMessage(getString(live.teachextra.android.R.string.please_wait_));
            pleaseWaitDialog.setCancelable(false);
        }
        pleaseWaitDialog.show();
    }

    public void dismissPleaseWaitDialog() {
        if (pleaseWaitDialog != null) pleaseWaitDialog.dismiss();
    }

    public void showLoading() {
        showPleaseWaitDialog();
    }

    public void hideLoading() {
        dismissPleaseWaitDialog();
    }

    public void hidePaymentLoading() {
        dismissPleaseWaitDialog();
    }

    /** Drops the coupon of a payment started and not finished. */
    public void clearPendingPayment() {
        paymentViewModel.resetDiscountModel();
    }

    /** What the screen refreshes after a purchase: nothing here; screens override it. */
    public void refreshActivity() {
    }

    /** Shows the coupon's discount and the new total on the payment sheet; nothing without a discount. */
    public void applyDiscount(PaymentDialogBinding binding, DiscountModel discount) {
        if (discount != null) PaymentSheet.showDiscount(requireActivity(), binding, discount);
    }

    public void showPaymentTotal(PaymentDialogBinding binding, DiscountModel discount) {
        applyDiscount(binding, discount);
    }

    public void applyDiscountToPayment(PaymentDialogBinding binding, DiscountModel discount) {
        applyDiscount(binding, discount);
    }

    /** The session has expired: signs the user out and opens the sign-in screen. */
    public void handleSessionTimeout() {
        sharedPreferences.edit().remove(SessionManager.KEY_USER_ID).remove(SessionManager.KEY_NAME).remove(SessionManager.KEY_TOKEN).apply();
        startActivity(new android.content.Intent(requireContext(), com.appx.core.activity.SignInActivity.class));
    }

    /** Fetches the screen's data again: its view is made anew, so what the screen fetches when shown is fetched again. */
    public void reloadData() {
        getParentFragmentManager().beginTransaction().detach(this).commitNow();
        getParentFragmentManager().beginTransaction().attach(this).commitNow();
    }

    /** The EMI (BharatX) payment started from this screen succeeded: the screen refreshes. */
    @Override
    public void onBharatXPaymentSuccess(String transactionId) {
        refreshActivity();
    }

    /** The EMI (BharatX) payment started from this screen ended unpaid: the user is told why. */
    @Override
    public void onBharatXPaymentFailure(String message) {
        PaymentSheet.showUnpaid(requireActivity(), null, message);
    }
}
