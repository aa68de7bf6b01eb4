/*
 * Builds the pricing-plan screen in code rather than from a layout. It stacks one Request-demo
 * button for each pricing plan of the hosting SliderCourseActivity's course model, then adds a
 * single Pay button. Tapping a plan stores it in selectedPlan and opens a fresh dialog. The
 * dialog's phone field and submit listener are wired before it is shown, so selectedPlan, dialog
 * and phoneInput always describe the latest tap. couponConfig comes from the activity-scoped
 * provider, while viewModel is scoped to this fragment alone.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.appx.core.activity.SliderCourseActivity;
import androidx.lifecycle.ViewModelProvider;
import app.adapter.ClickHandler;
import app.listeners.ViewActionListener;
import live.teachextra.android.R;

/**
 * A course's pricing plans (argument "courseId"; the plans of the course page's course): a plan's Request a demo
 * button asks for a phone number, which the dialog's submit (ViewActionListener 28) sends; Pay opens the coupon and
 * payment sheet (ClickHandler 21).
 */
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws if the fragment is not attached, and the cast fails unless the host is an
        // AppCompatActivity.
        activity = (AppCompatActivity) requireActivity();
        // requireArguments throws when no arguments were given; a missing "courseId" key leaves
        // courseId null.
        courseId = requireArguments().getString("courseId");
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        LinearLayout plans = new LinearLayout(activity);
        plans.setOrientation(LinearLayout.VERTICAL);
        // The plans are read from the host's courseModel, not fetched by courseId, so the host
        // must be a SliderCourseActivity whose courseModel is already loaded.
        for (CoursePricingPlansModel plan : ((SliderCourseActivity) activity).courseModel.getPricingPlans()) {
            Button request = new Button(activity);
            request.setText(getString(R.string.request_demo_plan, plan.getPlanName()));
            // Each lambda captures its own loop variable, so tapping the second button sets
            // selectedPlan to the second plan.
            request.setOnClickListener(v -> {
                selectedPlan = plan;
                // A new Dialog is built on every tap and overwrites the field, so later reads of
                // dialog and phoneInput see the most recent one.
                dialog = new Dialog(activity);
                dialog.setContentView(R.layout.dialog_request_demo);
                phoneInput = dialog.findViewById(R.id.phone_input);
                dialog.findViewById(R.id.submit).setOnClickListener(new ViewActionListener(this, 28));
                dialog.show();
            });
            plans.addView(request);
        }
        // Scoped to the activity, so this PaymentViewModel instance is shared with anything else
        // in the same activity that asks for it.
        couponConfig = new ViewModelProvider(activity).get(PaymentViewModel.class);
        Button pay = new Button(activity);
        pay.setId(R.id.pay_plans);
        pay.setText(R.string.pay_now);
        // Added after the loop, so Pay always sits below every plan button; with no plans it is
        // the only child.
        pay.setOnClickListener(new ClickHandler(this, 21));
        plans.addView(pay);
        return plans;
    }
}
