/*
 * Routes a click to one of thirty behaviours chosen by the integer action, each acting on the
 * captured host and data objects. The branches start course payments after saving upsell choices,
 * validate a phone number or coupon field, and open screens with intents or a fragment
 * transaction. Others share a job notification as text, route a slider banner by its type flag, or
 * forward the item to an adapter's listener. The three fields are fixed at construction, and each
 * branch casts host and data to the types it expects. The creator must pair every action with
 * matching host and data objects, because a mismatch only fails when the click happens.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import adapter.ConceptAdapter;
import app.adapter.CourseAdapter;
import adapter.CourseCategoryAdapter;
import adapter.CourseListAdapter;
import adapter.CoursePurchaseAdapter;
import adapter.CourseSearchAdapter;
import adapter.CourseUpsellDialogAdapter;
import adapter.DoubtListAdapter;
import app.adapter.FeaturedDiscountAdapter;
import adapter.FolderAdapter;
import adapter.FolderChatAdapter;
import adapter.FreeCourseAdapter;
import app.adapter.ImageSliderAdapter;
import app.adapter.JobNotificationAdapter;
import app.adapter.LiveClassesAdapter;
import adapter.LivePdfAdapter;
import app.adapter.LiveVideoAdapter;
import adapter.MatchedQuestionAdapter;
import adapter.NavigationLiveClassAdapter;
import adapter.OfflineCenterAdapter;
import adapter.PdfNotesAdapter;
import app.adapter.TopicAdapter;
import adapter.YoutubeClassAdapter;
import com.appx.core.activity.CounsellingWebViewActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderTestSeriesActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.FolderCourseChatRoomModel;
import com.appx.core.model.JobNotification;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.MatchedQuestion;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.OfflineCenterModel;
import com.appx.core.model.PDFNotesDynamicDataModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.SliderModel;
import com.appx.core.model.YoutubeClassStudyModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.PaymentsSheetBinding;
import app.coursedetail.ExamCategoryCoursesFragment;
import fragment.CourseCategoryFragment;
import helpers.PurchaseUtils;

import java.util.Objects;

import live.teachextra.android.R;
import utils.AppUtils;
import text.EditTextUtils;
import com.google.gson.Gson;

/**
 * Shared click listener: the action index selects which handler runs on the captured host and data.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 28 have their own cases, and every other value,
     * negative ones included, falls to the default offline-centre branch.
     */
    public final int action;
    /**
     * The clicked item. Each branch casts it to the one type that branch needs, so a wrong type
     * throws ClassCastException on click rather than at construction.
     */
    public final Object data;
    /**
     * The object that owns the click: an activity, adapter, view holder or binding. In case 11 the
     * roles are swapped, so host holds the doubt item and data holds the adapter.
     */
    public final Object host;

    /**
     * Stores the three values as given with no checking, so a bad pairing of action and objects
     * only shows up when onClick runs.
     */
    public ActionClickListener2(Object host, Object data, int action) {
        this.action = action;
        this.host = host;
        this.data = data;
    }

    /**
     * Switches on action, and every branch returns as soon as its work is done, so no branch ever
     * falls through into the next case.
     */
    @Override
    public final void onClick(View view) {
        // Only case 3 uses this value. It holds 1 when the coupon field is empty and 0 otherwise.
        int emptyCoupon;
        switch (this.action) {
            // Upsell checkout: closes the upsell dialog if it is open, saves the chosen upsell
            // items, then starts payment for the clicked course. The course id goes through
            // Integer.parseInt, so an id such as "12a" throws NumberFormatException before any
            // payment starts.
            case 0:
                CourseActivity courseActivity = (CourseActivity) this.host;
                CourseModel courseModel = (CourseModel) this.data;
                if (courseActivity.upSellDialog.isShowing()) {
                    courseActivity.upSellDialog.dismiss();
                }
                // The selection is written as JSON under COURSE_UPSELL_ITEMS before
                // initiatePayment runs. apply() updates the in-memory preferences at once and
                // writes to disk in the background, so reads through the same preferences already
                // see the new value.
                courseActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(courseActivity.upSellSelectedItems)).apply();
                // The charged amount comes from PurchaseUtils.getUpsellPrice, which combines the
                // course with the currently selected upsell items. The thumbnail and price kicker
                // go along in a PaymentDetailsModel.
                courseActivity.initiatePayment(Integer.parseInt(courseModel.getId()), PurchaseType.Course.getKey(), courseModel.getCourseName(), PurchaseUtils.getUpsellPrice(courseModel, courseActivity.upSellSelectedItems), courseActivity, 0, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getCourseThumbnail()));
                return;
            // Phone-number request dialog. Objects.requireNonNull throws NullPointerException at
            // once if the host activity is null.
            case 1:
                ExampurStyleCourseActivity exampurStyleCourseActivity = (ExampurStyleCourseActivity) this.host;
                EditText editText = (EditText) this.data;
                int exampurRequestCode = ExampurStyleCourseActivity.requestCode;
                Objects.requireNonNull(exampurStyleCourseActivity);
                // An empty field prompts for a number. A length of exactly 10 counts as success
                // and closes the dialog. Any other length asks for 10 digits.
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(), exampurStyleCourseActivity.getApplicationContext().getResources().getString(R.string.enter_phone_number), Toast.LENGTH_LONG).show();
                    return;
                } else if (EditTextUtils.textLength(editText) == 10) {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(), exampurStyleCourseActivity.getApplicationContext().getResources().getString(R.string.request_success), Toast.LENGTH_LONG).show();
                    exampurStyleCourseActivity.requestDialog.dismiss();
                    return;
                } else {
                    Toast.makeText(exampurStyleCourseActivity.getApplicationContext(), exampurStyleCourseActivity.getApplicationContext().getResources().getString(R.string.enter_10_digits), Toast.LENGTH_LONG).show();
                    return;
                }
            // The same upsell checkout as case 0, with guards for fields that might not be set
            // yet. It saves the selection and then calls buyCourse instead of initiatePayment.
            case 2:
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) this.host;
                CourseModel courseModel2 = (CourseModel) this.data;
                int folderRequestCode = FolderCourseDetailActivity.requestCode;
                // These checks run before any field is read. Each one names the value it guards,
                // the host as this$0 and the course as $courseModel.
                AppUtils.checkNotNullParameter(folderCourseDetailActivity, "this$0");
                AppUtils.checkNotNullParameter(courseModel2, "$courseModel");
                Dialog dialog = folderCourseDetailActivity.upSellDialog;
                if (dialog != null) {
                    // The dialog is closed only when it is showing. The selection is saved and
                    // buyCourse runs in either case, as long as the dialog field is set.
                    if (dialog.isShowing()) {
                        androidx.appcompat.app.AppCompatDialog upSellDialog = folderCourseDetailActivity.upSellDialog;
                        if (upSellDialog != null) {
                            upSellDialog.dismiss();
                        } else {
                            // The helper is expected to throw. If it returns instead, throw null
                            // raises a NullPointerException, so execution never goes on with a
                            // missing dialog.
                            AppUtils.throwUninitializedPropertyAccessException("upSellDialog");
                            throw null;
                        }
                    }
                    SharedPreferences.Editor editor = folderCourseDetailActivity.sharedPreferences.edit();
                    Gson serializer = new Gson();
                    ArrayMap upSellSelectedItems = folderCourseDetailActivity.upSellSelectedItems;
                    if (upSellSelectedItems == null) {
                        // Saving needs the selection map, so a null map stops the flow before
                        // anything is written or bought.
                        AppUtils.throwUninitializedPropertyAccessException("upSellSelectedItems");
                        throw null;
                    }
                    editor.putString("COURSE_UPSELL_ITEMS", serializer.toJson(upSellSelectedItems)).apply();
                    // buyCourse receives the clicked course only after the selection has been
                    // saved under COURSE_UPSELL_ITEMS.
                    folderCourseDetailActivity.buyCourse(courseModel2);
                    return;
                }
                // Reached only when upSellDialog is null. When the dialog is set, the block above
                // returns first.
                AppUtils.throwUninitializedPropertyAccessException("upSellDialog");
                throw null;
            // Coupon apply button on the payments sheet. An empty coupon field shows the
            // coupon_alert toast. Otherwise a discount request goes out for the ordered item.
            case 3:
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) this.host;
                CustomOrderModel customOrderModel = (CustomOrderModel) this.data;
                int folderNewRequestCode = FolderNewCourseDetailActivity.requestCode;
                AppUtils.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                AppUtils.checkNotNullParameter(customOrderModel, "$orderModel");
                // The binding is read here to measure the coupon field and read again below, with
                // the same null guard, to get its text.
                PaymentsSheetBinding paymentsBinding = (PaymentsSheetBinding) folderNewCourseDetailActivity.paymentsBinding;
                if (paymentsBinding == null) {
                    AppUtils.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                if (EditTextUtils.textLength((EditText) paymentsBinding.couponInput) != 0) {
                    emptyCoupon = 0;
                } else {
                    emptyCoupon = 1;
                }
                // emptyCoupon is 1 only when the length was 0, so this test is true exactly for an
                // empty field.
                if (emptyCoupon != 0) {
                    Toast.makeText(folderNewCourseDetailActivity, folderNewCourseDetailActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    PaymentViewModel paymentViewModel = folderNewCourseDetailActivity.paymentViewModel;
                    PaymentsSheetBinding paymentsBinding2 = (PaymentsSheetBinding) folderNewCourseDetailActivity.paymentsBinding;
                    if (paymentsBinding2 == null) {
                        AppUtils.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                    // The request carries the coupon text, an empty second field, and the item
                    // type and id turned into strings. For example, item type 2 and item id 45 are
                    // sent as "2" and "45".
                    paymentViewModel.discount(folderNewCourseDetailActivity, new DiscountRequestModel(((EditText) paymentsBinding2.couponInput).getText().toString(), "", String.valueOf(customOrderModel.getItemType()), String.valueOf(customOrderModel.getItemId())));
                    return;
                }
            // Plan sheet on the slider course screen. The bottom sheet closes, then payment starts
            // for the activity's own courseModel. The data object is used only as the sheet to
            // dismiss.
            case 4:
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) this.host;
                androidx.appcompat.app.AppCompatDialog bottomSheetDialog = (BottomSheetDialog) this.data;
                int sliderRequestCode = SliderCourseActivity.requestCode;
                Objects.requireNonNull(sliderCourseActivity);
                bottomSheetDialog.dismiss();
                // The index is reset before being passed to startPayment, so this button always
                // pays for plan 0, whatever plan was selected before.
                sliderCourseActivity.selectedPlanIndex = 0;
                sliderCourseActivity.startPayment(Integer.parseInt(sliderCourseActivity.courseModel.getId()), PurchaseType.Course.getKey(), sliderCourseActivity.selectedPlanIndex, 0, new PaymentDetailsModel(sliderCourseActivity.courseModel.getPriceKicker(), sliderCourseActivity.courseModel.getCourseThumbnail()));
                return;
            // Upsell checkout on the slider course screen, in the same order as case 0: close the
            // dialog, save the selection, start payment.
            case 5:
                SliderCourseActivity sliderCourseActivity2 = (SliderCourseActivity) this.host;
                CourseModel courseModel3 = (CourseModel) this.data;
                if (sliderCourseActivity2.upSellDialog.isShowing()) {
                    sliderCourseActivity2.upSellDialog.dismiss();
                }
                sliderCourseActivity2.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(sliderCourseActivity2.upSellSelectedItems)).apply();
                // The id comes from the clicked course, while the price kicker and thumbnail come
                // from the activity's courseModel field. If the two courses differ, the payment
                // details describe the activity's course.
                sliderCourseActivity2.startPayment(Integer.parseInt(courseModel3.getId()), PurchaseType.Course.getKey(), 0, 0, new PaymentDetailsModel(sliderCourseActivity2.courseModel.getPriceKicker(), sliderCourseActivity2.courseModel.getCourseThumbnail()));
                return;
            // Opens the course list for the clicked exam category. The adapter's listener must be
            // a CourseCategoryFragment, or the cast throws.
            case 6:
                CourseCategoryAdapter courseCategoryAdapter = (CourseCategoryAdapter) this.host;
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem) this.data;
                CourseCategoryAdapter.CourseCategoryListener courseCategoryListener = courseCategoryAdapter.listener;
                String examCategory = courseCategoryItem.getExamCategory();
                Fragment courseCategoryFragment = (CourseCategoryFragment) courseCategoryListener;
                Objects.requireNonNull(courseCategoryFragment);
                // The new fragment gets the category string from getExamCategory() and replaces
                // whatever is in R.id.layout.
                ExamCategoryCoursesFragment examCategoryCoursesFragment = new ExamCategoryCoursesFragment(examCategory);
                FragmentManager parentFragmentManager = courseCategoryFragment.getParentFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = parentFragmentManager.beginTransaction();
                // COURSE_CATEGORY2 is used both as the back-stack entry name and as the fragment
                // tag. Adding the transaction to the back stack lets Back pop it and show the
                // category list again.
                transaction.addToBackStack("COURSE_CATEGORY2");
                transaction.replace(R.id.layout, examCategoryCoursesFragment, "COURSE_CATEGORY2");
                transaction.commit();
                return;
            // Counselling row. Both objects are checked first: the row binding as $this_apply and
            // the counselling item as $model.
            case 7:
                androidx.fragment.app.ListSheetBinding holder = (androidx.fragment.app.ListSheetBinding) this.host;
                CounsellingDataModel counsellingDataModel = (CounsellingDataModel) this.data;
                AppUtils.checkNotNullParameter(holder, "$this_apply");
                AppUtils.checkNotNullParameter(counsellingDataModel, "$model");
                Context context = holder.getRoot().getContext();
                Intent intent = new Intent(context, CounsellingWebViewActivity.class);
                // The counselling link travels as the "url" extra. The context comes from
                // the row's root view.
                intent.putExtra("url", counsellingDataModel.getCLink());
                holder.getRoot().getContext().startActivity(intent);
                return;
            // Course list row. A course whose isPaid is "0" first reports a "View Demo" event
            // through the adapter's activity, which must implement CourseEventListener.
            case 8:
                CourseListAdapter courseListAdapter = (CourseListAdapter) this.host;
                CourseModel courseModel4 = (CourseModel) this.data;
                Objects.requireNonNull(courseListAdapter);
                // equals is called on the value returned by getIsPaid, so a null value throws
                // NullPointerException here.
                if (courseModel4.getIsPaid().equals("0")) {
                    ((CourseEventListener) courseListAdapter.activity).onCourseEvent("View Demo", 1, Integer.parseInt(courseModel4.getId()), false);
                }
                Activity activity = courseListAdapter.activity;
                // Opening depends on the activity type. For example, a paid course shown in
                // MainActivity goes to openCourse with id, test series id and isPaid. A free
                // course there also sends the demo event first. In any other activity the click
                // opens nothing.
                if (activity instanceof CourseActivity) {
                    ((CourseActivity) activity).openCourseDetail(courseModel4, courseModel4.getId(), courseModel4.getTest_series_id(), courseModel4.getIsPaid());
                    return;
                } else if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openCourse(courseModel4.getId(), courseModel4.getTest_series_id(), courseModel4.getIsPaid());
                    return;
                } else {
                    return;
                }
            // PDF button of a live video row. With the purchase check turned off, the PDF always
            // opens. With it on, a course that still needs buying only gets a toast.
            case 9:
                LiveVideoAdapter liveVideoAdapter = (LiveVideoAdapter) this.host;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.data;
                Objects.requireNonNull(liveVideoAdapter);
                if (!AppUtils.isPurchaseCheckEnabled()) {
                    liveVideoAdapter.openPdf(liveVideoModel);
                    return;
                } else if (liveVideoAdapter.isPurchaseRequired(liveVideoModel)) {
                    // A duration of 0 equals Toast.LENGTH_SHORT.
                    Toast.makeText(liveVideoAdapter.context, "You have to purchase the course to view this PDF", 0).show();
                    return;
                } else {
                    liveVideoAdapter.openPdf(liveVideoModel);
                    return;
                }
            // Upsell plan row. The click passes both the adapter's course and the chosen plan to
            // the listener, so the listener knows which course the plan belongs to.
            case 10:
                CourseUpsellDialogAdapter courseUpsellDialogAdapter = (CourseUpsellDialogAdapter) this.host;
                CoursePricingPlansModel coursePricingPlansModel = (CoursePricingPlansModel) this.data;
                AppUtils.checkNotNullParameter(courseUpsellDialogAdapter, "this$0");
                CourseUpsellDialogAdapter.Listener listener = courseUpsellDialogAdapter.listener;
                CourseModel courseModel5 = courseUpsellDialogAdapter.course;
                AppUtils.checkNotNullExpressionValue(coursePricingPlansModel, "item");
                listener.onPlanSelected(courseModel5, coursePricingPlansModel);
                return;
            // The doubt item is in host and the adapter is in data, the reverse of most cases.
            case 11:
                DoubtListDataModel doubtListDataModel = (DoubtListDataModel) this.host;
                DoubtListAdapter doubtListAdapter = (DoubtListAdapter) this.data;
                AppUtils.checkNotNullParameter(doubtListDataModel, "$item");
                AppUtils.checkNotNullParameter(doubtListAdapter, "this$0");
                // The listener gets a new AllRecordModel built from the doubt's id, text and
                // audio, not the doubt item itself.
                AllRecordModel allRecordModel = new AllRecordModel(doubtListDataModel.getId(), doubtListDataModel.getDoubt(), doubtListDataModel.getAudio());
                doubtListAdapter.listener.onRecordSelected(allRecordModel);
                return;
            // Featured discount card. The item is checked and forwarded unchanged to the adapter's
            // listener.
            case 12:
                FeaturedDiscountAdapter featuredDiscountAdapter = (FeaturedDiscountAdapter) this.host;
                FeaturedDiscountDataModel featuredDiscountDataModel = (FeaturedDiscountDataModel) this.data;
                AppUtils.checkNotNullParameter(featuredDiscountAdapter, "this$0");
                AppUtils.checkNotNullParameter(featuredDiscountDataModel, "$item");
                featuredDiscountAdapter.listener.onDiscountClick(featuredDiscountDataModel);
                return;
            // Course card. Cases 13, 15 and 27 work the same way: check both objects, then hand
            // the course to the adapter's listener through onCourseClick.
            case 13:
                CourseAdapter courseAdapter = (CourseAdapter) this.host;
                CourseModel courseModel6 = (CourseModel) this.data;
                AppUtils.checkNotNullParameter(courseAdapter, "this$0");
                AppUtils.checkNotNullParameter(courseModel6, "$course");
                courseAdapter.listener.onCourseClick(courseModel6);
                return;
            // Chat room row. Only the adapter is checked before its listener gets the room.
            case 14:
                FolderChatAdapter folderChatAdapter = (FolderChatAdapter) this.host;
                FolderCourseChatRoomModel folderCourseChatRoomModel = (FolderCourseChatRoomModel) this.data;
                AppUtils.checkNotNullParameter(folderChatAdapter, "this$0");
                folderChatAdapter.listener.onChatRoomClick(folderCourseChatRoomModel);
                return;
            case 15:
                CourseSearchAdapter courseSearchAdapter = (CourseSearchAdapter) this.host;
                CourseModel courseModel7 = (CourseModel) this.data;
                AppUtils.checkNotNullParameter(courseSearchAdapter, "this$0");
                AppUtils.checkNotNullParameter(courseModel7, "$course");
                courseSearchAdapter.listener.onCourseClick(courseModel7);
                return;
            // Recorded YouTube class. The view holder gives access to its adapter, and a static
            // helper on YoutubeClassAdapter handles the click.
            case 16:
                YoutubeClassAdapter.ViewHolder viewHolder = (YoutubeClassAdapter.ViewHolder) this.host;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel = (AllRecordYoutubeClassModel) this.data;
                YoutubeClassAdapter.onRecordedClassClick(viewHolder.adapter, allRecordYoutubeClassModel);
                return;
            // Free course subject. The exam id comes from the adapter and the subject id from the
            // clicked item. The activity starts from the adapter's context.
            case 17:
                FreeCourseAdapter freeCourseAdapter = (FreeCourseAdapter) this.host;
                YoutubeClassStudyModel youtubeClassStudyModel = (YoutubeClassStudyModel) this.data;
                Objects.requireNonNull(freeCourseAdapter);
                Intent intent2 = new Intent(freeCourseAdapter.context, FreeCourseTopicActivity.class);
                intent2.putExtra("examid", freeCourseAdapter.examId);
                intent2.putExtra("subjectid", youtubeClassStudyModel.getSubjectid());
                freeCourseAdapter.context.startActivity(intent2);
                return;
            // Purchase list row. The adapter handles the selected course itself.
            case 18:
                CoursePurchaseAdapter coursePurchaseAdapter = (CoursePurchaseAdapter) this.host;
                CourseModel courseModel8 = (CourseModel) this.data;
                coursePurchaseAdapter.onCourseSelected(courseModel8);
                return;
            // Live class entry in the navigation list. The adapter's own handler receives the
            // item.
            case 19:
                NavigationLiveClassAdapter navigationLiveClassAdapter = (NavigationLiveClassAdapter) this.host;
                NavigationLiveClassDataModel navigationLiveClassDataModel = (NavigationLiveClassDataModel) this.data;
                navigationLiveClassAdapter.onLiveClassClick(navigationLiveClassDataModel);
                return;
            // PDF note row. The adapter opens the note itself.
            case 20:
                PdfNotesAdapter pdfNotesAdapter = (PdfNotesAdapter) this.host;
                PDFNotesDynamicDataModel pDFNotesDynamicDataModel = (PDFNotesDynamicDataModel) this.data;
                pdfNotesAdapter.openPdfNotes(pDFNotesDynamicDataModel);
                return;
            // Matched question row. The item is checked, then passed to the adapter's listener.
            case 21:
                MatchedQuestionAdapter matchedQuestionAdapter = (MatchedQuestionAdapter) this.host;
                MatchedQuestion matchedQuestion = (MatchedQuestion) this.data;
                AppUtils.checkNotNullParameter(matchedQuestionAdapter, "this$0");
                MatchedQuestionAdapter.MatchedQuestionListener matchedQuestionListener = matchedQuestionAdapter.listener;
                AppUtils.checkNotNullExpressionValue(matchedQuestion, "item");
                matchedQuestionListener.onQuestionClick(matchedQuestion);
                return;
            // Share button of a job notification. A message is built and shared only when
            // WRITE_EXTERNAL_STORAGE is already granted. Otherwise the permission is requested and
            // this click ends without sharing anything.
            case 22:
                JobNotificationAdapter jobNotificationAdapter = (JobNotificationAdapter) this.host;
                JobNotification jobNotification = (JobNotification) this.data;
                boolean hasPermission = false;
                if (androidx.core.content.ContextCompat.checkSelfPermission(jobNotificationAdapter.activity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    hasPermission = true;
                }
                if (hasPermission) {
                    String title = jobNotification.getTitle();
                    String message = "";
                    int type = jobNotificationAdapter.type;
                    // The adapter's type picks the message form: 1 is a vacancy, 2 a result, 3 an
                    // admit card. Any other type leaves the message empty, and an empty string is
                    // shared.
                    if (type != 1) {
                        if (type != 2) {
                            // Admit card message: label, the quoted title, a trailing phrase, then
                            // the link on its own line, then the download_the line. For a title T
                            // the quoted part reads ` "T " `, with a space before the closing
                            // quote.
                            if (type == 3) {
                                StringBuilder admitCardTitle = new StringBuilder();
                                admitCardTitle.append(jobNotificationAdapter.activity.getResources().getString(R.string.job_admit_card));
                                admitCardTitle.append(" \"" + title + " \" ");
                                admitCardTitle.append(jobNotificationAdapter.activity.getResources().getString(R.string.job_admit_card_more, "Sample Academy"));
                                StringBuilder admitCardMessage = new StringBuilder();
                                admitCardMessage.append(admitCardTitle.toString());
                                admitCardMessage.append("\n" + jobNotification.getLink() + "\n");
                                admitCardMessage.append(jobNotificationAdapter.activity.getResources().getString(R.string.download_the));
                                message = admitCardMessage.toString();
                            }
                        } else {
                            // Result message: the same layout as the admit card, built from the
                            // job_results and job_results_more strings.
                            StringBuilder resultsTitle = new StringBuilder();
                            resultsTitle.append(jobNotificationAdapter.activity.getResources().getString(R.string.job_results));
                            resultsTitle.append(" \"" + title + " \" ");
                            resultsTitle.append(jobNotificationAdapter.activity.getResources().getString(R.string.job_results_more, "Sample Academy"));
                            StringBuilder resultsMessage = new StringBuilder();
                            resultsMessage.append(resultsTitle.toString());
                            resultsMessage.append("\n" + jobNotification.getLink() + "\n");
                            resultsMessage.append(jobNotificationAdapter.activity.getResources().getString(R.string.download_the));
                            message = resultsMessage.toString();
                        }
                    } else {
                        // Vacancy message: the formatted job_vacancy string comes first, then the
                        // quoted title. There is no trailing phrase before the link line.
                        StringBuilder vacancyTitle = new StringBuilder();
                        vacancyTitle.append(jobNotificationAdapter.activity.getResources().getString(R.string.job_vacancy, "Sample Academy"));
                        StringBuilder quotedTitle = new StringBuilder();
                        quotedTitle.append(" \"" + title + " \"");
                        vacancyTitle.append(quotedTitle.toString());
                        StringBuilder vacancyMessage = new StringBuilder();
                        vacancyMessage.append(vacancyTitle.toString());
                        vacancyMessage.append("\n" + jobNotification.getLink() + "\n");
                        vacancyMessage.append(jobNotificationAdapter.activity.getResources().getString(R.string.download_the));
                        message = vacancyMessage.toString();
                    }
                    // The finished text goes to PurchaseUtils.shareText with the adapter's
                    // activity as the context.
                    PurchaseUtils.shareText(jobNotificationAdapter.activity, message);
                    return;
                }
                // Request code 9 is passed with the permission request, and only the adapter's
                // activity receives the result.
                androidx.core.app.ActivityCompat.requestPermissions(jobNotificationAdapter.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                return;
            // Opens the PDF viewer for a live video item. It passes the link, the title and the
            // save flag that controls saving.
            case 23:
                LiveVideoAdapter livePdfAdapter = (LiveVideoAdapter) this.host;
                LiveVideoModel liveVideoModel2 = (LiveVideoModel) this.data;
                Objects.requireNonNull(livePdfAdapter);
                Intent intent3 = new Intent(livePdfAdapter.context, PdfViewerActivity.class);
                intent3.putExtra("url", liveVideoModel2.getPdfLink());
                intent3.putExtra("title", liveVideoModel2.getTitle());
                intent3.putExtra("save_flag", liveVideoModel2.getSaveFlag());
                livePdfAdapter.context.startActivity(intent3);
                return;
            // Live class row. The adapter's one shared intent is reused: each click overwrites
            // videoId and title, and any other extras set on it earlier are kept.
            case 24:
                LiveClassesAdapter liveClassesAdapter = (LiveClassesAdapter) this.host;
                NavigationLiveClassDataModel navigationLiveClassDataModel2 = (NavigationLiveClassDataModel) this.data;
                Objects.requireNonNull(liveClassesAdapter);
                logging.Logger.debug(navigationLiveClassDataModel2.toString());
                liveClassesAdapter.intent.putExtra("videoId", navigationLiveClassDataModel2.getVideoId());
                liveClassesAdapter.intent.putExtra("title", navigationLiveClassDataModel2.getTitle());
                liveClassesAdapter.context.startActivity(liveClassesAdapter.intent);
                return;
            // Topic row. Only the topic model's id reaches the listener, not the whole item.
            case 25:
                TopicAdapter topicAdapter = (TopicAdapter) this.host;
                TopicAdapter.TopicItem topicItem = (TopicAdapter.TopicItem) this.data;
                topicAdapter.listener.onItemClick(topicItem.model.getId());
                return;
            // Concept row. As with topics, only the model id is passed on.
            case 26:
                ConceptAdapter conceptAdapter = (ConceptAdapter) this.host;
                ConceptAdapter.ConceptItem conceptItem = (ConceptAdapter.ConceptItem) this.data;
                conceptAdapter.listener.onItemClick(conceptItem.model.getId());
                return;
            // Folder course card, handled the same way as cases 13 and 15.
            case 27:
                FolderAdapter folderAdapter = (FolderAdapter) this.host;
                CourseModel courseModel9 = (CourseModel) this.data;
                AppUtils.checkNotNullParameter(folderAdapter, "this$0");
                AppUtils.checkNotNullParameter(courseModel9, "$course");
                folderAdapter.listener.onCourseClick(courseModel9);
                return;
            // Slider banner. The type flag picks the screen: 1 course, 2 test series, 3 YouTube
            // player, 4 course list, 5 web page, 6 special live class, 7 folder course, 10 study
            // material, 11 only logs, 20 book or store. Any other number does nothing. A null or
            // empty flag skips routing, and a flag that is not a number throws
            // NumberFormatException.
            case 28:
                ImageSliderAdapter imageSliderAdapter = (ImageSliderAdapter) this.host;
                SliderModel sliderModel = (SliderModel) this.data;
                Objects.requireNonNull(imageSliderAdapter);
                logging.Logger.debug("onClick: slider clicked \n" + sliderModel.getTypeflag());
                if (!PurchaseUtils.isNullOrEmpty(sliderModel.getTypeflag())) {
                    // Each branch parses the flag again. For example, flag "6" fails the tests for
                    // 1 to 5 before the special-class branch matches.
                    if (Integer.parseInt(sliderModel.getTypeflag()) == 1) {
                        MainActivity mainActivity = imageSliderAdapter.activity;
                        // Course banners also pass the adapter's isStudyPass flag and the banner
                        // url along with the type and item id.
                        Intent intent4 = new Intent(mainActivity, SliderCourseActivity.class);
                        intent4.putExtra("type", sliderModel.getTypeflag());
                        intent4.putExtra("id", sliderModel.getItemid());
                        intent4.putExtra("url", sliderModel.getUrl());
                        intent4.putExtra("is_notification", false);
                        intent4.putExtra("isStudyPass", imageSliderAdapter.isStudyPass);
                        imageSliderAdapter.activity.startActivity(intent4);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 2) {
                        MainActivity mainActivity2 = imageSliderAdapter.activity;
                        Intent intent5 = new Intent(mainActivity2, SliderTestSeriesActivity.class);
                        intent5.putExtra("type", sliderModel.getTypeflag());
                        intent5.putExtra("id", sliderModel.getItemid());
                        intent5.putExtra("is_notification", false);
                        imageSliderAdapter.activity.startActivity(intent5);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 3) {
                        MainActivity mainActivity3 = imageSliderAdapter.activity;
                        Intent intent6 = new Intent(mainActivity3, YoutubePlayerActivity.class);
                        intent6.putExtra("title", sliderModel.getTitle());
                        intent6.putExtra("url", sliderModel.getUrl());
                        intent6.putExtra("is_notification", false);
                        intent6.putExtra("is_slider", true);
                        imageSliderAdapter.activity.startActivity(intent6);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 4) {
                        MainActivity mainActivity4 = imageSliderAdapter.activity;
                        // Flag 4 opens the general course screen with no extras, so the banner's
                        // item id is ignored.
                        Intent intent7 = new Intent(mainActivity4, CourseActivity.class);
                        imageSliderAdapter.activity.startActivity(intent7);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 5) {
                        MainActivity mainActivity5 = imageSliderAdapter.activity;
                        Intent intent8 = new Intent(mainActivity5, WebViewActivity.class);
                        intent8.putExtra("url", sliderModel.getUrl());
                        intent8.putExtra("is_notification", false);
                        imageSliderAdapter.activity.startActivity(intent8);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 6) {
                        MainActivity mainActivity6 = imageSliderAdapter.activity;
                        Intent intent9 = new Intent(mainActivity6, ExoLiveActivity.class);
                        // Every extra here comes from getSpecialClass(), so a type-6 banner needs
                        // a special class attached. Quality selection is always turned off for
                        // these launches.
                        intent9.putExtra("url", sliderModel.getSpecialClass().getFileLink());
                        intent9.putExtra("isPremiere", sliderModel.getSpecialClass().getIsPremiere());
                        intent9.putExtra("chatID", sliderModel.getSpecialClass().getRecordingSchedule());
                        intent9.putExtra("title", sliderModel.getSpecialClass().getTitle());
                        intent9.putExtra("image", sliderModel.getSpecialClass().getThumbnail());
                        intent9.putExtra("courseID", sliderModel.getSpecialClass().getCourseId());
                        intent9.putExtra("liveCourseID", sliderModel.getSpecialClass().getVideoId());
                        intent9.putExtra("isVideoSeekable", sliderModel.getSpecialClass().getLiveRewindEnable());
                        intent9.putExtra("ytFlag", sliderModel.getSpecialClass().getYtFlag());
                        intent9.putExtra("specialClass", true);
                        intent9.putExtra("qualitySelectionEnabled", false);
                        intent9.putExtra("live_quiz_id", sliderModel.getSpecialClass().getLiveQuizId());
                        intent9.putExtra("specialCourseModel", sliderModel.getSpecialClass().getSpecialCourse());
                        intent9.putExtra("mainModel", sliderModel.getSpecialClass());
                        imageSliderAdapter.activity.startActivity(intent9);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 7) {
                        MainActivity mainActivity7 = imageSliderAdapter.activity;
                        Intent intent10 = new Intent(mainActivity7, FolderNewCourseDetailActivity.class);
                        intent10.putExtra("id", sliderModel.getItemid());
                        imageSliderAdapter.activity.startActivity(intent10);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 10) {
                        MainActivity mainActivity8 = imageSliderAdapter.activity;
                        Intent intent11 = new Intent(mainActivity8, StudyMaterialActivity.class);
                        imageSliderAdapter.activity.startActivity(intent11);
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 11) {
                        // Flag 11 opens no screen. It only checks that the activity exists and
                        // writes a log line.
                        Objects.requireNonNull(imageSliderAdapter.activity);
                        logging.Logger.debug("moveToSpecialClass");
                    } else if (Integer.parseInt(sliderModel.getTypeflag()) == 20) {
                        Intent intent12 = null;
                        // "0".equals(...) is also false for a null item id, so a null id goes to
                        // the store branch with a null id extra.
                        if ("0".equals(sliderModel.getItemid())) {
                            MainActivity mainActivity9 = imageSliderAdapter.activity;
                            // An item id of "0" opens study material in books-only mode, with the
                            // isBook and categorizedBook flags off.
                            intent12 = new Intent(mainActivity9, StudyMaterialActivity.class);
                            intent12.putExtra("isBook", false);
                            intent12.putExtra("categorizedBook", false);
                            intent12.putExtra("onlyBook", true);
                        } else {
                            MainActivity mainActivity10 = imageSliderAdapter.activity;
                            // Any other item id opens that store item, marked as not coming from a
                            // notification.
                            Intent intent13 = new Intent(mainActivity10, StoreActivity.class);
                            intent13.putExtra("id", sliderModel.getItemid());
                            intent13.putExtra("is_notification", false);
                            intent12 = intent13;
                        }
                        imageSliderAdapter.activity.startActivity(intent12);
                    }
                }
                return;
            // Any action outside 0 to 28 ends here. It opens the courses of the clicked offline
            // centre, passing the centre's name as centerName.
            default:
                OfflineCenterAdapter offlineCenterAdapter = (OfflineCenterAdapter) this.host;
                OfflineCenterModel offlineCenterModel = (OfflineCenterModel) this.data;
                Objects.requireNonNull(offlineCenterAdapter);
                Activity offlineActivity = offlineCenterAdapter.activity;
                Intent intent14 = new Intent(offlineActivity, OfflineCenterCoursesActivity.class);
                intent14.putExtra("centerName", offlineCenterModel.getOfflineCenter());
                offlineCenterAdapter.activity.startActivity(intent14);
                return;
        }
    }
}
