/*
 * Routes clicks from many list rows, dialogs and fragments through a single View.OnClickListener.
 * The creator passes two objects and an integer, and onClick casts first and second to the pair of
 * classes that integer expects. It then opens a screen, starts a purchase or payment, or updates a
 * fragment. Instances share no state; each one keeps its three fields for its whole life. Only the
 * callers keep the pairing of type with argument classes, so a mismatched pair surfaces as a
 * ClassCastException when the view is clicked, not when the listener is built.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import common.CommonUtils;
import app.coursedetail.BottomSheetController;
import app.coursedetail.CustomDoubtsFragment;
import app.coursedetail.FolderAllCoursesFragment;
import app.coursedetail.FolderCourseDetailFragment;
import app.coursedetail.TopicsFragment;
import app.coursedetail.VideoCourseDetailFragment;
import logging.Logger;
import app.ui.binding.DoubtViewHolder;
import utils.AppUtils;

import adapter.FreeClassAdapter;
import adapter.PdfNotesAdapter;

import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.PDFDynamicCategoryActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PaidCourseRecordActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.AllConceptModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.InstructorDataItem;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.MyCourseStudyModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuickLinkDataModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.StudyMaterialUniqueCategoryData;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.VideoDoubtUserDataModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import live.teachextra.android.R;

// One click listener shared by many screens; type selects which action runs.
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick. Values 0 through 20 have their own cases, and any other value
     * falls to default, which expects a BottomSheetDialog and a VideoCourseDetailFragment.
     */
    public final int type;
    /**
     * Usually the adapter, holder, fragment or dialog that owns the clicked view; its concrete
     * class depends on type.
     */
    public final Object first;
    /**
     * Usually the data item of the clicked row, or the partner object (dialog, fragment, order)
     * that the branch acts on together with first.
     */
    public final Object second;

    /**
     * The argument order is (first, second, type), and the classes passed must be the ones the
     * matching case casts to; for example, TestSeriesAdapter passes (this, test, 6).
     */
    public ActionClickListener(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        // Used only by case 0 to hold the instalment label; null there means the plain price is
        // shown instead.
        String title;
        switch (type) {
            case 0:
                PdfNotesAdapter pdfNotesAdapter = (PdfNotesAdapter) this.first;
                PDFNotesDynamicListDataModel item = (PDFNotesDynamicListDataModel) this.second;
                // A free status of 1 makes the click do nothing; any other number leads to a
                // purchase prompt. A status that is not an integer throws NumberFormatException
                // here.
                int parseInt = Integer.parseInt(item.getFreeStatus());
                title = null;
                if (parseInt != 1) {
                    Context context = pdfNotesAdapter.context;
                    // The purchase call depends on which activity hosts the adapter. A context
                    // that is neither PDFDynamicCategoryActivity nor PDFNotesDynamicActivity just
                    // returns.
                    if (!(context instanceof PDFDynamicCategoryActivity)) {
                        if (context instanceof PDFNotesDynamicActivity) {
                            // The instalment counts as set only when it is non-empty and is
                            // neither "-1" nor "0". Then the price text is "EMI - " plus the
                            // amount, so "499" gives "EMI - 499", while "0" or "-1" falls back to
                            // getPrice().
                            String installmentAmount = item.getInstallmentAmount();
                            ((PDFNotesDynamicActivity) context).openPurchase(Integer.parseInt(item.getId()), PurchaseType.DynamicNotes.getKey(), item.getTitle(), !AppUtils.isEmptyString(installmentAmount) && !"-1".equals(installmentAmount) && !"0".equals(installmentAmount) ? "EMI - " + item.getInstallmentAmount() : item.getPrice());
                        }
                        return;
                    } else {
                        PDFDynamicCategoryActivity pDFDynamicCategoryActivity = (PDFDynamicCategoryActivity) context;
                        int parseInt2 = Integer.parseInt(item.getId());
                        int key = PurchaseType.DynamicNotes.getKey();
                        String title2 = item.getTitle();
                        String installmentAmount = item.getInstallmentAmount();
                        // Same instalment rule as the other host activity, written with title as
                        // the holder of the label.
                        if (!AppUtils.isEmptyString(installmentAmount) && !"-1".equals(installmentAmount) && !"0".equals(installmentAmount)) {
                            title = "EMI - " + item.getInstallmentAmount();
                        }
                        // A null title means no valid instalment was found, so the plain price is
                        // passed.
                        pDFDynamicCategoryActivity.openPurchase(parseInt2, key, title2, title == null ? item.getPrice() : title);
                        return;
                    }
                }
                return;
            // Opens PaidCourseRecordActivity with the course, subject and topic ids and the
            // isPurchased value taken from the adapter, plus the concept id of the clicked row.
            case 1:
                CourseConceptAdapter courseConceptAdapter = (CourseConceptAdapter) this.first;
                AllConceptModel item2 = (AllConceptModel) this.second;
                Context context2 = courseConceptAdapter.context;
                Intent intent = new Intent(context2, PaidCourseRecordActivity.class);
                intent.putExtra("courseid", courseConceptAdapter.courseId);
                intent.putExtra("subjectid", courseConceptAdapter.subjectId);
                intent.putExtra("topicid", courseConceptAdapter.topicId);
                intent.putExtra("isPurchased", courseConceptAdapter.isPurchased);
                intent.putExtra("conceptid", item2.getConceptid());
                courseConceptAdapter.context.startActivity(intent);
                return;
            // Stores the subject id first, then asks the view model for that subject's topics for
            // userId, passing the same object as the callback.
            case 2:
                SubjectTopicAdapter subjectTopicAdapter = (SubjectTopicAdapter) this.first;
                MyCourseStudyModel item3 = (MyCourseStudyModel) this.second;
                SubjectTopicAdapter.SubjectTopicHolder subjectTopicHolder = subjectTopicAdapter.holder;
                String subjectId = item3.getSubjectid();
                ((TopicsFragment) subjectTopicHolder).selectedSubjectId = subjectId;
                ((TopicsFragment) subjectTopicHolder).topicsViewModel.getAllTopics(((TopicsFragment) subjectTopicHolder).userId, subjectId, (TopicsFragment) subjectTopicHolder);
                return;
            // Only items whose free status is not 1 react, and only when the adapter's context is
            // a StudyMaterialActivity; all other clicks are ignored.
            case 3:
                StudyMaterialAdapter.StudyMaterialHolder studyMaterialHolder = (StudyMaterialAdapter.StudyMaterialHolder) this.first;
                StudyModel item4 = (StudyModel) this.second;
                int parseInt3 = Integer.parseInt(item4.getFreeStatus());
                StudyMaterialAdapter studyMaterialAdapter = studyMaterialHolder.this$0;
                if (parseInt3 != 1) {
                    Context context3 = studyMaterialAdapter.context;
                    if (context3 instanceof StudyMaterialActivity) {
                        ((StudyMaterialActivity) context3).openStudyMaterial(Integer.parseInt(item4.getId()), item4.getTitle(), item4);
                        return;
                    }
                    return;
                }
                return;
            // Opens the PDF viewer with the row's title, its pdf link as url and its save flag.
            case 4:
                StudyMaterialAdapter.StudyPdfHolder studyPdfHolder = (StudyMaterialAdapter.StudyPdfHolder) this.first;
                StudyModel item5 = (StudyModel) this.second;
                Intent intent2 = new Intent(studyPdfHolder.this$0.context, PdfViewerActivity.class);
                intent2.putExtra("title", item5.getTitle());
                intent2.putExtra("url", item5.getPdfLink());
                intent2.putExtra("save_flag", item5.getSaveFlag());
                studyPdfHolder.this$0.context.startActivity(intent2);
                return;
            case 5:
                QuickLinksAdapter quickLinksAdapter = (QuickLinksAdapter) this.first;
                QuickLinkDataModel quickLinkDataModel = (QuickLinkDataModel) this.second;
                ((QuickLinksActivity) quickLinksAdapter.activity).openQuickLink(quickLinkDataModel);
                return;
            // The order is: clear the current selection, report the clicked test, then hand its
            // isPaid value to the purchase handler.
            case 6:
                TestSeriesAdapter testSeriesAdapter = (TestSeriesAdapter) this.first;
                QuizTestSeriesDataModel quizTestSeriesDataModel = (QuizTestSeriesDataModel) this.second;
                testSeriesAdapter.listener.clearSelection();
                testSeriesAdapter.listener.onTestClicked(quizTestSeriesDataModel);
                testSeriesAdapter.purchaseHandler.handlePurchase(quizTestSeriesDataModel.getIsPaid());
                return;
            // Same PDF viewer extras as case 4, built from a live video item's pdf link.
            case 7:
                LiveVideoAdapter.LiveVideoHolder liveVideoHolder = (LiveVideoAdapter.LiveVideoHolder) this.first;
                LiveVideoModel item6 = (LiveVideoModel) this.second;
                Intent intent3 = new Intent(liveVideoHolder.this$0.context, PdfViewerActivity.class);
                intent3.putExtra("url", item6.getPdfLink());
                intent3.putExtra("title", item6.getTitle());
                intent3.putExtra("save_flag", item6.getSaveFlag());
                liveVideoHolder.this$0.context.startActivity(intent3);
                return;
            // Selection handling is left to the adapter itself.
            case 8:
                StudyCategoryAdapter studyCategoryAdapter = (StudyCategoryAdapter) this.first;
                StudyMaterialUniqueCategoryData studyMaterialUniqueCategoryData = (StudyMaterialUniqueCategoryData) this.second;
                studyCategoryAdapter.onCategorySelected(studyMaterialUniqueCategoryData);
                return;
            // The adapter's context is cast to TeachersActivity, so this branch needs the adapter
            // to be hosted there. The detail screen receives only the instructor id.
            case 9:
                TeachersAdapter teachersAdapter = (TeachersAdapter) this.first;
                InstructorDataItem instructorDataItem = (InstructorDataItem) this.second;
                Context context5 = (TeachersActivity) teachersAdapter.context;
                String teacherId = instructorDataItem.getId();
                Intent intent10 = new Intent(context5, TeacherDetailsActivity.class);
                intent10.putExtra("teacher_id", teacherId);
                context5.startActivity(intent10);
                return;
            // The adapter decides what selecting a series does.
            case 10:
                TestSeriesListAdapter testSeriesListAdapter = (TestSeriesListAdapter) this.first;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.second;
                testSeriesListAdapter.onTestSeriesSelected(testSeriesModel);
                return;
            // The click is blocked only when the test's free flag is "0" and the purchase status
            // is exactly "0". A null purchase status lets the click through to the listener.
            case 11:
                SubjectiveTestAdapter subjectiveTestAdapter = (SubjectiveTestAdapter) this.first;
                TestSubjectiveModel testSubjectiveModel = (TestSubjectiveModel) this.second;
                if ("0".equals(testSubjectiveModel.getFreeFlag())) {
                    String str = subjectiveTestAdapter.purchaseStatus;
                    if (str != null && str.equals("0")) {
                        Toast.makeText(subjectiveTestAdapter.context, "You have to purchase the course to attempt this test", 0).show();
                        return;
                    }
                }
                subjectiveTestAdapter.listener.onSubjectiveTestClicked(testSubjectiveModel);
                return;
            // The keyboard is dismissed first. Unlike case 11, a null purchase status blocks a
            // non-free PDF here, just as "0" does.
            case 12:
                TestTitleAdapter testTitleAdapter = (TestTitleAdapter) this.first;
                TestTitleModel testTitleModel = (TestTitleModel) this.second;
                CommonUtils.dismissKeyboard();
                if ("0".equals(testTitleModel.getFreeFlag())) {
                    String str2 = testTitleAdapter.purchaseStatus;
                    if (str2 == null || "0".equals(str2)) {
                        Toast.makeText(testTitleAdapter.context, "You have to purchase the course to view this PDF", 0).show();
                        return;
                    }
                }
                // The model is logged before the viewer opens, including when its url is empty.
                Logger.log(testTitleModel.toString());
                Intent intent4 = new Intent(testTitleAdapter.context, PdfViewerActivity.class);
                intent4.putExtra("title", testTitleModel.getTitle());
                intent4.putExtra("save_flag", testTitleModel.getSaveFlag());
                intent4.putExtra("url", testTitleModel.getPdfUrl());
                testTitleAdapter.context.startActivity(intent4);
                return;
            // Reads getPdfLink2(), not the getPdfLink() that case 7 uses, for the same model
            // class.
            case 13:
                DismissDialogHolder.FreeVideoHolder freeVideoHolder = (DismissDialogHolder.FreeVideoHolder) this.first;
                LiveVideoModel item7 = (LiveVideoModel) this.second;
                Intent intent6 = new Intent(freeVideoHolder.this$0.activity, PdfViewerActivity.class);
                intent6.putExtra("url", item7.getPdfLink2());
                intent6.putExtra("title", item7.getTitle());
                intent6.putExtra("save_flag", item7.getSaveFlag());
                freeVideoHolder.this$0.activity.startActivity(intent6);
                return;
            // The context comes from the holder's card view, and the photo value is passed to the
            // full image screen as "image".
            case 14:
                DoubtViewHolder doubtViewHolder = (DoubtViewHolder) this.first;
                VideoDoubtUserDataModel videoDoubtUserDataModel = (VideoDoubtUserDataModel) this.second;
                Context context4 = ((CardView) doubtViewHolder.cardView).getContext();
                Intent intent7 = new Intent(context4, FullImageViewActivity.class);
                intent7.putExtra("image", videoDoubtUserDataModel.getPhoto());
                ((CardView) doubtViewHolder.cardView).getContext().startActivity(intent7);
                return;
            // Plays the free class's file link in YoutubePlayerActivity, with is_notification set
            // to false.
            case 15:
                FreeClassAdapter freeClassAdapter = (FreeClassAdapter) this.first;
                FreeClassModel freeClassModel = (FreeClassModel) this.second;
                Intent intent8 = new Intent(freeClassAdapter.context, YoutubePlayerActivity.class);
                intent8.putExtra("url", freeClassModel.getFile_link());
                intent8.putExtra("title", freeClassModel.getTitle());
                intent8.putExtra("is_notification", false);
                freeClassAdapter.context.startActivity(intent8);
                return;
            // The index is reset to 0 before the sheet is dismissed, so the refresh that follows
            // sees the first option selected.
            case 16:
                BottomSheetController bottomSheetController = (BottomSheetController) this.first;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.second;
                bottomSheetController.selectedIndex = 0;
                bottomSheetDialog.dismiss();
                bottomSheetController.refresh();
                return;
            // The dialog closes in both paths. Without storage permission only the permission
            // request is launched, and the audio picker opens only on a later click once
            // permission is held.
            case 17:
                Dialog dialog = (Dialog) this.first;
                CustomDoubtsFragment customDoubtsFragment = (CustomDoubtsFragment) this.second;
                dialog.dismiss();
                if (!AppUtils.hasStoragePermission(customDoubtsFragment.requireActivity())) {
                    ActivityResultLauncher<String> storagePermission = customDoubtsFragment.storagePermission;
                    AppUtils.launchPermissionRequest(storagePermission);
                } else {
                    // An implicit ACTION_PICK for any audio type, wrapped in a chooser titled with
                    // select_audio. The result returns through the fragment's audioLauncher.
                    Intent intent9 = new Intent();
                    intent9.setType("audio/*");
                    intent9.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> audioLauncher = customDoubtsFragment.audioLauncher;
                    audioLauncher.launch(Intent.createChooser(intent9, AppUtils.getString(R.string.select_audio)));
                }
                return;
            // The payment dialog is dismissed before payment starts, and the fragment and order
            // are handed to its payment initiator.
            case 18:
                FolderAllCoursesFragment folderAllCoursesFragment = (FolderAllCoursesFragment) this.first;
                CustomOrderModel customOrderModel = (CustomOrderModel) this.second;
                AppCompatDialog paymentDialog = folderAllCoursesFragment.paymentDialog;
                paymentDialog.dismiss();
                folderAllCoursesFragment.paymentInitiator.initiatePayment(folderAllCoursesFragment, customOrderModel);
                return;
            // Same as case 18, except the fragment's checkoutDialog is the dialog that is closed.
            case 19:
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment) this.first;
                CustomOrderModel customOrderModel2 = (CustomOrderModel) this.second;
                AppCompatDialog paymentDialog2 = folderCourseDetailFragment.checkoutDialog;
                paymentDialog2.dismiss();
                folderCourseDetailFragment.paymentInitiator.initiatePayment(folderCourseDetailFragment, customOrderModel2);
                return;
            // The purchase notification is sent before either branch. A course with an empty
            // pricing-plan list starts a purchase with "-1"; otherwise the plans are shown for the
            // user to choose from.
            case 20:
                VideoCourseDetailFragment videoCourseDetailFragment = (VideoCourseDetailFragment) this.first;
                CourseModel courseModel = (CourseModel) this.second;
                FragmentActivity requireActivity = videoCourseDetailFragment.requireActivity();
                String courseName = courseModel.getCourseName();
                String str3 = courseModel.getId();
                String courseThumbnail = courseModel.getCourseThumbnail();
                String test_series_id = courseModel.getTest_series_id();
                PurchaseType purchaseType = PurchaseType.Course;
                AppUtils.sendPurchaseNotification(requireActivity, new PurchaseNotificationModel(courseName, str3, courseThumbnail, test_series_id, purchaseType));
                if (AppUtils.isEmptyList(courseModel.getPricingPlans())) {
                    videoCourseDetailFragment.startPurchase("-1");
                    return;
                } else {
                    videoCourseDetailFragment.showPricingPlans();
                    return;
                }
            // Reached for any type other than 0 through 20. It closes the sheet, resets the book
            // type to 0, then shows the payment sheet.
            default:
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) this.first;
                VideoCourseDetailFragment videoCourseDetailFragment2 = (VideoCourseDetailFragment) this.second;
                bottomSheetDialog2.dismiss();
                videoCourseDetailFragment2.selectedBookType = 0;
                videoCourseDetailFragment2.showPaymentSheet();
                return;
        }
    }
}
