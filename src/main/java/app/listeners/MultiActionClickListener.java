/*
 * Routes a click to one of eighteen behaviours chosen by action. These are: book-order flows that
 * dismiss a bottom sheet and open a PincodeFragment, direct course payments, BharatX payments
 * built from a course price and coupon text, and live-quiz option highlighting. The rest open a
 * download, a job link, a support contact or a test result. Each case casts host, target and
 * payload to the types it expects, so the constructor used and the action number must agree. A
 * mismatch shows up as a ClassCastException at click time, not at construction.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.adapter.JobNotificationAdapter;
import app.adapter.QuizAdapter;
import app.callbacks.DownloadListener;
import app.core.CoreUtils;
import app.coursedetail.BookSelectionHost;
import app.coursedetail.FolderAllCoursesFragment;
import app.coursedetail.FolderCourseDetailFragment;
import app.coursedetail.PincodeFragment;
import app.coursedetail.CourseTestTitleFragment;
import app.coursedetail.WebViewFragments;
import androidx.appcompat.app.AppCompatDialog;
import navigation.FragmentNavigator;
import text.StringUtils;
import app.ui.binding.PaymentDialogBinding;
import utils.AppUtils;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.JobNotification;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.SocialHelpModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import live.teachextra.android.R;

/**
 * Click listener shared by several screens; the action value selects which behaviour runs
 * and how the three stored objects are interpreted.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 16 select an explicit case; every other value falls to default, which expects a
     * TestTitleModel, a CourseTestTitleFragment and a Dialog.
     */
    public final int action;
    /**
     * Typed only as Object because each slot means something different per case; in case 10 host
     * is a QuizAdapter and payload an ImageView, while in the default case host holds the
     * TestTitleModel.
     */
    public final Object host, target, payload;

    /**
     * Places the dialog in target and the course in payload, the slot layout that cases 0, 1, 2,
     * 7, 9, 13 and 15 cast from.
     */
    public MultiActionClickListener(BottomSheetDialog dialog, BookSelectionHost bookSelectionHost, CourseModel course, int action) {
        this.action = action;
        this.target = dialog;
        this.host = bookSelectionHost;
        this.payload = course;
    }

    /**
     * Places the order model in target and the course in payload, the layout cases 4, 14 and 16
     * read, where the dialog comes from the host instead.
     */
    public MultiActionClickListener(Object host, CourseModel courseModel, CustomOrderModel orderModel, int action) {
        this.action = action;
        this.host = host;
        this.payload = courseModel;
        this.target = orderModel;
    }

    /**
     * General form for cases whose slots are neither dialog-plus-course nor course-plus-order,
     * such as the quiz cases (String and Boolean[]) or case 12 (SocialHelpModel and a binding).
     */
    public MultiActionClickListener(Object host, Object target, Object payload, int action) {
        this.action = action;
        this.host = host;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                CategorizedCourseActivity activity = (CategorizedCourseActivity) host;
                AppCompatDialog paymentDialog = (BottomSheetDialog) target;
                CourseModel course = (CourseModel) payload;
                
                // isBookSelected is set to 1 before it is copied into the Bundle, so the pincode
                // screen always receives 1 from this case.
                activity.isBookSelected = 1;
                paymentDialog.dismiss();
                
                Bundle bundle = new Bundle();
                // Integer.parseInt throws NumberFormatException for a non-numeric course id, and
                // by then the bottom sheet has already been dismissed.
                bundle.putInt("id", Integer.parseInt(course.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", activity.isBookSelected);
                bundle.putString("courseName", course.getCourseName());
                bundle.putString("amount", AppUtils.getCourseAmount(course));
                bundle.putString("activity", "CategorizedCourseActivity");
                Fragment fragmentD = new PincodeFragment();
                fragmentD.setArguments(bundle);
                activity.showBookOrderFragment(fragmentD);
                break;
            }
            case 1: {
                CourseActivity activity = (CourseActivity) host;
                AppCompatDialog paymentDialog = (BottomSheetDialog) target;
                CourseModel courseModel = (CourseModel) payload;
                
                paymentDialog.dismiss();
                // Unlike the book cases, isBookSelected is reset to 0 and payment starts at once
                // with itemType 1, the raw price string, and the price kicker and thumbnail packed
                // into a PaymentDetailsModel.
                activity.isBookSelected = 0;
                activity.startCoursePayment(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(),
                        courseModel.getPrice(), activity, activity.isBookSelected, 0, 
                        new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getCourseThumbnail()));
                break;
            }
            case 2: {
                ExampurStyleCourseActivity activity = (ExampurStyleCourseActivity) host;
                AppCompatDialog paymentDialog = (BottomSheetDialog) target;
                CourseModel courseModel = (CourseModel) payload;

                paymentDialog.dismiss();
                // Same sequence as case 1, with ExampurStyleCourseActivity as host.
                activity.isBookSelected = 0;
                activity.startCoursePayment(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(),
                        courseModel.getPrice(), activity, activity.isBookSelected, 0, 
                        new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getCourseThumbnail()));
                break;
            }
            case 3: {
                ExoLiveActivity activity = (ExoLiveActivity) host;
                String options = (String) target;
                Boolean[] correctOption = (Boolean[]) payload;
                
                ((TextView) activity.optionViews.selectedView).setBackgroundResource(R.drawable.option_selected_drawable);
                ((TextView) activity.optionViews.unselectedView).setBackgroundColor(Color.WHITE);
                // The tapped option gets the selected drawable and the other goes white; the
                // outcome is written into correctOption[0], a one-element array, so any holder of
                // the same array sees the value set here.
                if (options.equals(((TextView) activity.optionViews.selectedView).getText().toString())) {
                    correctOption[0] = true;
                } else {
                    correctOption[0] = true;
                }
                break;
            }
            case 4: {
                FolderCourseDetailActivity activity = (FolderCourseDetailActivity) host;
                CourseModel courseModel = (CourseModel) payload;
                CustomOrderModel orderModel = (CustomOrderModel) target;
                
                // The dialog is taken from the activity rather than from target, which here
                // carries the CustomOrderModel that supplies itemType and itemId.
                AppCompatDialog paymentDialog = activity.paymentDialog;
                paymentDialog.dismiss();
                BharatXViewModel bharatXViewModel = activity.bharatXViewModel;
                PaymentViewModel paymentViewModel = activity.paymentViewModel;
                String price = courseModel.getPrice();
                // The EMI prefix is stripped before the price is converted.
                String transactionPrice = paymentViewModel.getTransactionPrice(StringUtils.replace(price, "EMI - ", ""));
                // Long.parseLong throws if getTransactionPrice returns anything but a plain
                // integer string, e.g. "499.00", and the dialog is already dismissed at that
                // point.
                long amount = Long.parseLong(transactionPrice);
                int itemType = orderModel.getItemType();
                int itemId = orderModel.getItemId();
                PaymentDialogBinding paymentDialogBinding = activity.paymentsBinding;
                // The coupon is read from the payment sheet at click time, so text typed after the
                // listener was attached is included; an empty field passes an empty string.
                bharatXViewModel.initiatePayment(activity, amount, itemType, itemId, ((EditText) paymentDialogBinding.couponText).getText().toString());
                break;
            }
            case 5: {
                // Same option-highlighting steps as case 3, against LivePlayer1Activity's
                // optionViews.
                LivePlayer1Activity activity = (LivePlayer1Activity) host;
                String options = (String) target;
                Boolean[] correctOption = (Boolean[]) payload;
                
                                ((TextView) activity.optionViews.selectedView).setBackgroundResource(R.drawable.option_selected_drawable);
                ((TextView) activity.optionViews.unselectedView).setBackgroundColor(Color.WHITE);
                if (options.equals(((TextView) activity.optionViews.selectedView).getText().toString())) {
                    correctOption[0] = true;
                } else {
                    correctOption[0] = true;
                }
                break;
            }
            case 6: {
                // Same option-highlighting steps as case 3, against LivePlayer2Activity's
                // optionViews.
                LivePlayer2Activity activity = (LivePlayer2Activity) host;
                String options = (String) target;
                Boolean[] correctOption = (Boolean[]) payload;
                
                                ((TextView) activity.optionViews.selectedView).setBackgroundResource(R.drawable.option_selected_drawable);
                ((TextView) activity.optionViews.unselectedView).setBackgroundColor(Color.WHITE);
                if (options.equals(((TextView) activity.optionViews.selectedView).getText().toString())) {
                    correctOption[0] = true;
                } else {
                    correctOption[0] = true;
                }
                break;
            }
            case 7: {
                MainActivity activity = (MainActivity) host;
                AppCompatDialog paymentDialog = (BottomSheetDialog) target;
                CourseModel course = (CourseModel) payload;
                
                // Same book-order flow as case 0, with MainActivity as host and its name passed as
                // the activity extra.
                activity.isBookSelected = 1;
                paymentDialog.dismiss();
                
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(course.getId()));
                bundle.putInt("itemType", 1);
                bundle.putInt("isBookSelected", activity.isBookSelected);
                bundle.putString("courseName", course.getCourseName());
                bundle.putString("amount", AppUtils.getCourseAmount(course));
                bundle.putString("activity", "MainActivity");
                Fragment fragmentD = new PincodeFragment();
                fragmentD.setArguments(bundle);
                activity.showBookOrderFragment(fragmentD);
                break;
            }
            case 8: {
                OfflineCenterCoursesActivity activity = (OfflineCenterCoursesActivity) host;
                AppCompatDialog paymentDialog = (BottomSheetDialog) target;
                OfflineCenterCourseModel course = (OfflineCenterCourseModel) payload;
                
                // Here the dialog is dismissed before isBookSelected is set. amount is the raw
                // course price rather than AppUtils.getCourseAmount, and bookAmount needs
                // getBook() to be non-null or a NullPointerException follows.
                paymentDialog.dismiss();
                activity.isBookSelected = 1;
                
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(course.getId()));
                bundle.putInt("itemType", 1);
                bundle.putString("courseName", course.getCourseName());
                bundle.putString("amount", course.getPrice());
                bundle.putString("bookAmount", course.getBook().getDiscountPrice());
                bundle.putInt("isBookSelected", activity.isBookSelected);
                bundle.putString("activity", "OfflineCenterCoursesActivity");
                Fragment fragmentD = new PincodeFragment();
                fragmentD.setArguments(bundle);
                // Unlike the other book cases, this one runs the fragment transaction itself. The
                // pincode fragment is added to offlineCenterFragmentLayout under tag
                // BOOK_ORDER_DETAIL and pushed on the back stack under the same name, so Back
                // removes it again.
                activity.prepareFragmentContainer();
                activity.transaction = activity.fragmentManager.beginTransaction();
                activity.transaction.add(R.id.offlineCenterFragmentLayout, fragmentD, "BOOK_ORDER_DETAIL");
                activity.transaction.addToBackStack("BOOK_ORDER_DETAIL");
                activity.transaction.commit();
                break;
            }
            case 9: {
                SliderCourseActivity activity = (SliderCourseActivity) host;
                AppCompatDialog paymentDialog = (BottomSheetDialog) target;
                CourseModel course = (CourseModel) payload;

                activity.isBookSelected = 1;
                paymentDialog.dismiss();

                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(course.getId()));
                bundle.putInt("itemType", PurchaseType.Course.getKey());
                bundle.putString("courseName", course.getCourseName());
                // The amount is computed from activity.selectedCourse, not from the course in
                // payload, and itemType comes from PurchaseType.Course.getKey() instead of the
                // literal 1 the other book cases use.
                bundle.putString("amount", AppUtils.getCourseAmount(activity.selectedCourse));
                bundle.putInt("isBookSelected", activity.isBookSelected);
                bundle.putString("activity", "SliderCourseActivity");
                Fragment fragmentD = new PincodeFragment();
                fragmentD.setArguments(bundle);
                activity.showBookOrderFragment(fragmentD);
                break;
            }
            case 10: {
                QuizAdapter adapter = (QuizAdapter) host;
                AllRecordModel allRecordModel = (AllRecordModel) target;
                ImageView close = (ImageView) payload;

                // The listener is optional; the download is queued and the downloads screen opened
                // whether or not one is set.
                DownloadListener listener = adapter.listener;
                if (listener != null) {
                    listener.onDownloadClicked(allRecordModel.getId(), allRecordModel.getYtFlag());
                }
                adapter.downloadManager.addDownload(allRecordModel);
                // callOnClick runs whatever click listener is attached to the close image and does
                // nothing if there is none; it happens before VideoDownloadActivity is started.
                close.callOnClick();
                adapter.context.startActivity(new Intent(adapter.context, VideoDownloadActivity.class));
                break;
            }
            case 11: {
                JobNotificationAdapter adapter = (JobNotificationAdapter) host;
                JobNotification data = (JobNotification) target;
                JobNotificationAdapter.ViewHolder viewHolder = (JobNotificationAdapter.ViewHolder) payload;
                
                // A link containing ".pdf" anywhere, e.g. "file.pdf?x=1", goes to the PDF viewer
                // with save_flag "0"; other links load in a WebView fragment added to
                // cf_fragment_container; an empty link per isNullOrEmpty only shows a toast.
                if (!AppUtils.isNullOrEmpty(data.getLink())) {
                    if (data.getLink().contains(".pdf")) {
                        Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                        intent.putExtra("url", data.getLink());
                        intent.putExtra("title", data.getTitle());
                        intent.putExtra("save_flag", "0");
                        adapter.context.startActivity(intent);
                    } else {
                        FragmentNavigator.addFragment(adapter.context,
                                R.id.cf_fragment_container, 
                                WebViewFragments.newInstance(data.getLink()), 
                                "WebViewFragment");
                    }
                } else {
                    Toast.makeText(((LinearLayout) viewHolder.binding.root).getContext(), "Url is empty", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 12: {
                // target must be a ListSheetBinding whose root supplies the Context for every
                // intent and toast; payload is not read in this case.
                SocialHelpModel socialHelpModel = (SocialHelpModel) host;
                androidx.fragment.app.ListSheetBinding row = (androidx.fragment.app.ListSheetBinding) target;
                
                // PHONE opens the dialer with the number. Only the EMAIL branch
                // catches a missing handler app; the other two let the exception from
                // startActivity propagate.
                switch (socialHelpModel.getType()) {
                    case PHONE: {
                        Intent intent2 = new Intent("android.intent.action.DIAL");
                        intent2.setData(Uri.parse("tel:" + socialHelpModel.getText()));
                        row.getRoot().getContext().startActivity(intent2);
                        break;
                    }
                    case EMAIL:
                        try {
                            Intent intent = new Intent("android.intent.action.VIEW",
                                    Uri.parse("mailto:" + socialHelpModel.getText()));
                            row.getRoot().getContext().startActivity(intent);
                            break;
                        } catch (Exception e) {
                            Toast.makeText(row.getRoot().getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    default:
                        // Types other than PHONE and EMAIL pass the text unchanged to Uri.parse,
                        // with no scheme prepended as the other two branches do.
                        String text = socialHelpModel.getText();
                        row.getRoot().getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(text)));
                        break;
                }
                break;
            }
            case 13: {
                AppCompatDialog paymentDialog = (BottomSheetDialog) target;
                FolderAllCoursesFragment fragment = (FolderAllCoursesFragment) host;
                CourseModel courseModel = (CourseModel) payload;
                
                paymentDialog.dismiss();
                // Resets selectedStudyMaterial to 0 after dismissing, then reopens the payment
                // dialog for the same course.
                fragment.selectedStudyMaterial = 0;
                fragment.showPaymentDialog(courseModel);
                break;
            }
            case 14: {
                FolderAllCoursesFragment fragment = (FolderAllCoursesFragment) host;
                CourseModel courseModel = (CourseModel) payload;
                CustomOrderModel orderModel = (CustomOrderModel) target;
                
                // Same BharatX start as case 4, but the dialog, view models and coupon binding all
                // come from the FolderAllCoursesFragment, which is also the context handed to
                // initiatePayment.
                AppCompatDialog paymentDialog = fragment.paymentDialog;
                paymentDialog.dismiss();
                BharatXViewModel bharatXViewModel = fragment.bharatXViewModel;
                PaymentViewModel paymentViewModel = fragment.paymentViewModel;
                String price = courseModel.getPrice();
                String transactionPrice = paymentViewModel.getTransactionPrice(StringUtils.replace(price, "EMI - ", ""));
                long amount = Long.parseLong(transactionPrice);
                int itemType = orderModel.getItemType();
                int itemId = orderModel.getItemId();
                PaymentDialogBinding paymentDialogBinding = fragment.paymentsBinding;
                bharatXViewModel.initiatePayment(fragment, amount, itemType, itemId, ((EditText) paymentDialogBinding.couponText).getText().toString());
                break;
            }
            case 15: {
                AppCompatDialog paymentDialog = (BottomSheetDialog) target;
                FolderCourseDetailFragment fragment = (FolderCourseDetailFragment) host;
                CourseModel courseModel = (CourseModel) payload;
                
                paymentDialog.dismiss();
                // Mirror of case 13 for FolderCourseDetailFragment, using its
                // studyMaterialSelected field and showPaymentSheet.
                fragment.studyMaterialSelected = 0;
                fragment.showPaymentSheet(courseModel);
                break;
            }
            case 16: {
                FolderCourseDetailFragment fragment = (FolderCourseDetailFragment) host;
                CourseModel courseModel = (CourseModel) payload;
                CustomOrderModel orderModel = (CustomOrderModel) target;
                
                // Same as case 14, except that the dialog dismissed is the fragment's
                // checkoutDialog.
                AppCompatDialog paymentDialog = fragment.checkoutDialog;
                paymentDialog.dismiss();
                BharatXViewModel bharatXViewModel = fragment.bharatXViewModel;
                PaymentViewModel paymentViewModel = fragment.paymentViewModel;
                String price = courseModel.getPrice();
                String transactionPrice = paymentViewModel.getTransactionPrice(StringUtils.replace(price, "EMI - ", ""));
                long amount = Long.parseLong(transactionPrice);
                int itemType = orderModel.getItemType();
                int itemId = orderModel.getItemId();
                PaymentDialogBinding paymentDialogBinding = fragment.paymentsBinding;
                bharatXViewModel.initiatePayment(fragment, amount, itemType, itemId, ((EditText) paymentDialogBinding.couponText).getText().toString());
                break;
            }
            default: {
                TestTitleModel testTitleModel = (TestTitleModel) host;
                CourseTestTitleFragment fragment = (CourseTestTitleFragment) target;
                Dialog dialog = (Dialog) payload;
                
                // Only a showResult equal to "1" requests the attempt through the view model; any
                // other value shows the show_result_error toast.
                if (CoreUtils.areEqual("1", testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                    CourseTestTitleFragment testTitleFragmentListener = fragment.testTitleFragmentListener;
                    testSeriesViewModel.getTestAttempt(testTitleFragmentListener, testTitleModel);
                } else {
                    Toast.makeText(fragment.context, fragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT)
                            .show();
                }
                // The dialog is dismissed in both branches, after the request is made or the toast
                // is shown.
                dialog.dismiss();
                break;
            }
        }
    }
}
