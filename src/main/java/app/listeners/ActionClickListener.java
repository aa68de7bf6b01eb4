/*
 * Routes a click to one behaviour chosen by an integer code fixed at construction, so one listener
 * class can serve many screens and list adapters. Each instance holds the code, the clicked data
 * item and a target: an activity, adapter, view holder or navigation listener. onClick casts both
 * objects to the types that code expects before acting. The actions fall into three kinds:
 * starting or preparing a payment, forwarding the item to an adapter's listener, and launching
 * another activity with the item's title and link as extras. Codes 0 to 28 each have their own
 * case, and any other value, including a negative one, runs the live-video PDF branch.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FitAppSliderCourseActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.ComboModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.FeedDataModel;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.InstructorDataItem;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.NoteCategoryModel;
import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.StudyModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;


import live.teachextra.android.R;

import app.adapter.ComboAdapter;
import adapter.ConceptAdapter;
import app.adapter.CourseAdapter;
import app.adapter.OldUiCourseAdapter;
import adapter.CourseGridAdapter;
import adapter.CoursePurchaseAdapter;
import adapter.DoubtCommentAdapter;
import adapter.FolderAdapter;
import adapter.FreeClassAdapter;
import adapter.InstructorAdapter;
import adapter.LiveClassAdapter;
import app.adapter.LiveVideoAdapter;
import adapter.NoteCategoryAdapter;
import adapter.NotesDynamicAdapter;
import adapter.PdfNotesAdapter;
import adapter.PurchasedCourseAdapter;
import adapter.QuizListAdapter;
import app.adapter.StudyMaterialAdapter;
import app.adapter.TopicAdapter;
import app.adapter.FeedAdapter.FeedViewHolder;
import app.ui.binding.PaymentDialogBinding;
import fragment.PurchasedCoursesFragment;
import json.JsonHelper;
import logging.Logger;
import listener.HomeNavigationListener;
import text.EditTextUtils;
import utils.CourseUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick. It must match the runtime types of item and target, or the cast
     * there throws ClassCastException at click time rather than at construction.
     */
    public final int action;
    /**
     * The clicked data, such as a course, pop-up or order. For a few codes it is instead an
     * EditText, a dialog or a view holder, so its type depends on action.
     */
    public final Object item;
    /**
     * The object that performs the action: an activity, adapter, view holder or navigation
     * listener, again fixed by action.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a wrong pairing of target, item and code only shows up when the
     * view is clicked.
     */
    public ActionClickListener(Object target, Object item, int i) {
        this.action = i;
        this.target = target;
        this.item = item;
    }

    /**
     * Fills the same three fields with the course and adapter typed, taking the item first rather
     * than the target first. The code still decides how onClick casts them.
     */
    public ActionClickListener(CourseModel course, RecyclerView.Adapter adapter, int i) {
        this.action = i;
        this.item = course;
        this.target = adapter;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // couponEmpty starts at 1, read as true, and is only cleared by code 2 when the coupon box
        // has text. upsellTotal is only summed by code 1.
        int couponEmpty = 1;
        int upsellTotal = 0;
        switch (action) {
            // Upsell checkout: closes the upsell dialog if it is open, saves the chosen upsell
            // items as JSON, then starts the upsell payment.
            case 0:
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.target;
                CourseModel courseModel = (CourseModel) this.item;
                if (exampurStyleCourseActivity.upsellDialog.isShowing()) {
                    exampurStyleCourseActivity.upsellDialog.dismiss();
                }
                // apply() writes the preference in the background, but the in-memory value updates
                // at once, so a later read of COURSE_UPSELL_ITEMS sees the new JSON.
                exampurStyleCourseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new JsonHelper().toJson(exampurStyleCourseActivity.upsellItems)).apply();
                // The course id must be numeric or Integer.parseInt throws NumberFormatException.
                // The amount comes from CourseUtils.getUpsellPrice over the course and the
                // selected upsell items, and the kicker and thumbnail are packed into
                // PaymentDetailsModel.
                exampurStyleCourseActivity.startUpsellPayment(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), courseModel.getCourseName(), CourseUtils.getUpsellPrice(courseModel, exampurStyleCourseActivity.upsellItems), exampurStyleCourseActivity, 0, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getCourseThumbnail()));
                return;
            // Same checkout on the other slider screen, but the total is computed here. The id,
            // name and base price come from the activity's own course, while the kicker and
            // thumbnail come from the clicked item.
            case 1:
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) this.target;
                CourseModel courseModel2 = (CourseModel) this.item;
                if (fitAppSliderCourseActivity.upsellDialog.isShowing()) {
                    fitAppSliderCourseActivity.upsellDialog.dismiss();
                }
                fitAppSliderCourseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new JsonHelper().toJson(fitAppSliderCourseActivity.upsellItems)).apply();
                int courseId = Integer.parseInt(fitAppSliderCourseActivity.course.getId());
                // Each upsell value is a numeric string. For base price "500" with upsells "100"
                // and "50", upsellTotal is 150 and the amount passed is (500 + 150) * 100 = 65000.
                // A non-numeric value throws NumberFormatException before any payment starts.
                for (String upsellPrice : fitAppSliderCourseActivity.upsellItems.values()) {
                    upsellTotal += Integer.parseInt(upsellPrice);
                }
                fitAppSliderCourseActivity.startPayment(courseId, PurchaseType.Course.getKey(), fitAppSliderCourseActivity.course.getCourseName(), (Integer.parseInt(fitAppSliderCourseActivity.course.getPrice()) + upsellTotal) * 100, 0, 0, new PaymentDetailsModel(courseModel2.getPriceKicker(), courseModel2.getCourseThumbnail()));
                return;
            // Coupon apply on the folder course payment sheet. An empty coupon box shows the
            // coupon_alert toast and stops; otherwise a discount request is sent for the order's
            // item type and id.
            case 2:
                final FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) this.target;
                final CustomOrderModel customOrderModel = (CustomOrderModel) this.item;
                // These Kotlin checks throw NullPointerException if the activity or the order is
                // null, before anything else is touched.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderCourseDetailActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customOrderModel, "$orderModel");
                PaymentDialogBinding paymentDialogBinding = folderCourseDetailActivity.paymentsBinding;
                // If paymentsBinding was never set, this throws
                // UninitializedPropertyAccessException, and the throw null after it is never
                // reached.
                if (paymentDialogBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                // Only a length of zero counts as empty; any other length clears couponEmpty.
                if (EditTextUtils.getTextLength((EditText) paymentDialogBinding.couponText) != 0) {
                    couponEmpty = 0;
                }
                if (couponEmpty != 0) {
                    Toast.makeText(folderCourseDetailActivity, folderCourseDetailActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                PaymentViewModel paymentViewModel = folderCourseDetailActivity.paymentViewModel;
                PaymentDialogBinding paymentDialogBinding2 = folderCourseDetailActivity.paymentsBinding;
                if (paymentDialogBinding2 != null) {
                    // The request carries the coupon text, an empty second field, and the order's
                    // item type and id converted to strings.
                    paymentViewModel.discount(folderCourseDetailActivity, new DiscountRequestModel(((EditText) paymentDialogBinding2.couponText).getText().toString(), "", String.valueOf(customOrderModel.getItemType()), String.valueOf(customOrderModel.getItemId())));
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
            // Pay button on the newer folder course screen: the payment dialog is closed first,
            // then the order goes to the view model to start payment. An unset paymentDialog
            // throws UninitializedPropertyAccessException instead.
            case 3:
                final FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) this.target;
                final CustomOrderModel customOrderModel2 = (CustomOrderModel) this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customOrderModel2, "$orderModel");
                androidx.appcompat.app.AppCompatDialog paymentDialog = folderNewCourseDetailActivity.paymentDialog;
                if (paymentDialog == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("paymentDialog");
                    throw null;
                }
                paymentDialog.dismiss();
                folderNewCourseDetailActivity.paymentViewModel.initiatePayment(folderNewCourseDetailActivity, customOrderModel2);
                return;
            // Pop-up tap: closes the pop-up, logs it, then opens a screen chosen by the numeric
            // typeFlag string. Flags 1, 2, 3, 4, 5, 7 and 8 each open a different activity, and 6
            // or any other number just closes the pop-up. A non-numeric flag throws
            // NumberFormatException at the first parse.
            case 4:
                MainActivity mainActivity = (MainActivity) this.target;
                PopUpModel popUpModel = (PopUpModel) this.item;
                mainActivity.popUpDialog.dismiss();
                Logger.log(popUpModel.toString());
                // Flag 1 opens the course slider with the flag itself, the item id and the url,
                // marked as not coming from a notification.
                if (Integer.parseInt(popUpModel.getTypeFlag()) == 1) {
                    Intent intent = new Intent(mainActivity, SliderCourseActivity.class);
                    intent.putExtra("type", popUpModel.getTypeFlag());
                    intent.putExtra("id", popUpModel.getItemId());
                    intent.putExtra("url", popUpModel.getUrl());
                    intent.putExtra("is_notification", false);
                    mainActivity.startActivity(intent);
                    return;
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 2) {
                    Intent intent2 = new Intent(mainActivity, SliderTestSeriesActivity.class);
                    intent2.putExtra("type", popUpModel.getTypeFlag());
                    intent2.putExtra("id", popUpModel.getItemId());
                    intent2.putExtra("is_notification", false);
                    mainActivity.startActivity(intent2);
                    return;
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 3) {
                    Intent intent3 = new Intent(mainActivity, YoutubePlayerActivity.class);
                    intent3.putExtra("title", popUpModel.getTitle());
                    intent3.putExtra("url", popUpModel.getUrl());
                    intent3.putExtra("is_notification", false);
                    intent3.putExtra("is_slider", true);
                    mainActivity.startActivity(intent3);
                    return;
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 4) {
                    mainActivity.startActivity(new Intent(mainActivity, CourseActivity.class));
                    return;
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 5) {
                    Intent intent4 = new Intent(mainActivity, WebViewActivity.class);
                    intent4.putExtra("url", popUpModel.getUrl());
                    intent4.putExtra("is_notification", false);
                    mainActivity.startActivity(intent4);
                    return;
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 7) {
                    Intent intent5 = new Intent(mainActivity, FolderNewCourseDetailActivity.class);
                    intent5.putExtra("id", popUpModel.getItemId());
                    mainActivity.startActivity(intent5);
                    return;
                } else if (Integer.parseInt(popUpModel.getTypeFlag()) == 8) {
                    Intent intent6 = new Intent(mainActivity, StoreActivity.class);
                    intent6.putExtra("id", popUpModel.getItemId());
                    intent6.putExtra("is_notification", false);
                    mainActivity.startActivity(intent6);
                    return;
                } else {
                    return;
                }
            // Buy button in the slider course bottom sheet: the item is the sheet itself. It is
            // dismissed before purchaseMode is set to 1 and passed into startCoursePayment.
            case 5:
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) this.target;
                androidx.appcompat.app.AppCompatDialog dialog = (BottomSheetDialog) this.item;
                // getClass() here only forces a NullPointerException early if the activity is
                // null.
                sliderCourseActivity.getClass();
                dialog.dismiss();
                sliderCourseActivity.purchaseMode = 1;
                sliderCourseActivity.startCoursePayment(Integer.parseInt(sliderCourseActivity.course.getId()), PurchaseType.Course.getKey(), sliderCourseActivity.purchaseMode, 0, new PaymentDetailsModel(sliderCourseActivity.course.getPriceKicker(), sliderCourseActivity.course.getCourseThumbnail()));
                return;
            // Phone-number check in the request dialog. Empty input asks for a number, and exactly
            // 10 characters shows the success toast and closes the dialog. Any other length, for
            // example 9 or 11, asks for a 10 digit number and leaves the dialog open.
            case 6:
                UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity) this.target;
                EditText editText = (EditText) this.item;
                upTeacherDetailsActivity.getClass();
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                } else if (EditTextUtils.getTextLength(editText) == 10) {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    upTeacherDetailsActivity.requestDialog.dismiss();
                } else {
                    Toast.makeText(upTeacherDetailsActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                }
                return;
            // Combo purchase from the combo list. What happens depends on which activity hosts the
            // adapter, and any host other than CourseActivity or MainActivity makes the click do
            // nothing.
            case 7:
                ComboAdapter comboAdapter = (ComboAdapter) this.target;
                ComboModel comboModel = (ComboModel) this.item;
                Activity activity = comboAdapter.activity;
                if (activity instanceof CourseActivity) {
                    CourseActivity courseActivity = (CourseActivity) activity;
                    // CourseActivity path: the activity's price helper turns the combo price
                    // string into a transaction amount, and the payment API is called directly,
                    // with no sheet.
                    courseActivity.paymentViewModel.callPaymentApi(courseActivity.paymentListener, Integer.parseInt(comboModel.getId()), courseActivity.priceHelper.getTransactionPrice(comboModel.getPrice()), comboAdapter.activity, 0, 0, 0);
                    return;
                } else if (activity instanceof MainActivity) {
                    MainActivity mainActivity2 = (MainActivity) activity;
                    int comboId = Integer.parseInt(comboModel.getId());
                    String price = comboModel.getPrice();
                    Activity paymentActivity = comboAdapter.activity;
                    // MainActivity path: builds a new payment sheet and binding on every click,
                    // after resetting the discount state and setting paymentMode to 4. The
                    // activity's sheet and binding fields are overwritten.
                    mainActivity2.discountManager.resetDiscountModel();
                    mainActivity2.paymentMode = 4;
                    mainActivity2.paymentSheet = new BottomSheetDialog(mainActivity2);
                    // The binding must be inflated and set as the sheet's content before
                    // findViewById on the sheet can find the pay layout.
                    mainActivity2.paymentsBinding = PaymentDialogBinding.inflate(mainActivity2.getLayoutInflater());
                    mainActivity2.paymentSheet.setContentView(mainActivity2.paymentsBinding.root);
                    mainActivity2.paymentSheet.setCanceledOnTouchOutside(true);
                    ((LinearLayout) mainActivity2.paymentSheet.findViewById(R.id.razorpay_layout)).setOnClickListener(new ComboPaymentClickListener(mainActivity2, comboId, price, paymentActivity));
                    // The coupon button is shown only when discounts are enabled, but its click
                    // listener is attached either way.
                    if (mainActivity2.discountManager.isDiscountEnabled()) {
                        mainActivity2.paymentsBinding.applyCoupon.setVisibility(View.VISIBLE);
                    } else {
                        mainActivity2.paymentsBinding.applyCoupon.setVisibility(View.GONE);
                    }
                    mainActivity2.paymentsBinding.applyCoupon.setOnClickListener(new MainClickListener(mainActivity2, 4));
                    ((LinearLayout) mainActivity2.paymentsBinding.submitCoupon).setOnClickListener(new MainLayoutClickListener(mainActivity2, 5));
                    if (!mainActivity2.paymentSheet.isShowing()) {
                        mainActivity2.paymentSheet.show();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            // Forwards only the comment id to the adapter's listener.
            case 8:
                DoubtCommentAdapter doubtCommentAdapter = (DoubtCommentAdapter) this.target;
                DoubtCommentDataModel doubtCommentDataModel = (DoubtCommentDataModel) this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doubtCommentAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doubtCommentDataModel, "$item");
                doubtCommentAdapter.listener.onCommentClick(doubtCommentDataModel.getId());
                return;
            // Feed item tap: the feed model goes straight to the home navigation listener.
            case 9:
                HomeNavigationListener homeNavigationListener = (HomeNavigationListener) this.target;
                FeedDataModel feedDataModel = (FeedDataModel) this.item;
                int feedViewType = FeedViewHolder.VIEW_TYPE_ITEM;
                homeNavigationListener.openFeed(feedDataModel);
                return;
            // Old-UI course list: after the Kotlin null checks, the whole course goes to
            // onCourseSelected.
            case 10:
                OldUiCourseAdapter oldUiCourseAdapter = (OldUiCourseAdapter) this.target;
                CourseModel courseModel3 = (CourseModel) this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldUiCourseAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseModel3, "$course");
                oldUiCourseAdapter.listener.onCourseSelected(courseModel3);
                return;
            // Grid course tap: every course goes to onCourseClick whatever its paid state, unlike
            // codes 12 and 24.
            case 11:
                CourseGridAdapter courseGridAdapter = (CourseGridAdapter) this.target;
                CourseModel courseModel4 = (CourseModel) this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseGridAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseModel4, "$course");
                courseGridAdapter.listener.onCourseClick(courseModel4);
                return;
            // An isPaid of exactly "0" routes to onCourseClick. Anything else, including null or
            // "1", goes to onPaidCourseClick, since areEqual treats null as unequal to "0".
            case 12:
                CourseModel courseModel5 = (CourseModel) this.item;
                CourseAdapter courseAdapter = (CourseAdapter) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseModel5, "$course");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseAdapter, "this$0");
                if (kotlin.jvm.internal.Intrinsics.areEqual(courseModel5.getIsPaid(), "0")) {
                    courseAdapter.listener.onCourseClick(courseModel5);
                    return;
                } else {
                    courseAdapter.listener.onPaidCourseClick(courseModel5);
                    return;
                }
            // Free class: opens its PDF link in the PDF viewer, passing the same link as
            // save_flag.
            case 13:
                FreeClassAdapter freeClassAdapter = (FreeClassAdapter) this.target;
                FreeClassModel freeClassModel = (FreeClassModel) this.item;
                freeClassAdapter.getClass();
                Intent intent7 = new Intent(freeClassAdapter.activity, PdfViewerActivity.class);
                intent7.putExtra("url", freeClassModel.getPdf_link());
                intent7.putExtra("title", freeClassModel.getTitle());
                intent7.putExtra("save_flag", freeClassModel.getPdf_link());
                freeClassAdapter.activity.startActivity(intent7);
                return;
            // Purchase list routing in three steps. An isPaid of "1" opens the course with its id,
            // test series id and paid flag. Otherwise, with null or empty pricing plans,
            // purchaseCourse gets "-1" as its second argument; otherwise the plans are shown. A
            // null isPaid falls through to the purchase branches.
            case 14:
                CoursePurchaseAdapter coursePurchaseAdapter = (CoursePurchaseAdapter) this.target;
                CourseModel courseModel6 = (CourseModel) this.item;
                coursePurchaseAdapter.getClass();
                if ("1".equals(courseModel6.getIsPaid())) {
                    coursePurchaseAdapter.listener.openCourse(courseModel6.getId(), courseModel6.getTest_series_id(), courseModel6.getIsPaid());
                    return;
                } else if (CourseUtils.isNullOrEmpty(courseModel6.getPricingPlans())) {
                    coursePurchaseAdapter.listener.purchaseCourse(courseModel6, "-1");
                    return;
                } else {
                    coursePurchaseAdapter.listener.showPricingPlans(courseModel6);
                    return;
                }
            // Codes 15 to 17 hand the item to the adapter's own open method.
            case 15:
                ((LiveClassAdapter) this.target).openLiveClass((NavigationLiveClassDataModel) this.item);
                return;
            case 16:
                ((NotesDynamicAdapter) this.target).openNotes((PDFNotesDynamicDataModel) this.item);
                return;
            case 17:
                InstructorAdapter.openInstructor((InstructorAdapter) this.target, (InstructorDataItem) this.item);
                return;
            // Codes 18, 19 and 21 open the purchase's download link with a generic VIEW intent,
            // using the context of the holder's root layout. Whichever installed app handles the
            // link opens it.
            case 18:
                Context context = ((PurchasedCourseAdapter.PurchaseViewHolder) this.target).binding.rootLayout.getContext();
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((MyPurchaseModel) this.item).getDownloadLink())));
                return;
            case 19:
                Context context2 = ((PurchasedCourseAdapter.DownloadViewHolder) this.target).binding.rootLayout.getContext();
                context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((MyPurchaseModel) this.item).getDownloadLink())));
                return;
            // The adapter's listener must be a PurchasedCoursesFragment, or this cast throws
            // ClassCastException.
            case 20:
                ((PurchasedCoursesFragment) ((PurchasedCourseAdapter) this.target).listener).onPurchaseClick((MyPurchaseModel) this.item);
                return;
            case 21:
                Context context3 = ((PurchasedCourseAdapter.ProductViewHolder) this.target).binding.rootLayout.getContext();
                context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(((MyPurchaseModel) this.item).getDownloadLink())));
                return;
            // In codes 22 and 23 the item is a view holder, and only the id of its bound topic or
            // concept is passed on.
            case 22:
                ((TopicAdapter) this.target).listener.onItemClick(((TopicAdapter.TopicViewHolder) this.item).topic.getId());
                return;
            case 23:
                ((ConceptAdapter) this.target).listener.onItemClick(((ConceptAdapter.ConceptViewHolder) this.item).concept.getId());
                return;
            // The folder list uses the same "0" test as code 12: free courses go to onCourseClick,
            // and every other value goes to onPaidCourseClick.
            case 24:
                CourseModel courseModel7 = (CourseModel) this.item;
                FolderAdapter folderAdapter = (FolderAdapter) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseModel7, "$course");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderAdapter, "this$0");
                if (kotlin.jvm.internal.Intrinsics.areEqual(courseModel7.getIsPaid(), "0")) {
                    folderAdapter.listener.onCourseClick(courseModel7);
                    return;
                } else {
                    folderAdapter.listener.onPaidCourseClick(courseModel7);
                    return;
                }
            // Opens the note category through the adapter's listener.
            case 25:
                NoteCategoryAdapter noteCategoryAdapter = (NoteCategoryAdapter) this.target;
                NoteCategoryModel noteCategoryModel = (NoteCategoryModel) this.item;
                noteCategoryAdapter.listener.openCategory(noteCategoryModel);
                return;
            // Opens the note's demo PDF link in the PDF viewer with its title. Unlike codes 13 and
            // 28, no save_flag extra is set.
            case 26:
                final PdfNotesAdapter pdfNotesAdapter = (PdfNotesAdapter) this.target;
                final PDFNotesDynamicListDataModel pDFNotesDynamicListDataModel = (PDFNotesDynamicListDataModel) this.item;
                pdfNotesAdapter.getClass();
                Intent intent8 = new Intent(pdfNotesAdapter.context, PdfViewerActivity.class);
                intent8.putExtra("title", pDFNotesDynamicListDataModel.getTitle());
                intent8.putExtra("url", pDFNotesDynamicListDataModel.getDemoPdf());
                pdfNotesAdapter.context.startActivity(intent8);
                return;
            // Quiz list record: a record the adapter reports as locked shows a purchase-required
            // toast and stops; otherwise the adapter opens it. A duration of 0 is LENGTH_SHORT.
            case 27:
                QuizListAdapter.ViewHolder viewHolder = (QuizListAdapter.ViewHolder) this.target;
                AllRecordModel allRecordModel = (AllRecordModel) this.item;
                if (viewHolder.this$0.isLocked(allRecordModel)) {
                    Toast.makeText(viewHolder.this$0.context, "You have to purchase the course to view this PDF", 0).show();
                    return;
                }
                QuizListAdapter.openRecord(viewHolder.this$0, allRecordModel);
                return;
            // Study material PDF: the button is disabled first and re-enabled after 2500 ms, so
            // further taps within 2.5 seconds are ignored while the viewer starts.
            case 28:
                final StudyMaterialAdapter.StudyMaterialHolder studyMaterialHolder = (StudyMaterialAdapter.StudyMaterialHolder) this.target;
                StudyModel studyModel = (StudyModel) this.item;
                studyMaterialHolder.binding.pdfButton.setEnabled(false);
                new Handler().postDelayed(() -> studyMaterialHolder.binding.pdfButton.setEnabled(true), 2500);
                // The viewer gets the title, the PDF link and the material's own save flag.
                Intent intent9 = new Intent(studyMaterialHolder.this$0.context, PdfViewerActivity.class);
                intent9.putExtra("title", studyModel.getTitle());
                intent9.putExtra("url", studyModel.getPdfLink());
                intent9.putExtra("save_flag", studyModel.getSaveFlag());
                studyMaterialHolder.this$0.context.startActivity(intent9);
                return;
            // Every other code, for example 29 or -1, lands here, so the target must be a
            // LiveVideoHolder and the item a LiveVideoModel. It opens the second PDF link with the
            // title and save flag.
            default:
                LiveVideoAdapter.LiveVideoHolder liveVideoHolder = (LiveVideoAdapter.LiveVideoHolder) this.target;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.item;
                liveVideoHolder.getClass();
                Intent intent10 = new Intent(liveVideoHolder.this$0.context, PdfViewerActivity.class);
                intent10.putExtra("url", liveVideoModel.getPdfLink2());
                intent10.putExtra("title", liveVideoModel.getTitle());
                intent10.putExtra("save_flag", liveVideoModel.getSaveFlag());
                liveVideoHolder.this$0.context.startActivity(intent10);
                return;
        }
    }
}
