package app.coursedetail;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.app.Dialog;
import androidx.appcompat.app.AppCompatActivity;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.model.CoursePricingPlansModel;

// GAP: the payment screen; its pay button (ClickHandler 21) opens the coupon/payment sheet.
public class PaymentFragment extends BaseFragment {
    public EditText phoneInput;
    public AppCompatActivity activity;
    public Dialog dialog;
    public String courseId;
    public CourseViewModel viewModel;
    public CoursePricingPlansModel selectedPlan;
    public BottomSheetDialog couponDialog;
    public TextView applyCouponView;
    public LinearLayout couponLayout;
    public EditText couponText;
    public LinearLayout submitCoupon;
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessage;
    public PaymentViewModel couponConfig;
}
