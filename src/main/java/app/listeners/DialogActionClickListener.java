/*
 * Runs one of sixteen unrelated screen actions, plus a default, chosen by an integer type, using
 * three untyped references whose meaning depends on that type. Each case casts host, state and
 * item to the classes it expects, so the caller must pair a type with matching objects or the cast
 * throws ClassCastException when the view is clicked. Purchase cases dismiss a bottom sheet, set
 * the host's bookSelection and call its purchaseCourse. Report cases check a flag before closing a
 * dialog, and player cases fire a close view's click and then start a player activity. Test cases
 * request an attempt only when results may be shown.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.DismissDialogHolder;
import app.adapter.LiveVideoAdapter;
import app.adapter.QuizAdapter;
import adapter.QuizListAdapter;
import adapter.QuizTitleAdapter;
import adapter.RecordedVideoAdapter;
import app.ui.binding.NewCourseDetailFragmentLayoutBinding;
import callbacks.VideoRecordListener;
import app.coursedetail.TestSeriesResultFragment;
import app.coursedetail.TestTitleFragment;
import app.coursedetail.VideoCourseDetailFragment;
import utils.AppUtils;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import live.teachextra.android.R;
import logging.Logger;

// Shared click listener; the type selects which screen's action runs.
public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Chooses the switch case in onClick; it is fixed at construction and never changes.
     */
    public final int type;
    /**
     * Holds the first constructor argument, which each case casts to an activity, adapter, model,
     * holder or binding.
     */
    public final Object host;
    /**
     * Holds the second constructor argument: a dialog, a Boolean flag array, a model, a close
     * ImageView or a fragment, depending on type.
     */
    public final Object state;
    /**
     * Holds the third constructor argument: a CourseModel, dialog, ImageView, view holder or
     * QuizAdapter, depending on type.
     */
    public final Object item;

    /**
     * Arguments go into host, state and item in that order, whatever their parameter names say, so
     * for most types the name does not describe the object passed.
     */
    public DialogActionClickListener(Object model, Object close, Object adapter, int type) {
        this.type = type;
        this.host = model;
        this.state = close;
        this.item = adapter;
    }

    /**
     * Fixes type 4 and places the dialog in state and the activity in host, which is exactly what
     * case 4 casts them to.
     */
    public DialogActionClickListener(BottomSheetDialog bookSelectionDialog, FolderNewCourseDetailActivity activity, CourseModel courseModel) {
        this.type = 4;
        this.state = bookSelectionDialog;
        this.host = activity;
        this.item = courseModel;
    }

    /**
     * Every case ends in a return or a throw, so no case falls through into the next one.
     */
    @Override
    public final void onClick(View v) {
        // Any type outside 0 to 15 falls to default, which expects a NewCourseDetailFragmentLayoutBinding, a
        // VideoCourseDetailFragment and a CourseModel.
        switch (type) {
            // Dismisses the sheet first, then sets bookSelection to 1 and passes it as the sixth
            // argument. Unlike cases 1 and 2, this case passes the CourseModel itself where those
            // pass the price string.
            case 0:
                CategorizedCourseActivity activity = (CategorizedCourseActivity) host;
                BottomSheetDialog categoryDialog = (BottomSheetDialog) state;
                CourseModel courseModel = (CourseModel) item;
                categoryDialog.dismiss();
                activity.bookSelection = 1;
                // Integer.parseInt throws NumberFormatException if the course id is empty or not
                // numeric, and by then the sheet is already dismissed.
                activity.purchaseCourse(Integer.parseInt(courseModel.getId()), 1, courseModel.getCourseName(), courseModel, activity, activity.bookSelection, 0, new PaymentDetailsModel(courseModel.getPriceKicker(), courseModel.getCourseThumbnail()));
                return;
            case 1:
                CourseActivity activity2 = (CourseActivity) host;
                BottomSheetDialog categoryDialog2 = (BottomSheetDialog) state;
                CourseModel courseModel2 = (CourseModel) item;
                // bookSelection is reset to 0 and passed in the seventh slot, after a literal 0.
                // This is the reverse of the slot order used in case 0.
                activity2.bookSelection = 0;
                categoryDialog2.dismiss();
                activity2.purchaseCourse(Integer.parseInt(courseModel2.getId()), 1, courseModel2.getCourseName(), courseModel2.getPrice(), activity2, 0, activity2.bookSelection, new PaymentDetailsModel(courseModel2.getPriceKicker(), courseModel2.getCourseThumbnail()));
                return;
            case 2:
                ExampurStyleCourseActivity activity3 = (ExampurStyleCourseActivity) host;
                BottomSheetDialog categoryDialog3 = (BottomSheetDialog) state;
                CourseModel courseModel3 = (CourseModel) item;
                activity3.bookSelection = 0;
                categoryDialog3.dismiss();
                activity3.purchaseCourse(Integer.parseInt(courseModel3.getId()), 1, courseModel3.getCourseName(), courseModel3.getPrice(), activity3, 0, activity3.bookSelection, new PaymentDetailsModel(courseModel3.getPriceKicker(), courseModel3.getCourseThumbnail()));
                return;
            // Only element 0 of the flag array is read, and unboxing it throws
            // NullPointerException if it is null. When the flag is true, the moderator toast shows
            // and the dialog closes. When it is false, the dialog stays open and the user is asked
            // to select an issue.
            case 3:
                ExoLiveActivity activity4 = (ExoLiveActivity) host;
                Boolean[] complaints = (Boolean[]) state;
                Dialog dialogStage = (Dialog) item;
                if (complaints[0]) {
                    // The toast uses the activity's own activity field as its context, not the
                    // ExoLiveActivity cast itself.
                    AppCompatActivity hostActivity = activity4.activity;
                    Toast.makeText(hostActivity, hostActivity.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    dialogStage.dismiss();
                    return;
                }
                AppCompatActivity hostActivity2 = activity4.activity;
                Toast.makeText(hostActivity2, hostActivity2.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                return;
            // This case is reached through the three-argument constructor. It dismisses the sheet
            // and sets bookSelection to 0 before calling purchaseCourse with only the model.
            case 4:
                BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) state;
                FolderNewCourseDetailActivity courseDetailActivity = (FolderNewCourseDetailActivity) host;
                CourseModel courseModel4 = (CourseModel) item;
                bookSelectionDialog.dismiss();
                courseDetailActivity.bookSelection = 0;
                courseDetailActivity.purchaseCourse(courseModel4);
                return;
            // Uses the same flag check and dismiss-only-on-true flow as case 3, for
            // LivePlayer1Activity.
            case 5:
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) host;
                Boolean[] reportsList = (Boolean[]) state;
                Dialog dialogStage2 = (Dialog) item;
                if (reportsList[0]) {
                    AppCompatActivity activity1 = livePlayer1Activity.activity;
                    Toast.makeText(activity1, activity1.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    dialogStage2.dismiss();
                    return;
                }
                AppCompatActivity activity12 = livePlayer1Activity.activity;
                Toast.makeText(activity12, activity12.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                return;
            // Uses the same flag check and dismiss-only-on-true flow as case 3, for
            // LivePlayer2Activity.
            case 6:
                LivePlayer2Activity livePlayer2Activity = (LivePlayer2Activity) host;
                Boolean[] reportsList2 = (Boolean[]) state;
                Dialog dialogStage3 = (Dialog) item;
                if (reportsList2[0]) {
                    AppCompatActivity playerActivity = livePlayer2Activity.activity;
                    Toast.makeText(playerActivity, playerActivity.getResources().getString(R.string.report_content_moderator), Toast.LENGTH_LONG).show();
                    dialogStage3.dismiss();
                    return;
                }
                AppCompatActivity playerActivity2 = livePlayer2Activity.activity;
                Toast.makeText(playerActivity2, playerActivity2.getResources().getString(R.string.select_an_issue), Toast.LENGTH_LONG).show();
                return;
            // Buys the course together with its study material, and the combined price is passed
            // on as a string. For example, a price of "499" and a discount price of "200" give
            // 699, sent as "699".
            case 7:
                MainActivity activity5 = (MainActivity) host;
                BottomSheetDialog courseTypeDialog = (BottomSheetDialog) state;
                CourseModel courseModel5 = (CourseModel) item;
                courseTypeDialog.dismiss();
                activity5.bookSelection = 1;
                int id = Integer.parseInt(courseModel5.getId());
                String courseName = courseModel5.getCourseName();
                int rawCoursePrice = Integer.parseInt(courseModel5.getPrice());
                // getStudyMaterial() must return a non-null object here, and both prices must
                // parse as integers, or the purchase never starts after the sheet has already
                // closed.
                int packPrice = Integer.parseInt(courseModel5.getStudyMaterial().getDiscountPrice());
                // Course price plus the study material price
                int totalPrice = packPrice + rawCoursePrice;
                String str = String.valueOf(totalPrice);
                activity5.purchaseCourse(id, 1, courseName, str, activity5, activity5.bookSelection, 0, new PaymentDetailsModel(courseModel5.getPriceKicker(), courseModel5.getCourseThumbnail()));
                return;
            // Copies the live video's fields into intent extras for LivePlayer2Activity. The key
            // strings are all that the started activity receives, so renaming one changes what it
            // gets.
            case 8:
                LiveVideoAdapter adapter = (LiveVideoAdapter) host;
                LiveVideoModel model = (LiveVideoModel) state;
                ImageView playerState = (ImageView) item;
                Intent intent = new Intent(adapter.context, LivePlayer2Activity.class);
                intent.putExtra("url", model.getFileLink());
                intent.putExtra("courseID", model.getCourseId());
                intent.putExtra("liveCourseID", model.getVideoId());
                intent.putExtra("ytFlag", model.getYtFlag());
                intent.putExtra("title", model.getTitle());
                intent.putExtra("image", model.getThumbnail());
                intent.putExtra("classid", model.getId());
                intent.putExtra("chat_status", model.getChatStatus());
                intent.putExtra("live_quiz_id", model.getLiveQuizId());
                // Fires the ImageView's own click listener before the player starts, using the
                // adapter's context to launch it.
                playerState.callOnClick();
                adapter.context.startActivity(intent);
                return;
            // Logs the record, clicks the close view, and then starts a download with both of the
            // record's links and a final true flag.
            case 9:
                AllRecordModel model2 = (AllRecordModel) host;
                ImageView close = (ImageView) state;
                QuizAdapter adapter2 = (QuizAdapter) item;
                Logger.log(model2.toString());
                close.callOnClick();
                adapter2.startDownload(model2, model2.getDownloadLink(), model2.getDownloadLink2(), true);
                return;
            // videoListener is optional and skipped when null. selectionListener is called without
            // a check, so it must be set. After that the close view is clicked and
            // CoreYoutubePlayer2Activity starts with no extras.
            case 10:
                QuizListAdapter adapter3 = (QuizListAdapter) host;
                AllRecordModel model3 = (AllRecordModel) state;
                ImageView close2 = (ImageView) item;
                VideoRecordListener videoListener = adapter3.videoListener;
                if (videoListener != null) {
                    videoListener.onVideoSelected(model3.getId(), model3.getYtFlag());
                }
                adapter3.selectionListener.onSelected(model3);
                close2.callOnClick();
                adapter3.context.startActivity(new Intent(adapter3.context, CoreYoutubePlayer2Activity.class));
                return;
            // Stores the quiz as both the selected quiz and the quiz title, then notifies the
            // click listener. Only a checkattempt of exactly 1 relabels the button to reattempt,
            // and a non-numeric value throws after the listener has already run.
            case 11:
                QuizTitleAdapter quizTitleAdapter = (QuizTitleAdapter) host;
                QuizTitleModel quizModel = (QuizTitleModel) state;
                QuizTitleAdapter.ViewHolder holder = (QuizTitleAdapter.ViewHolder) item;
                Logger.log("QuizTitleModel : %s", quizModel.toString());
                quizTitleAdapter.quizViewModel.setSelectedQuiz(quizModel);
                quizTitleAdapter.quizViewModel.setQuizTitle(quizModel);
                quizTitleAdapter.quizClickListener.onQuizClicked(quizModel);
                int checkAttempt = Integer.parseInt(quizModel.getCheckattempt());
                if (checkAttempt == 1) {
                    holder.binding.attemptButton.setText(AppUtils.getString(R.string.reattempt));
                    return;
                }
                return;
            // Follows the same sequence as case 10, taken from a RecordedVideoAdapter: an optional
            // videoListener, a required selectionListener, a close click, then the player start.
            case 12:
                RecordedVideoAdapter recordedVideoAdapter = (RecordedVideoAdapter) host;
                AllRecordModel model4 = (AllRecordModel) state;
                ImageView close3 = (ImageView) item;
                VideoRecordListener videoListener2 = recordedVideoAdapter.videoListener;
                if (videoListener2 != null) {
                    videoListener2.onVideoSelected(model4.getId(), model4.getYtFlag());
                }
                recordedVideoAdapter.selectionListener.onSelected(model4);
                close3.callOnClick();
                recordedVideoAdapter.context.startActivity(new Intent(recordedVideoAdapter.context, CoreYoutubePlayer2Activity.class));
                return;
            // Works like case 8 but launches from a DismissDialogHolder's context, and it also
            // sends the course id under a second key, courseId, next to courseID.
            case 13:
                DismissDialogHolder holder2 = (DismissDialogHolder) host;
                LiveVideoModel model5 = (LiveVideoModel) state;
                ImageView playerState2 = (ImageView) item;
                Intent intent2 = new Intent(holder2.context, LivePlayer2Activity.class);
                intent2.putExtra("url", model5.getFileLink());
                intent2.putExtra("title", model5.getTitle());
                intent2.putExtra("image", model5.getThumbnail());
                intent2.putExtra("courseID", model5.getCourseId());
                intent2.putExtra("liveCourseID", model5.getVideoId());
                intent2.putExtra("ytFlag", model5.getYtFlag());
                intent2.putExtra("classid", model5.getId());
                intent2.putExtra("courseId", model5.getCourseId());
                intent2.putExtra("chat_status", model5.getChatStatus());
                intent2.putExtra("live_quiz_id", model5.getLiveQuizId());
                playerState2.callOnClick();
                holder2.context.startActivity(intent2);
                return;
            // Only a showResult of exactly "1" requests the test attempt; any other value,
            // including null, shows the error toast instead.
            case 14:
                TestTitleModel testTitleModel = (TestTitleModel) host;
                TestTitleFragment testTitleFragment = (TestTitleFragment) state;
                Dialog dialog = (Dialog) item;
                if (kotlin.jvm.internal.Intrinsics.areEqual("1", testTitleModel.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel = testTitleFragment.testSeriesViewModel;
                    if (testSeriesViewModel == null) {
                        // The throw null is never reached, because the Intrinsics call always
                        // throws UninitializedPropertyAccessException. That exception also skips
                        // the dialog dismiss below.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                    TestTitleFragment testTitleListener = testTitleFragment.testTitleFragmentListener;
                    if (testTitleListener != null) {
                        testSeriesViewModel.getTestAttempt(testTitleListener, testTitleModel);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testTitleFragmentListener");
                        throw null;
                    }
                } else {
                    Toast.makeText(testTitleFragment.context, testTitleFragment.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                // Runs on both branches, so the dialog closes whether or not results are allowed,
                // unless an exception was thrown above.
                dialog.dismiss();
                return;
            // Follows the same flow as case 14 for TestSeriesResultFragment, whose own
            // testTitleFragmentListener field is handed to getTestAttempt.
            case 15:
                TestTitleModel testTitleModel2 = (TestTitleModel) host;
                TestSeriesResultFragment resultFragment = (TestSeriesResultFragment) state;
                Dialog dialog2 = (Dialog) item;
                if (kotlin.jvm.internal.Intrinsics.areEqual("1", testTitleModel2.getShowResult())) {
                    TestSeriesViewModel testSeriesViewModel2 = resultFragment.testSeriesViewModel;
                    if (testSeriesViewModel2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                    }
                    TestSeriesResultFragment resultListener = resultFragment.testTitleFragmentListener;
                    if (resultListener != null) {
                        testSeriesViewModel2.getTestAttempt(resultListener, testTitleModel2);
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testTitleFragmentListener");
                        throw null;
                    }
                } else {
                    Toast.makeText(resultFragment.context, resultFragment.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                dialog2.dismiss();
                return;
            // Relabels, greys out and disables the action button before sending the access
            // request. The button stays disabled even if one of the fragment fields below is unset
            // and the request throws.
            default:
                NewCourseDetailFragmentLayoutBinding binding = (NewCourseDetailFragmentLayoutBinding) host;
                VideoCourseDetailFragment detailFragment = (VideoCourseDetailFragment) state;
                CourseModel courseModel6 = (CourseModel) item;
                binding.actionButton.setText(AppUtils.getString(R.string.access_requested));
                binding.actionButton.setBackground(detailFragment.requireActivity().getResources().getDrawable(R.drawable.round_button_grey));
                binding.actionButton.setEnabled(false);
                // Both fragment fields must be set. Either being null raises
                // UninitializedPropertyAccessException after the button has already been disabled.
                CourseViewModel courseViewModel = detailFragment.courseViewModel;
                if (courseViewModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                    throw null;
                }
                VideoCourseDetailFragment videoCourseDetailFragment = detailFragment.videoCourseDetailFragment;
                if (videoCourseDetailFragment != null) {
                    courseViewModel.itemAccessRequests(videoCourseDetailFragment, courseModel6);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("videoCourseDetailFragment");
                    throw null;
                }
        }
    }
}
