package com.appx.core.activity;

import android.app.Dialog;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import android.util.ArrayMap;

import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.payment.PaymentSheet;
import com.appx.core.model.CourseModel;
import utils.AppUtils;
import live.teachextra.android.R;
import java.util.HashMap;
import java.util.Map;
import com.appx.core.model.PaymentDetailsModel;

/**
 * Courses in tabs: Home, All Courses and one per exam category (CourseTabsFragment); a course row's buy button is
 * the Courses screen's, whose book sheet skips with MultiActionClickListener 2 (upsell items: ActionClickListener 0); a
 * button asks for a callback.
 */
public class ExampurStyleCourseActivity extends CourseActivity {
    {
        bookSkipAction = 2;
    }

    public static int requestCode;
    public Dialog requestDialog;

    public Dialog upsellDialog;
    public Map<String, String> upsellItems = new HashMap<>();

    /** After the upsell sheet (ActionClickListener 0): the course's payment sheet. */
    public void startUpsellPayment(int id, int itemType, String name, String price, ExampurStyleCourseActivity activity, int isBookSelected, int installment, PaymentDetailsModel details) {
        showPaymentDialog(selectedCourse);
    }

    /** A course with upsell items offers them in this screen's own sheet (proceed: ActionClickListener 0); else as on Courses. */
    @Override
    protected void offer(CourseModel course) {
        if (AppUtils.isNullOrEmpty(course.getUpSellModelList())) {
            super.offer(course);
            return;
        }
        bookSelection = 0;
        selectedCourse = course;
        ArrayMap<String, String> picks = new ArrayMap<>();
        upsellItems = picks;
        upsellDialog = PaymentSheet.upsellSheet(this, course, picks, new ActionClickListener(this, course, 0));
    }

    /** The payment sheet for the course, without the book (DialogActionClickListener 2). */
    public void purchaseCourse(int id, int itemType, String name, String price, ExampurStyleCourseActivity activity, int isBookSelected, int installment, PaymentDetailsModel details) {
        showPaymentDialog(selectedCourse);
    }
    @Override
    protected androidx.fragment.app.Fragment courseScreen() {
        return new app.coursedetail.CourseTabsFragment();
    }

    @Override
    protected void showContent(androidx.fragment.app.Fragment fragment, boolean withTitle) {
        super.showContent(fragment, withTitle);
        Button request = new Button(this);
        request.setText(R.string.request_callback);
        request.setOnClickListener(v -> showRequestDialog());
        ((ViewGroup) findViewById(R.id.cf_fragment_container).getParent()).addView(request, 1);
    }

    /** The callback request: a phone number, checked by ActionClickListener2 1. */
    private void showRequestDialog() {
        EditText phone = new EditText(this);
        phone.setInputType(InputType.TYPE_CLASS_PHONE);
        Button send = new Button(this);
        send.setText(R.string.request_callback);
        send.setOnClickListener(new ActionClickListener2(this, phone, 1));
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.addView(phone);
        form.addView(send);
        requestDialog = new Dialog(this);
        requestDialog.setContentView(form);
        requestDialog.show();
    }
}
