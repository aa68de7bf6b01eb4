/*
 * Routes clicks for many list rows, sheets and screens through one View.OnClickListener. The
 * constructor stores a holder (an adapter, view holder, listener or activity), an item (usually
 * the row's model) and an integer selector. onClick switches on that selector, casts holder and
 * item to the pair that branch expects, and then does one thing: it opens an activity through an
 * Intent, builds and shows a bottom sheet, shows a toast, or hands the model to a listener or view
 * model. The creator must pass the pair in the order its branch casts them, and case 8 reverses
 * the usual order; a mismatched pair fails with ClassCastException only when the view is clicked.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.FacultyActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.MyPurchaseActivity;
import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseTestSeriesDataModel;
import com.appx.core.model.DoubtCommentDataModel;
import com.appx.core.model.DoubtListDataModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.FacultyDataModel;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.PurchasedCourseModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestSeriesModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.adapter.StudyMaterialAdapter;
import app.adapter.CounsellingAdapter;
import app.adapter.CategorizedCourseAdapter;
import app.adapter.ExamCategoryAdapter;
import app.adapter.LiveVideoAdapter;
import adapter.CourseTestSeriesAdapter;
import adapter.DoubtListAdapter;
import adapter.DoubtCommentAdapter;
import app.adapter.CourseAdapter;
import adapter.CoursePurchaseAdapter;
import app.adapter.QuizAdapter;
import app.adapter.PaidCourseAdapter;
import adapter.FreeClassAdapter;
import adapter.YoutubeClassAdapter;
import app.adapter.TestSeriesAdapter;
import adapter.PurchasedCourseAdapter;
import app.adapter.TopicAdapter;
import adapter.ConceptAdapter;
import adapter.FolderAdapter;
import adapter.OfflineCenterAdapter;
import app.adapter.PaidTopicAdapter;
import app.adapter.StudyMaterialListAdapter;
import app.adapter.StudyMaterialDemoAdapter;
import app.adapter.PricingPlansAdapter;
import app.fragment.CategorizedCourseView;
import fragment.CourseCategoryFragment;
import fragment.PurchasedCoursesFragment;
import app.fragment.TestSeriesPresenter;
import app.fragment.VideoLinkPresenter;
import helpers.PurchaseUtils;
import app.serialization.UpsellItemsSerializer;
import app.ui.binding.PaymentsSheetBinding;
import utils.AppUtils;
import app.viewholder.FacultyViewHolder;

import java.util.Objects;

import live.teachextra.android.R;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick. Values 0 through 28 have their own cases, and every
     * other value, negative ones included, runs the default branch.
     */
    public final int caseType;
    /**
     * The object whose fields and methods the chosen branch uses. Its type depends entirely on
     * caseType, and in case 8 it holds the comment model rather than an adapter.
     */
    public final Object holder;
    /**
     * Data for the clicked row, cast per branch. In case 8 this field holds the
     * DoubtCommentAdapter instead of a model.
     */
    public final Object item;

    /**
     * Stores the three values without any checks, so a wrong type or a null only shows up when the
     * view is clicked and the branch casts or dereferences it.
     */
    public ClickDispatcher(Object holder, Object item, int caseType) {
        this.caseType = caseType;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (caseType) {
            case 0:
            {
                // Upsell confirmation on the course detail screen: it closes the upsell dialog,
                // saves the chosen upsell items to preferences, then continues to the course.
                FolderNewCourseDetailActivity this1 = (FolderNewCourseDetailActivity) holder;
                CourseModel courseModel = (CourseModel) item;
                AppUtils.checkNotNullParameter(this1, "this$0");
                AppUtils.checkNotNullParameter(courseModel, "$courseModel");
                // The dialog field must be set before this listener fires. When it is null the
                // helper is called, and if it returns, `throw null` raises a NullPointerException,
                // so control never reaches the code below with a missing field.
                if (this1.upSellDialog == null) {
                    AppUtils.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                // Dismiss is called only when the dialog is visible, so a click on an already
                // hidden dialog just moves on to saving.
                if (this1.upSellDialog.isShowing()) {
                    this1.upSellDialog.dismiss();
                }
                // The editor is taken before the selected items are checked, but nothing is
                // written until apply runs below.
                final SharedPreferences.Editor edit = this1.sharedPreferences.edit();
                if (this1.upSellSelectedItems == null) {
                    AppUtils.throwUninitializedPropertyAccessException("upSellSelectedItems");
                    throw null;
                }
                // The selected upsell items are turned into one string so that they fit in a
                // single preferences entry.
                final String upsellToString = new UpsellItemsSerializer().serialize(this1.upSellSelectedItems);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a later read of the same preferences object sees
                // COURSE_UPSELL_ITEMS even before the write finishes.
                edit.putString("COURSE_UPSELL_ITEMS", upsellToString).apply();
                // Runs last, after the dialog is closed and the selection is saved.
                this1.proceedToCourse(courseModel);
                return;
            }
            case 1:
            {
                // Study material row: it asks the hosting StudyMaterialActivity to show purchase
                // options when the item is not free, and does nothing otherwise.
                StudyMaterialAdapter this1 = (StudyMaterialAdapter) holder;
                StudyModel studyModel = (StudyModel) item;
                Objects.requireNonNull(this1);
                // getFreeStatus is parsed as an int, so "0" leads to purchase options, "1" to
                // nothing, and a null or non-numeric value throws NumberFormatException. The
                // instanceof test also skips the call when the adapter sits in any other activity.
                if (Integer.parseInt(studyModel.getFreeStatus()) != 1 && (this1.activity instanceof StudyMaterialActivity)) {
                    ((StudyMaterialActivity) this1.activity).showPurchaseOptions(Integer.parseInt(studyModel.getId()), studyModel.getTitle(), studyModel);
                    return;
                }
                // Free items, and items shown outside StudyMaterialActivity, fall through to here
                // with no action.
                return;
            }
            case 2:
            {
                // Counselling row: it selects the session and builds a fresh payments bottom sheet
                // for it on the activity, with coupon, pay, secondary-payment and installment
                // controls.
                CounsellingAdapter this1 = (CounsellingAdapter) holder;
                CounsellingDataModel counsellingDataModel = (CounsellingDataModel) item;
                AppUtils.checkNotNullParameter(this1, "this$0");
                AppUtils.checkNotNullParameter(counsellingDataModel, "$model");
                CounsellingActivity counsellingActivity = this1.activity;
                Objects.requireNonNull(counsellingActivity);
                // The discount state is reset before the new sheet is built, and the selection
                // fields are set next, so the listeners attached below read this row's model.
                counsellingActivity.discountViewModel.resetDiscountModel();
                counsellingActivity.selectedModel = counsellingDataModel;
                // getCId must be numeric; otherwise NumberFormatException is thrown before any
                // dialog is created.
                counsellingActivity.selectedCounsellingId = Integer.parseInt(counsellingDataModel.getCId());
                // A new dialog and a new binding replace the activity's previous ones on each
                // click. Every later step reads them back from the activity fields.
                counsellingActivity.paymentsDialog = new BottomSheetDialog(counsellingActivity);
                counsellingActivity.paymentsBinding = PaymentsSheetBinding.inflate(counsellingActivity.getLayoutInflater());
                AppUtils.checkNotNull(counsellingActivity.paymentsDialog);
                PaymentsSheetBinding paymentsSheetBinding = counsellingActivity.paymentsBinding;
                // paymentsBinding is read back from the activity and checked again before each
                // use. Each null branch reports the field name and then throws.
                if (paymentsSheetBinding != null) {
                    counsellingActivity.paymentsDialog.setContentView(paymentsSheetBinding.root);
                    AppUtils.checkNotNull(counsellingActivity.paymentsDialog);
                    counsellingActivity.paymentsDialog.setCanceledOnTouchOutside(true);
                    // With discounts enabled, the discount text and the coupon input are cleared,
                    // the applied-coupon row is hidden and the apply-coupon entry is shown. With
                    // discounts disabled, only the apply-coupon entry is hidden.
                    if (counsellingActivity.discountViewModel.isDiscountEnabled()) {
                        PaymentsSheetBinding paymentsSheetBinding2 = counsellingActivity.paymentsBinding;
                        if (paymentsSheetBinding2 != null) {
                            paymentsSheetBinding2.discountText.setText("");
                            PaymentsSheetBinding paymentsSheetBinding3 = counsellingActivity.paymentsBinding;
                            if (paymentsSheetBinding3 != null) {
                                ((EditText) paymentsSheetBinding3.couponCodeInput).setText("");
                                PaymentsSheetBinding paymentsSheetBinding4 = counsellingActivity.paymentsBinding;
                                if (paymentsSheetBinding4 != null) {
                                    paymentsSheetBinding4.appliedCouponLayout.setVisibility(View.GONE);
                                    PaymentsSheetBinding paymentsSheetBinding5 = counsellingActivity.paymentsBinding;
                                    if (paymentsSheetBinding5 != null) {
                                        paymentsSheetBinding5.applyCouponView.setVisibility(View.VISIBLE);
                                    } else {
                                        AppUtils.throwUninitializedPropertyAccessException("paymentsBinding");
                                        throw null;
                                    }
                                } else {
                                    AppUtils.throwUninitializedPropertyAccessException("paymentsBinding");
                                    throw null;
                                }
                            } else {
                                AppUtils.throwUninitializedPropertyAccessException("paymentsBinding");
                                throw null;
                            }
                        } else {
                            AppUtils.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                    } else {
                        PaymentsSheetBinding paymentsSheetBinding6 = counsellingActivity.paymentsBinding;
                        if (paymentsSheetBinding6 != null) {
                            paymentsSheetBinding6.applyCouponView.setVisibility(View.GONE);
                        } else {
                            AppUtils.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                    }
                    PaymentsSheetBinding paymentsSheetBinding7 = counsellingActivity.paymentsBinding;
                    if (paymentsSheetBinding7 != null) {
                        // The coupon, secondary-payment, pay and installment controls each get a
                        // handler built from the activity and its own integer selector (7, 2, 5
                        // and 5). Those handler classes keep separate selector numbering, so the
                        // two 5s need not mean the same action.
                        paymentsSheetBinding7.applyCouponView.setOnClickListener(new com.amplifyframework.devmenu.CouponFocusClickListener(counsellingActivity, 7));
                        PaymentsSheetBinding paymentsSheetBinding8 = counsellingActivity.paymentsBinding;
                        if (paymentsSheetBinding8 != null) {
                            ((LinearLayout) paymentsSheetBinding8.secondaryPaymentButton).setOnClickListener(new app.listeners.ClickHandler(counsellingActivity, 2));
                            PaymentsSheetBinding paymentsSheetBinding9 = counsellingActivity.paymentsBinding;
                            if (paymentsSheetBinding9 != null) {
                                // Both fields of the details model are empty strings. The title
                                // and price come from selectedModel, and getCPrice is parsed as a
                                // double, so "499" binds 499.0 while a non-numeric price throws.
                                PaymentDetailsModel paymentDetailsModel2 = new PaymentDetailsModel("", "");
                                CounsellingDataModel counsellingDataModel2 = counsellingActivity.selectedModel;
                                if (counsellingDataModel2 != null) {
                                    String cTitle = counsellingDataModel2.getCTitle();
                                    CounsellingDataModel counsellingDataModel3 = counsellingActivity.selectedModel;
                                    if (counsellingDataModel3 != null) {
                                        PurchaseUtils.bindPaymentDetails(paymentsSheetBinding9, paymentDetailsModel2, cTitle, Double.parseDouble(counsellingDataModel3.getCPrice()));
                                        PaymentsSheetBinding paymentsSheetBinding10 = counsellingActivity.paymentsBinding;
                                        if (paymentsSheetBinding10 != null) {
                                            ((LinearLayout) paymentsSheetBinding10.payButton).setOnClickListener(new com.amplifyframework.devmenu.ScreenClickHandler(counsellingActivity, 5));
                                            PaymentsSheetBinding paymentsSheetBinding11 = counsellingActivity.paymentsBinding;
                                            if (paymentsSheetBinding11 != null) {
                                                ((LinearLayout) paymentsSheetBinding11.payButton).setVisibility(View.VISIBLE);
                                                PaymentsSheetBinding paymentsSheetBinding12 = counsellingActivity.paymentsBinding;
                                                if (paymentsSheetBinding12 != null) {
                                                    View installmentView3 = paymentsSheetBinding12.installmentButton;
                                                    CounsellingDataModel counsellingDataModel4 = counsellingActivity.selectedModel;
                                                    if (counsellingDataModel4 != null) {
                                                        String installmentAmount = counsellingDataModel4.getInstallmentAmount();
                                                        // The installment option is shown only for a real amount
                                                        int installmentVisibility = PurchaseUtils.isEmptyText(installmentAmount) || AppUtils.areEqual(installmentAmount, "-1") || AppUtils.areEqual(installmentAmount, "0") ? View.GONE : View.VISIBLE;
                                                        // For example, an amount of "" or "-1" or "0" hides
                                                        // the installment button, and "1500" shows it.
                                                        installmentView3.setVisibility(installmentVisibility);
                                                        PaymentsSheetBinding paymentsSheetBinding13 = counsellingActivity.paymentsBinding;
                                                        if (paymentsSheetBinding13 != null) {
                                                            paymentsSheetBinding13.installmentButton.setOnClickListener(new ViewClickHandler(counsellingActivity, 5));
                                                            BottomSheetDialog paymentsDialog = counsellingActivity.paymentsDialog;
                                                            AppUtils.checkNotNull(paymentsDialog);
                                                            // The sheet is shown only after all views and
                                                            // listeners are configured, and only if it is not
                                                            // already showing.
                                                            if (!paymentsDialog.isShowing()) {
                                                                BottomSheetDialog paymentsDialog2 = counsellingActivity.paymentsDialog;
                                                                AppUtils.checkNotNull(paymentsDialog2);
                                                                paymentsDialog2.show();
                                                            }
                                                        } else {
                                                            AppUtils.throwUninitializedPropertyAccessException("paymentsBinding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        AppUtils.throwUninitializedPropertyAccessException("selectedModel");
                                                        throw null;
                                                    }
                                                } else {
                                                    AppUtils.throwUninitializedPropertyAccessException("paymentsBinding");
                                                    throw null;
                                                }
                                            } else {
                                                AppUtils.throwUninitializedPropertyAccessException("paymentsBinding");
                                                throw null;
                                            }
                                        } else {
                                            AppUtils.throwUninitializedPropertyAccessException("paymentsBinding");
                                            throw null;
                                        }
                                    } else {
                                        AppUtils.throwUninitializedPropertyAccessException("selectedModel");
                                        throw null;
                                    }
                                } else {
                                    AppUtils.throwUninitializedPropertyAccessException("selectedModel");
                                    throw null;
                                }
                            } else {
                                AppUtils.throwUninitializedPropertyAccessException("paymentsBinding");
                                throw null;
                            }
                        } else {
                            AppUtils.throwUninitializedPropertyAccessException("paymentsBinding");
                            throw null;
                        }
                    } else {
                        AppUtils.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                    }
                } else {
                    AppUtils.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                return;
            }
            case 3:
            {
                // Categorized course row: it opens the course when getIsPaid is "1". Otherwise it
                // sends a purchase notification and either starts a purchase or lists the course's
                // pricing plans.
                CategorizedCourseAdapter this1 = (CategorizedCourseAdapter) holder;
                CourseModel courseModel = (CourseModel) item;
                Objects.requireNonNull(this1);
                // "1".equals(...) is null-safe, so a null getIsPaid takes the purchase path
                // instead of throwing.
                if ("1".equals(courseModel.getIsPaid())) {
                    this1.activity.openPaidCourse(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                } else {
                    // The notification carries the name, id, thumbnail and test series id, and it
                    // is sent before the purchase or the plan picker opens.
                    PurchaseUtils.sendPurchaseNotification(this1.activity, new PurchaseNotificationModel(courseModel.getCourseName(), courseModel.getId(), courseModel.getCourseThumbnail(), courseModel.getTest_series_id(), PurchaseType.Course));
                    if (PurchaseUtils.isEmptyList(courseModel.getPricingPlans())) {
                        // With no pricing plans, purchaseCourse gets the literal "-1" as its
                        // second argument; case 17 passes the same value to buyCourse.
                        this1.activity.purchaseCourse(courseModel, "-1");
                    } else {
                        // Let the user pick one of the course's pricing plans in a bottom sheet
                        CategorizedCourseActivity categorizedCourseActivity = this1.activity;
                        Objects.requireNonNull(categorizedCourseActivity);
                        // The plan adapter gets both the course and the activity.
                        PricingPlansAdapter pricingPlansAdapter = new PricingPlansAdapter(courseModel, categorizedCourseActivity);
                        // A new styled dialog replaces pricingPlansDialog on each click, and its
                        // list is filled by PricingPlansAdapter.
                        categorizedCourseActivity.pricingPlansDialog = new BottomSheetDialog(categorizedCourseActivity, R.style.SheetDialog);
                        androidx.fragment.app.ListSheetBinding sheetBinding = androidx.fragment.app.ListSheetBinding.inflate(categorizedCourseActivity.getLayoutInflater());
                        categorizedCourseActivity.pricingPlansDialog.setContentView(sheetBinding.getRoot());
                        ((RecyclerView) sheetBinding.list).setLayoutManager(new LinearLayoutManager(categorizedCourseActivity));
                        ((RecyclerView) sheetBinding.list).setAdapter(pricingPlansAdapter);
                        if (!categorizedCourseActivity.pricingPlansDialog.isShowing()) {
                            categorizedCourseActivity.pricingPlansDialog.show();
                        }
                    }
                }
                return;
            }
            case 4:
            {
                // Exam category chip: it moves the parent fragment's pager to the page whose index
                // matches this category in examCategories.
                ExamCategoryAdapter this1 = (ExamCategoryAdapter) holder;
                CourseCategoryItem category = (CourseCategoryItem) item;
                ExamCategoryAdapter.Listener listener = this1.listener;
                String examCategory = category.getExamCategory();
                // The adapter's listener must be a CategorizedCourseView; any other implementation
                // throws ClassCastException here.
                CourseCategoryFragment parentFragment = ((CategorizedCourseView) listener).parentFragment;
                // indexOf compares with equals and returns the first match, or -1 when the
                // category string is not in the list, so page order must follow examCategories.
                parentFragment.viewPager.setCurrentItem(parentFragment.examCategories.indexOf(examCategory));
                return;
            }
            case 5:
            {
                // Live video row: it plays the video unless purchase checks are on and the adapter
                // reports the video as locked.
                LiveVideoAdapter this1 = (LiveVideoAdapter) holder;
                LiveVideoModel video = (LiveVideoModel) item;
                Objects.requireNonNull(this1);
                // When purchase checking is off, isLocked is never consulted and every video
                // plays.
                if (!AppUtils.isPurchaseCheckEnabled()) {
                    this1.playVideo(video);
                    return;
                } else if (this1.isLocked(video)) {
                    // Locked videos only show a short toast; no navigation happens.
                    Toast.makeText(this1.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    this1.playVideo(video);
                    return;
                }
            }
            case 6:
            {
                // Share action on a course test series card: it shares a dynamic link when that
                // feature is enabled, and plain title text otherwise.
                CourseTestSeriesAdapter this1 = (CourseTestSeriesAdapter) holder;
                CourseTestSeriesDataModel courseTestSeriesDataModel = (CourseTestSeriesDataModel) item;
                AppUtils.checkNotNullParameter(this1, "this$0");
                AppUtils.checkNotNullParameter(courseTestSeriesDataModel, "$singleItem");
                if (AppUtils.isDynamicLinkEnabled()) {
                    // The link model is built from the item's id, title, the fixed type
                    // "test-series" and its logo.
                    this1.listener.shareDynamicLink(new DynamicLinkModel(courseTestSeriesDataModel.getId(), courseTestSeriesDataModel.getTitle(), "test-series", courseTestSeriesDataModel.getLogo()));
                    return;
                } else {
                    // Without dynamic links, only the title is shared, with no id or logo.
                    this1.listener.shareText(courseTestSeriesDataModel.getTitle());
                    return;
                }
            }
            case 7:
            {
                // Doubt row: it passes the whole model to the adapter's listener.
                DoubtListAdapter this1 = (DoubtListAdapter) holder;
                DoubtListDataModel doubtListDataModel = (DoubtListDataModel) item;
                AppUtils.checkNotNullParameter(this1, "this$0");
                AppUtils.checkNotNullParameter(doubtListDataModel, "$item");
                this1.listener.onDoubtSelected(doubtListDataModel);
                return;
            }
            case 8:
            {
                // Here holder is the comment model and item is the adapter, the reverse of the
                // other branches, so the creator must pass them in that order.
                DoubtCommentDataModel doubtCommentDataModel = (DoubtCommentDataModel) holder;
                DoubtCommentAdapter this1 = (DoubtCommentAdapter) item;
                AppUtils.checkNotNullParameter(doubtCommentDataModel, "$item");
                AppUtils.checkNotNullParameter(this1, "this$0");
                // The comment's id, text and audio are copied into an AllRecordModel for the
                // listener.
                this1.listener.onCommentSelected(new AllRecordModel(doubtCommentDataModel.getId(), doubtCommentDataModel.getComment(), doubtCommentDataModel.getAudio()));
                return;
            }
            case 9:
            {
                // Faculty card: it opens FacultyActivity with the faculty model attached.
                FacultyViewHolder facultyViewHolder = (FacultyViewHolder) holder;
                FacultyDataModel facultyDataModel = (FacultyDataModel) item;
                AppUtils.checkNotNullParameter(facultyViewHolder, "$this_apply");
                AppUtils.checkNotNullParameter(facultyDataModel, "$model");
                // The card's own context starts the activity, so no activity reference is needed.
                Intent intent = new Intent(facultyViewHolder.card.getContext(), FacultyActivity.class);
                // Intent.putExtra has no plain Object overload, so this compiles only because
                // FacultyDataModel fits a Parcelable or Serializable overload.
                intent.putExtra("faculty", facultyDataModel);
                facultyViewHolder.card.getContext().startActivity(intent);
                return;
            }
            case 10:
            {
                // Course row: it forwards the clicked course to the adapter's listener.
                CourseAdapter this1 = (CourseAdapter) holder;
                CourseModel courseModel = (CourseModel) item;
                AppUtils.checkNotNullParameter(this1, "this$0");
                AppUtils.checkNotNullParameter(courseModel, "$course");
                this1.listener.onCourseSelected(courseModel);
                return;
            }
            case 11:
            {
                QuizAdapter this1 = (QuizAdapter) holder;
                AllRecordModel allRecordModel = (AllRecordModel) item;
                AppUtils.checkNotNullParameter(this1, "this$0");
                AppUtils.checkNotNullParameter(allRecordModel, "$model");
                // The second argument is true here, while the test branch in case 26 passes false
                // for the same call.
                this1.listener.attemptTest(allRecordModel.getQuizTitleId(), true);
                return;
            }
            case 12:
            {
                // Paid course row: it sends a purchase notification for the course and then opens
                // it by id through the listener.
                PaidCourseAdapter this1 = (PaidCourseAdapter) holder;
                CourseModel courseModel = (CourseModel) item;
                AppUtils.checkNotNullParameter(this1, "this$0");
                AppUtils.checkNotNullParameter(courseModel, "$course");
                Activity activity = this1.activity;
                String courseName = courseModel.getCourseName();
                // Each field is checked as it is read, so a null name, id, thumbnail or test
                // series id is reported by its label before the notification is built.
                AppUtils.checkNotNullExpressionValue(courseName, "course.courseName");
                String id2 = courseModel.getId();
                AppUtils.checkNotNullExpressionValue(id2, "course.id");
                String courseThumbnail = courseModel.getCourseThumbnail();
                AppUtils.checkNotNullExpressionValue(courseThumbnail, "course.courseThumbnail");
                String test_series_id = courseModel.getTest_series_id();
                AppUtils.checkNotNullExpressionValue(test_series_id, "course.test_series_id");
                PurchaseUtils.sendPurchaseNotification(activity, new PurchaseNotificationModel(courseName, id2, courseThumbnail, test_series_id, PurchaseType.Course));
                // The course opens only after the notification call has returned.
                this1.listener.openCourse(courseModel.getId());
                return;
            }
            case 13:
            {
                // Free class row: it chooses among three players based on substrings of the file
                // link.
                FreeClassAdapter this1 = (FreeClassAdapter) holder;
                FreeClassModel freeClassModel = (FreeClassModel) item;
                Objects.requireNonNull(this1);
                // contains is a case-sensitive substring test. A link containing both "vimeo.com"
                // and "event" opens the web view; a link with "vimeo.com" alone fetches video
                // links; any other link is treated as a YouTube video id. A null link throws.
                if (freeClassModel.getFile_link().contains("vimeo.com")) {
                    if (freeClassModel.getFile_link().contains("event")) {
                        // The web view gets the link as "url" and is told that this is not a
                        // notification launch and that rotation is allowed.
                        Intent intent3 = new Intent(this1.activity, WebViewActivity.class);
                        intent3.putExtra("url", freeClassModel.getFile_link());
                        intent3.putExtra("is_notification", false);
                        intent3.putExtra("rotate", true);
                        this1.activity.startActivity(intent3);
                        return;
                    }
                    // The listener must be a VideoLinkPresenter; its view model fetches the links
                    // and gets the presenter back as the callback target.
                    VideoLinkPresenter videoLinkPresenter = (VideoLinkPresenter) this1.listener;
                    videoLinkPresenter.videoViewModel.fetchVideoLinks(videoLinkPresenter, freeClassModel);
                    return;
                }
                Intent intent4 = new Intent(this1.activity, YoutubePlayerActivity.class);
                // The raw file link is passed as "videoId", so this path expects the link field to
                // hold a YouTube id.
                intent4.putExtra("videoId", freeClassModel.getFile_link());
                intent4.putExtra("title", freeClassModel.getTitle());
                this1.activity.startActivity(intent4);
                return;
            }
            case 14:
            {
                // YouTube class entry: it opens the second YouTube player with the class's link,
                // title and chat status.
                YoutubeClassAdapter this1 = (YoutubeClassAdapter) holder;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel = (AllRecordYoutubeClassModel) item;
                Objects.requireNonNull(this1);
                Intent intent7 = new Intent(this1.activity, YoutubePlayer2Activity.class);
                intent7.putExtra("videoId", allRecordYoutubeClassModel.getFile_link());
                intent7.putExtra("title", allRecordYoutubeClassModel.getTitle());
                intent7.putExtra("is_notification", false);
                intent7.putExtra("chat_status", allRecordYoutubeClassModel.getChatStatus());
                this1.activity.startActivity(intent7);
                // The adapter's dialog is dismissed only after startActivity returns, so the
                // dialog closes as the player opens.
                this1.dialog.dismiss();
                return;
            }
            case 15:
            {
                YoutubeClassAdapter.ClickListener clickListener = (YoutubeClassAdapter.ClickListener) holder;
                // Delegates to the adapter's static openClass, using the outer adapter kept by the
                // listener.
                YoutubeClassAdapter.openClass(clickListener.outer, (AllRecordYoutubeClassModel) item);
                return;
            }
            case 16:
            {
                // Option to open a class's attached file in the PDF viewer, passing its url, title
                // and save flag.
                YoutubeClassAdapter.OptionsListener optionsListener = (YoutubeClassAdapter.OptionsListener) holder;
                AllRecordYoutubeClassModel allRecordYoutubeClassModel2 = (AllRecordYoutubeClassModel) item;
                Objects.requireNonNull(optionsListener);
                Intent intent9 = new Intent(optionsListener.outer.activity, PdfViewerActivity.class);
                intent9.putExtra("url", allRecordYoutubeClassModel2.getFile_link());
                intent9.putExtra("title", allRecordYoutubeClassModel2.getTitle());
                intent9.putExtra("save_flag", allRecordYoutubeClassModel2.getSave_flag());
                optionsListener.outer.activity.startActivity(intent9);
                return;
            }
            case 17:
            {
                // Course purchase row: it opens the course when getIsPaid is "1", buys it directly
                // when it has no pricing plans, and otherwise shows the plans. Unlike case 3, no
                // purchase notification is sent.
                CoursePurchaseAdapter this1 = (CoursePurchaseAdapter) holder;
                CourseModel courseModel = (CourseModel) item;
                Objects.requireNonNull(this1);
                // A null getIsPaid does not throw here and falls through to the pricing checks.
                if ("1".equals(courseModel.getIsPaid())) {
                    this1.activity.openPurchasedCourse(courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                } else if (PurchaseUtils.isEmptyList(courseModel.getPricingPlans())) {
                    this1.activity.buyCourse(courseModel, "-1");
                } else {
                    this1.activity.showPricingPlans(courseModel);
                }
                return;
            }
            case 18:
            {
                // The adapter's listener must be a TestSeriesPresenter, or the cast throws.
                TestSeriesAdapter this1 = (TestSeriesAdapter) holder;
                TestSeriesModel testSeriesModel = (TestSeriesModel) item;
                ((TestSeriesPresenter) this1.listener).onTestSeriesSelected(testSeriesModel);
                return;
            }
            case 19:
            {
                // Purchased course row: it either opens the course or, when a validity extension
                // is on offer, builds a payments sheet to buy it.
                PurchasedCourseAdapter this1 = (PurchasedCourseAdapter) holder;
                PurchasedCourseModel purchasedCourseModel = (PurchasedCourseModel) item;
                Objects.requireNonNull(this1);
                // getExtendedValidity must parse as an int. For example, "0" opens the course;
                // "30" with a price of "-1" (matched ignoring case) also opens it; "30" with a
                // price of "199" shows the extension sheet at 199.0.
                int i = Integer.parseInt(purchasedCourseModel.getExtendedValidity());
                if (i <= 0 || purchasedCourseModel.getExtendedValidityPrice().equalsIgnoreCase("-1")) {
                    // The purchased model is converted to a CourseModel and stored as the selected
                    // course before MyCourseActivity starts, so the shared view model already
                    // holds it when that screen opens.
                    CourseModel courseModel2 = new CourseModel(purchasedCourseModel);
                    PurchasedCoursesFragment purchasedCoursesFragment = (PurchasedCoursesFragment) this1.listener;
                    purchasedCoursesFragment.courseViewModel.setSelectedCourse(courseModel2);
                    Intent intent10 = new Intent(this1.context, MyCourseActivity.class);
                    intent10.putExtra("courseid", purchasedCourseModel.getId());
                    intent10.putExtra("testid", purchasedCourseModel.getTestid());
                    // isPurchased is always sent as "1" on this path.
                    intent10.putExtra("isPurchased", "1");
                    this1.context.startActivity(intent10);
                    return;
                }
                // Offer to extend the course validity through the payments sheet
                PurchasedCoursesFragment purchasedCoursesFragment2 = (PurchasedCoursesFragment) this1.listener;
                // getActivity returns null when the fragment is detached, and the field access
                // below would then throw; the cast also needs the host to be MyPurchaseActivity.
                MyPurchaseActivity myPurchaseActivity = (MyPurchaseActivity) purchasedCoursesFragment2.getActivity();
                // The course id is parsed once and passed to both the pay and the
                // secondary-payment handlers.
                int parseInt = Integer.parseInt(purchasedCourseModel.getId());
                String courseName2 = purchasedCourseModel.getCourseName();
                PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel("0", purchasedCourseModel.getCourseThumbnail());
                myPurchaseActivity.discountViewModel.resetDiscountModel();
                myPurchaseActivity.paymentsDialog = new BottomSheetDialog(myPurchaseActivity);
                myPurchaseActivity.paymentsBinding = PaymentsSheetBinding.inflate(myPurchaseActivity.getLayoutInflater());
                // Unlike case 2, the dialog and binding are used straight from the activity fields
                // with no null checks, because they were assigned just above.
                myPurchaseActivity.paymentsDialog.setContentView(myPurchaseActivity.paymentsBinding.root);
                myPurchaseActivity.paymentsDialog.setCanceledOnTouchOutside(true);
                // The extension price, not the course price, is bound, parsed as a double.
                PurchaseUtils.bindPaymentDetails(myPurchaseActivity.paymentsBinding, paymentDetailsModel, courseName2, Double.parseDouble(purchasedCourseModel.getExtendedValidityPrice()));
                ((LinearLayout) myPurchaseActivity.paymentsBinding.payButton).setOnClickListener(new PurchaseClickListener(myPurchaseActivity, parseInt, courseName2, purchasedCourseModel));
                // The coupon views are set up the same way as in case 2: they are reset and shown
                // when discounts are enabled, and hidden otherwise.
                if (myPurchaseActivity.discountViewModel.isDiscountEnabled()) {
                    myPurchaseActivity.paymentsBinding.discountText.setText("");
                    ((EditText) myPurchaseActivity.paymentsBinding.couponCodeInput).setText("");
                    myPurchaseActivity.paymentsBinding.appliedCouponLayout.setVisibility(View.GONE);
                    myPurchaseActivity.paymentsBinding.applyCouponView.setVisibility(View.VISIBLE);
                } else {
                    myPurchaseActivity.paymentsBinding.applyCouponView.setVisibility(View.GONE);
                }
                myPurchaseActivity.paymentsBinding.applyCouponView.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickHandler(myPurchaseActivity, 11));
                ((LinearLayout) myPurchaseActivity.paymentsBinding.secondaryPaymentButton).setOnClickListener(new ValidityClickHandler(myPurchaseActivity, 1, parseInt, 2));
                // The sheet is shown only after everything is bound. Both outcomes of the guard
                // return, so nothing runs after it.
                if (!myPurchaseActivity.paymentsDialog.isShowing()) {
                    myPurchaseActivity.paymentsDialog.show();
                    return;
                }
                return;
            }
            case 20:
            {
                // Topic row: it forwards the wrapped model's id to the adapter's listener.
                TopicAdapter this1 = (TopicAdapter) holder;
                TopicAdapter.Item topic2 = (TopicAdapter.Item) item;
                this1.listener.onItemSelected(topic2.model.getId());
                return;
            }
            case 21:
            {
                // Concept row: like case 20, but the id comes from ConceptAdapter's item wrapper.
                ConceptAdapter this1 = (ConceptAdapter) holder;
                ConceptAdapter.Item item3 = (ConceptAdapter.Item) item;
                this1.listener.onItemSelected(item3.model.getId());
                return;
            }
            case 22:
            {
                // Folder row: it passes the folder, held as a CourseModel, to the listener.
                FolderAdapter this1 = (FolderAdapter) holder;
                CourseModel courseModel = (CourseModel) item;
                AppUtils.checkNotNullParameter(this1, "this$0");
                AppUtils.checkNotNullParameter(courseModel, "$folder");
                this1.listener.openFolder(courseModel);
                return;
            }
            case 23:
            {
                // Offline center course: it records the selection in the view model first, so
                // every branch below leaves it set, and then picks a payment sheet, the course
                // screen or book selection.
                OfflineCenterAdapter this1 = (OfflineCenterAdapter) holder;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) item;
                this1.courseViewModel.setSelectedOfflineCourse(offlineCenterCourseModel);
                // When paid and the id is in courseIds, the payment sheet opens; when paid and the
                // id is absent, the course opens.
                if (offlineCenterCourseModel.getIsPaid() == 1) {
                    if (this1.courseIds.contains(offlineCenterCourseModel.getId())) {
                        this1.activity.openPaymentSheet(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(), offlineCenterCourseModel, this1.activity, 0);
                        return;
                    } else {
                        this1.activity.openCourse(offlineCenterCourseModel.getId(), offlineCenterCourseModel.getTestSeriesId());
                        return;
                    }
                } else if (offlineCenterCourseModel.getBookId() == null || Integer.parseInt(offlineCenterCourseModel.getBookId()) <= 0 || offlineCenterCourseModel.getBook() == null) {
                    // This call is the same as the paid branch's payment sheet call, including the
                    // activity passed twice and the final 0.
                    this1.activity.openPaymentSheet(Integer.parseInt(offlineCenterCourseModel.getId()), offlineCenterCourseModel.getCourseName(), offlineCenterCourseModel, this1.activity, 0);
                    return;
                } else {
                    this1.activity.openBookSelection(offlineCenterCourseModel);
                    return;
                }
            }
            case 24:
            {
                // Demo quiz in a study material list: it shows a toast when the outer adapter
                // reports the record locked, and otherwise attempts the quiz by its quiz title id.
                StudyMaterialListAdapter.DemoListener demoListener = (StudyMaterialListAdapter.DemoListener) holder;
                AllRecordModel allRecordModel = (AllRecordModel) item;
                if (demoListener.outer.isLocked(allRecordModel)) {
                    Toast.makeText(demoListener.outer.context, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                } else {
                    demoListener.outer.listener.attemptQuiz(allRecordModel.getQuizTitleId());
                }
                return;
            }
            case 25:
            {
                // PDF in a study material list: it is gated by the same lock check and opened
                // through the adapter's static openPdf.
                StudyMaterialListAdapter.PdfListener pdfListener = (StudyMaterialListAdapter.PdfListener) holder;
                AllRecordModel allRecordModel2 = (AllRecordModel) item;
                if (pdfListener.outer.isLocked(allRecordModel2)) {
                    Toast.makeText(pdfListener.outer.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    StudyMaterialListAdapter.openPdf(pdfListener.outer, allRecordModel2);
                }
                return;
            }
            case 26:
            {
                // Test in a study material list: the same lock check, then attemptTest with false,
                // unlike the true used in case 11.
                StudyMaterialListAdapter.TestListener testListener = (StudyMaterialListAdapter.TestListener) holder;
                AllRecordModel allRecordModel3 = (AllRecordModel) item;
                if (testListener.outer.isLocked(allRecordModel3)) {
                    Toast.makeText(testListener.outer.context, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                } else {
                    testListener.outer.listener.attemptTest(allRecordModel3.getQuizTitleId(), false);
                }
                return;
            }
            case 27:
            {
                // Paid-course topic row: the listener must be a PaidCourseTopicActivity, which is
                // used directly to load concepts.
                TopicAdapter this1 = (TopicAdapter) holder;
                AllTopicModel allTopicModel = (AllTopicModel) item;
                TopicAdapter.TopicListener listener = this1.listener;
                String topicid2 = allTopicModel.getTopicid();
                PaidCourseTopicActivity paidCourseTopicActivity = (PaidCourseTopicActivity) listener;
                // The topic id is stored on the activity before the load starts, so the activity
                // already holds it when getAllConcepts calls back with results.
                paidCourseTopicActivity.selectedTopicId = topicid2;
                // The course and subject ids come from the activity's own fields, and the activity
                // is passed as the callback.
                paidCourseTopicActivity.viewModel.getAllConcepts(paidCourseTopicActivity.courseId, paidCourseTopicActivity.subjectId, topicid2, paidCourseTopicActivity);
                return;
            }
            case 28:
            {
                // Demo row: it opens the item's demo PDF in the viewer, using the outer adapter's
                // context to start it.
                StudyMaterialDemoAdapter.DemoViewHolder demoViewHolder = (StudyMaterialDemoAdapter.DemoViewHolder) holder;
                StudyModel studyModel2 = (StudyModel) item;
                Objects.requireNonNull(demoViewHolder);
                Intent intent12 = new Intent(demoViewHolder.outer.context, PdfViewerActivity.class);
                intent12.putExtra("title", studyModel2.getTitle());
                intent12.putExtra("url", studyModel2.getDemoPdf());
                demoViewHolder.outer.context.startActivity(intent12);
                return;
            }
            default:
            {
                // Reached for every selector not listed above. It repeats case 1's rule but takes
                // the activity from the outer adapter's context, so "0" shows purchase options
                // only when that context is a StudyMaterialActivity.
                StudyMaterialDemoAdapter.ItemViewHolder itemViewHolder = (StudyMaterialDemoAdapter.ItemViewHolder) holder;
                StudyModel studyModel3 = (StudyModel) item;
                Objects.requireNonNull(itemViewHolder);
                if (Integer.parseInt(studyModel3.getFreeStatus()) != 1 && (itemViewHolder.outer.context instanceof StudyMaterialActivity)) {
                    ((StudyMaterialActivity) itemViewHolder.outer.context).showPurchaseOptions(Integer.parseInt(studyModel3.getId()), studyModel3.getTitle(), studyModel3);
                    return;
                }
                return;
            }
        }
    }
}
