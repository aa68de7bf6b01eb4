/*
 * onCreate reshapes the purchase-item layout. It swaps item_list for a hidden frame holding
 * CourseListFragment and puts the Courses button above that frame. It also shows the call-request
 * button. For buying, buy() notes the tapped row's status view, and openPaymentSheet builds the
 * sheet. Razorpay's callbacks then either close the activity or write the unpaid message into that
 * status view.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.razorpay.PaymentResultListener;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.PaidCourseAdapter;
import app.coursedetail.CourseListFragment;
import app.listeners.PaymentClickHandler;
import app.payment.PaymentHelper;
import app.payment.PaymentSheet;
import app.ui.binding.PaymentDialogBinding;
import live.teachextra.android.R;
import android.app.Dialog;

/**
 * A teacher's courses (extra "teacher_id"), from the backend (get/course_by_teacher_id), shown by the Courses button: a course's
 * row opens the course, its buy button opens the payment sheet, whose pay row is PaymentClickHandler's default branch;
 * activity is the listener that branch hands on.
 */
public class UpTeacherDetailsActivity extends CustomAppCompatActivity implements PaymentResultListener, PaidCourseAdapter.Listener {
    public Dialog requestDialog;
    public View contentLayout;

    public Dialog dialog;

    public BottomSheetDialog paymentDialog;
    public CourseViewModel courseViewModel;
    public PaymentHelper priceHelper;
    public PaymentResultListener activity;
    public PaymentDialogBinding paymentsBinding;
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_item);
        // Holds this same activity as a PaymentResultListener.
        activity = this;
        priceHelper = new PaymentHelper(this);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        // The courses (CourseListFragment, in place of item_list) show on the Courses button's tap (ScreenClickHandler 25).
        View items = findViewById(R.id.item_list);
        ViewGroup page = (ViewGroup) items.getParent();
        contentLayout = new android.widget.FrameLayout(this);
        // The fragment transaction below replaces by container id, so the frame made in code needs
        // a generated one.
        contentLayout.setId(View.generateViewId());
        // Stays hidden until the Courses button is tapped.
        contentLayout.setVisibility(View.GONE);
        // Added at item_list's index before item_list is removed, so the frame takes its place: if
        // item_list was child 2, the frame becomes child 2 and item_list, pushed to 3, is then
        // removed.
        page.addView(contentLayout, page.indexOfChild(items));
        page.removeView(items);
        Button show = new Button(this);
        show.setId(R.id.show_courses);
        show.setText(R.string.show_courses);
        show.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickHandler(this, 25));
        // Inserting at the frame's index puts the button directly above it.
        page.addView(show, page.indexOfChild(contentLayout));
        Bundle args = new Bundle();
        args.putString("teacher_id", getIntent().getStringExtra("teacher_id"));
        CourseListFragment courses = new CourseListFragment();
        courses.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(contentLayout.getId(), courses).commit();
        // The call request: a phone number, checked by ActionClickListener 6; Close is ViewClickHandler 27.
        View request = findViewById(R.id.request_call);
        request.setVisibility(View.VISIBLE);
        request.setOnClickListener(v -> {
            // dialog and requestDialog refer to the same request dialog; the lambda builds an
            // ActionClickListener for the entered phone.
            dialog = requestDialog = showRequestCall(phone -> new app.listeners.ActionClickListener(this, phone, 6));
            // Looked up in the dialog's own views, not the activity's.
            View close = dialog.findViewById(R.id.close);
            close.setVisibility(View.VISIBLE);
            close.setOnClickListener(new app.listeners.ViewClickHandler(this, 27));
        });
    }

    /** A course row's Buy: the payment sheet. */
    public View.OnClickListener buy(CourseModel course) {
        return v -> {
            // The Buy button's parent is its row, so status is that row's status view, where
            // onPaymentError writes its message.
            status = ((View) v.getParent()).findViewById(R.id.item_status);
            // A course id that is not a plain integer makes parseInt throw NumberFormatException.
            openPaymentSheet(Integer.parseInt(course.getId()), course.getCourseName(), course.getPrice());
        };
    }

    /** The course's page (SliderCourseActivity). */
    @Override
    public void openCourse(String courseId) {
        startActivity(new android.content.Intent(this, SliderCourseActivity.class).putExtra("id", courseId));
    }

    public void openPaymentSheet(int id, String name, String price) {
        paymentsBinding = PaymentDialogBinding.inflate(getLayoutInflater());
        paymentDialog = PaymentSheet.create(this, paymentsBinding, name, price, price);
        // The activity is passed both as the context and as the result listener for this
        // TeacherCourse purchase.
        paymentsBinding.razorpayLayout.setOnClickListener(new PaymentClickHandler(this, id, PurchaseType.TeacherCourse.getKey(), name, price, this, 0, 2));
        paymentDialog.show();
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        // A successful payment just closes the screen.
        finish();
    }

    @Override
    public void onPaymentError(int code, String response) {
        // The message is built from Razorpay's code and response and shown against the last bought
        // row's status.
        PaymentSheet.showUnpaid(this, status, PaymentSheet.razorpayMessage(code, response));
    }
}
