/*
 * Serves three tap actions through one listener whose five Object fields change meaning with the
 * mode, so each branch casts them back before use. Mode 0 switches a test's section tabs and
 * rebuilds the section list. Mode 1 and any other mode close a bottom sheet and start a BharatX
 * installment payment, for a test series or a quiz test series respectively, with the text from
 * the binding's paymentInput. The caller must pass objects in the order and of the types each
 * branch casts, or the tap fails with ClassCastException.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TestSectionAdapter;
import app.databinding.PaymentsBinding;
import app.payment.BharatXPaymentListener;

import com.appx.core.activity.TestActivity;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;

public final class TestSeriesPaymentClickListener implements View.OnClickListener {
    public final Object binding;
    public final Object model;
    public final Object paymentListener;
    public final Object viewModel;
    public final Object contextRef;
    public final int mode;

    /**
     * Argument order is o to contextRef, o2 to viewModel, o3 to paymentListener, o4 to model and
     * o5 to binding. In mode 0 these hold a section tab listener, two TextViews, a list and a
     * RecyclerView, whatever the field names say.
     */
    public TestSeriesPaymentClickListener(final Object o, final Object o2, final Object o3, final Object o4, final Object o5, final int mode) {
        this.mode = mode;
        this.contextRef = o;
        this.viewModel = o2;
        this.paymentListener = o3;
        this.model = o4;
        this.binding = o5;
    }

    @Override
    public final void onClick(final View view) {
        switch (mode) {
            case 0:
                final TestActivity.SectionTabClickListener sectionTabClickListener = (TestActivity.SectionTabClickListener)this.contextRef;
                final TextView textView = (TextView)this.viewModel;
                final TextView textView2 = (TextView)this.paymentListener;
                final ArrayList list = (ArrayList)this.model;
                final RecyclerView recyclerView = (RecyclerView)this.binding;
                // selectedTab is set before the adapter is built because the new adapter is given
                // testActivity.selectedTab, so it receives 1.
                sectionTabClickListener.this$0.selectedTab = 1;
                // The first TextView is dimmed to 14sp grey and the second raised to 16sp black,
                // marking the second tab as current.
                textView.setTextSize(14.0f);
                textView.setTextColor(Color.parseColor("#818080"));
                textView2.setTextSize(16.0f);
                textView2.setTextColor(Color.parseColor("#000000"));
                final TestActivity testActivity = sectionTabClickListener.this$0;
                // A new adapter gets the activity's resultData, the selected tab and the section
                // list passed in at construction.
                final TestSectionAdapter testSectionAdapter = new TestSectionAdapter(testActivity.resultData, testActivity, testActivity.selectedTab, list);
                recyclerView.setAdapter(testSectionAdapter);
                testSectionAdapter.notifyDataSetChanged();
                break;
            case 1:
                final BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)this.contextRef;
                final BharatXViewModel bharatXViewModel = (BharatXViewModel)this.viewModel;
                final BharatXPaymentListener bharatXPaymentListener = (BharatXPaymentListener)this.paymentListener;
                final TestSeriesModel testSeriesModel = (TestSeriesModel)this.model;
                final PaymentsBinding paymentsBinding = (PaymentsBinding)this.binding;
                bottomSheetDialog.dismiss();
                final String installmentAmount = testSeriesModel.getInstallmentAmount();
                // Long.parseLong and Integer.parseInt throw NumberFormatException unless the
                // installment amount and id are plain digits, such as "1500" and "42".
                final long amount = Long.parseLong(installmentAmount);
                final int key = PurchaseType.TestSeries.getKey();
                final String id = testSeriesModel.getId();
                bharatXViewModel.initiatePayment(bharatXPaymentListener, amount, key, Integer.parseInt(id), ((EditText)paymentsBinding.paymentInput).getText().toString());
                break;
            default:
                final BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog)this.contextRef;
                final BharatXViewModel bharatXViewModel2 = (BharatXViewModel)this.viewModel;
                final BharatXPaymentListener bharatXPaymentListener2 = (BharatXPaymentListener)this.paymentListener;
                final QuizTestSeriesDataModel quizTestSeriesDataModel = (QuizTestSeriesDataModel)this.model;
                final PaymentsBinding paymentsBinding2 = (PaymentsBinding)this.binding;
                // Same flow as mode 1, but reading from a QuizTestSeriesDataModel.
                bottomSheetDialog2.dismiss();
                final String installmentAmount2 = quizTestSeriesDataModel.getInstallmentAmount();
                final long amount2 = Long.parseLong(installmentAmount2);
                final String id2 = quizTestSeriesDataModel.getId();
                // Quiz test series use purchase type 3.
                bharatXViewModel2.initiatePayment(bharatXPaymentListener2, amount2, 3, Integer.parseInt(id2), ((EditText)paymentsBinding2.paymentInput).getText().toString());
                break;
        }
    }
}
