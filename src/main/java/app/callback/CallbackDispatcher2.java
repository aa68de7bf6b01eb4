/*
 * Bundles many small callbacks into one final class that implements several listener and callback
 * interfaces, so a single object can be registered wherever one of them is expected. Each instance
 * pairs a target object with an integer kind. Methods that serve several call sites switch on kind
 * and cast target to the type that kind expects: onActivityResult, onRefresh, execute, invoke and
 * then. The other methods ignore kind and always use one target type. Any kind a switch does not
 * list falls into its default branch. If the target does not match the branch's cast type, the
 * call throws ClassCastException.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.coursedetail.AudioDoubtFragment;
import app.coursedetail.CategoryCoursesFragment;
import app.coursedetail.CustomDoubtsFragment;
import app.coursedetail.DoubtsFragment;
import adapter.FreeClassAdapter;
import app.coursedetail.ImageDoubtsFragment;
import app.coursedetail.LiveFragment;
import app.coursedetail.TestFragment;
import app.coursedetail.TestSeriesFragment;
import app.coursedetail.TopicsFragment;
import app.coursedetail.UploadDoubtFragment;

import app.listener.QuestionAnswerListener;

import utils.AppUtils;

import codecs.CodecScore;
import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.AudioActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.FreeCourseRecordActivity;
import com.appx.core.activity.PaidCourseTopicActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.model.TestQuestionModel;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import live.teachextra.android.R;
import logging.Logger;

import function.Lambda;
import kotlin.jvm.internal.Intrinsics;
import models.BitmapPair;
import sync.Guard;

import zc.j0_2;
import com.theartofdev.edmodo.cropper.CropImage;

/**
 * One callback object for several listener types; {@code kind} selects the behaviour
 * and {@code target} is the object the callback works on.
 */
public final class CallbackDispatcher2 implements Lambda, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, MaterialSpinner.OnItemSelectedListener, QuestionAnswerListener, Guard.Section, ListenerSet.Event, CodecScore.ScoreProvider, Continuation {
    /**
     * Selects the branch in the switching methods. Values used here are 1, 4, 7, 8, 10, 12 and 13
     * for activity results, 2, 5, 6, 9, 11, 15 and 18 for refresh, 21 for execute, 24 for invoke
     * and 27 for then. It is final, so one instance keeps a single behaviour for its whole life.
     */
    public final int kind;
    /**
     * Object that the callback acts on, such as an activity, fragment, adapter, codec format, list
     * or task source. Its runtime type must match whichever cast the chosen branch performs.
     */
    public final Object target;

    /**
     * Takes the target first and the kind second, which is the reverse of the field order.
     */
    public CallbackDispatcher2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * Forwards the selection unchanged to the target, which must be a TestFragment whatever kind
     * holds.
     */
    @Override
    public final void onQuestionSelected(TestQuestionModel testQuestionModel, List list, int position) {
        ((TestFragment) this.target).onQuestionSelected(testQuestionModel, list, position);
    }

    /**
     * Runs load() on the target and returns null. obj is cast to q1.b_2 before that, so an
     * argument of another type throws ClassCastException and load() never runs.
     */
    @Override
    public final Object apply(Object obj) {
        Loader loader = (Loader) this.target;
        q1.b_2 consumer = (q1.b_2) obj;

        loader.load();
        return null;
    }

    /**
     * Rates a decoder for the format held in target. It returns 1 when the decoder reports
     * support, 0 when it does not, and -1 when the capability query throws DecoderQueryException.
     * For example, three decoders that support, reject and fail the query score 1, 0 and -1, so a
     * ranking by score puts the failing one last.
     */
    @Override
    public final int getScore(Object obj) {
        Format format = (Format) this.target;
        MediaCodecInfo decoderInfo = (MediaCodecInfo) obj;
        Pattern pattern = CodecScore.PROFILE_PATTERN;
        try {
            return decoderInfo.isFormatSupported(format) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException unused) {
            return -1;
        }
    }

    /**
     * Kind 21 returns whatever q() on the target yields. Every other kind treats target as v6.k_2
     * and walks the collection from b.T(), passing each element with the constant 1 to c.b. It
     * returns null, so the caller gets no result from that path.
     */
    @Override
    public final Object execute() {
        switch (this.kind) {
            case 21:
                return ((w6.d_2) this.target).q();
            default:
                v6.k_2 topicSync = (v6.k_2) this.target;
                for (p6.q topic : topicSync.b.T()) {
                    topicSync.c.b(topic, 1);
                }
                return null;
        }
    }

    /**
     * Position 0 always maps to the activity's defaultQuality. Any other position is translated
     * through getQuality, so position 3 applies getQuality(3). The id and item arguments play no
     * part in the choice.
     */
    @Override
    public final void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
        ExoLiveActivity activity = (ExoLiveActivity) this.target;

        if (position == 0) {
            activity.changeQuality(activity.defaultQuality);
        } else {
            activity.changeQuality(activity.getQuality(position));
        }
    }

    /**
     * Delivers one event to a listener passed in as obj. Kind 24 hands the target's N field to b1.
     * Every other kind treats target itself as a List and passes it to S, so for those kinds the
     * target must be a List.
     */
    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 24:
                com.google.android.exoplayer2.k_2 playerHolder = (com.google.android.exoplayer2.k_2) this.target;
                ((com.google.android.exoplayer2.w_2.c_2) obj).b1(playerHolder.N);
                return;
            default:
                List items = (List) this.target;
                ((com.google.android.exoplayer2.w_2.c_2) obj).S(items);
                return;
        }
    }

    /**
     * Continuation applied after a Task finishes. Kind 27 logs the outcome of enqueuing a report
     * and tidies up its file. Every other kind copies the outcome into a TaskCompletionSource.
     */
    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 27:
                zc.h0_2 sender = (zc.h0_2) this.target;
                // Fails fast with NullPointerException when the instance was built with a null
                // target.
                Objects.requireNonNull(sender);
                // Kept in a local so every exit of this branch returns the same Boolean, whether
                // or not the file deletion works.
                boolean successful = task.isSuccessful();
                if (successful) {
                    zc.y_2 crashReport = (zc.y_2) task.getResult();
                    StringBuilder enqueuedMessage = new StringBuilder("Crashlytics report successfully enqueued to DataTransport: ");
                    enqueuedMessage.append(crashReport.c());
                    lb.e.N.F(enqueuedMessage.toString());
                    // The report's file is deleted only after a successful enqueue. On a failed
                    // enqueue the file stays on disk.
                    File reportFile = crashReport.b();
                    if (reportFile.delete()) {
                        StringBuilder deletedMessage = new StringBuilder("Deleted report file: ");
                        deletedMessage.append(reportFile.getPath());
                        lb.e.N.F(deletedMessage.toString());
                        return Boolean.valueOf(successful);
                    }
                    StringBuilder notDeletedMessage = new StringBuilder("Crashlytics could not delete report file: ");
                    notDeletedMessage.append(reportFile.getPath());
                    // A failed delete is still logged through a separate call with a null second
                    // argument. The returned value stays true because it reflects the enqueue, not
                    // the delete.
                    lb.e.N.B0(notDeletedMessage.toString(), null);
                    return Boolean.valueOf(successful);
                }
                // On failure, the task's exception, which may be null, goes into the warning log
                // and false is returned.
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                return Boolean.valueOf(successful);
            default:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                ExecutorService executorService = j0_2.a;
                // Copies a successful result into the completion source unchanged, so whoever
                // waits on its task sees the same value.
                if (task.isSuccessful()) {
                    taskCompletionSource.setResult(task.getResult());
                    return null;
                }
                Exception exception = task.getException();
                // A failed task with no exception throws NullPointerException here, and the
                // completion source is then never completed.
                Objects.requireNonNull(exception);
                taskCompletionSource.setException(exception);
                return null;
        }
    }

    /**
     * obj is a Boolean (permission grant or photo success) for kinds 1, 4, 7, 8, 10, 13, 16 and
     * the default, and an ActivityResult for kind 12. A wrong pairing throws ClassCastException at
     * the cast.
     */
    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 1: {
                AadharActivity aadharActivity = (AadharActivity) this.target;
                Boolean success = (Boolean) obj;
                Intrinsics.checkNotNullParameter(aadharActivity, "this$0");
                // Unboxing a null Boolean would throw, so the null check runs first and reports
                // the name "success".
                Intrinsics.checkNotNullExpressionValue(success, "success");
                if (success) {
                    // takePhotoPath must already be set before the photo result arrives. If it is
                    // null, the else branch throws UninitializedPropertyAccessException instead of
                    // starting a crop.
                    String path = aadharActivity.takePhotoPath;
                    if (path != null) {
                        Uri fromFile = Uri.fromFile(new File(path));
                        Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
                        CropImageOptions options = new CropImageOptions();
                        options.D = true;
                        options.guidelines = CropImageView.Guidelines.ON;
                        options.validate();
                        options.validate();
                        Intent cropIntent = new Intent();
                        cropIntent.setClass(aadharActivity, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // Starts the cropper with the library's crop request code, so the result
                        // comes back to the activity's own onActivityResult rather than to this
                        // callback.
                        aadharActivity.startActivityForResult(cropIntent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                } else {
                    Toast.makeText(aadharActivity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }

                return;
            }
            case 4: {
                FolderCourseChatActivity folderCourseChatActivity = (FolderCourseChatActivity) this.target;
                Boolean granted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(folderCourseChatActivity, "this$0");
                if (!granted) {
                    Toast.makeText(folderCourseChatActivity, AppUtils.getString(R.string.storage_permission_text), Toast.LENGTH_SHORT).show();
                }

                return;
            }
            case 7: {
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity = (SignUpWithExtraFieldsActivity) this.target;
                Boolean granted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(signUpWithExtraFieldsActivity, "this$0");
                // A denial shows the reason and then, unless it is permanent, asks for storage
                // permission again.
                if (!granted) {
                    Toast.makeText(signUpWithExtraFieldsActivity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    ActivityResultLauncher<String> storageLauncher = signUpWithExtraFieldsActivity.readStoragePermission;
                    if (storageLauncher != null) {
                        // The request is repeated only while the system still offers a rationale.
                        // Once that returns false, the denial toast is the only effect.
                        if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(signUpWithExtraFieldsActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                            AppUtils.requestStoragePermission(storageLauncher);
                        }
                        return;
                    }
                    // Reached only when readStoragePermission was never assigned. The throw stops
                    // the branch before any request can be made.
                    Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                    throw null;
                }

                return;
            }
            case 8: {
                UploadImageActivity uploadImageActivity = (UploadImageActivity) this.target;
                Boolean success = (Boolean) obj;
                Intrinsics.checkNotNullParameter(uploadImageActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(success, "success");
                if (success) {
                    String path = uploadImageActivity.imagePath;
                    if (path != null) {
                        // Decodes the full-size capture from imagePath. BitmapFactory returns null
                        // for a missing or undecodable file, and the following check then throws
                        // instead of passing null on.
                        Bitmap decodeFile = BitmapFactory.decodeFile(path);
                        Intrinsics.checkNotNullExpressionValue(decodeFile, "decodeFile(takePhotoPath)");
                        Bitmap processed = uploadImageActivity.processBitmap(decodeFile);
                        Intrinsics.checkNotNull(processed);
                        // Scales the processed bitmap to imageSize. Only the first element of the
                        // returned pair is used afterwards.
                        BitmapPair resized = UploadImageActivity.resizeBitmap(uploadImageActivity, processed, uploadImageActivity.imageSize);
                        // Any exception from creating the URI or launching the crop sends control
                        // to the catch block. That block retries with the original file path, so
                        // the user still reaches the cropper.
                        try {
                            Uri imageUri = uploadImageActivity.getImageUri((Bitmap) resized.first);
                            CropImageOptions options = new CropImageOptions();
                            options.D = true;
                            options.guidelines = CropImageView.Guidelines.ON;
                            options.validate();
                            options.validate();
                            Intent cropIntent = new Intent();
                            cropIntent.setClass(uploadImageActivity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            uploadImageActivity.startActivityForResult(cropIntent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                        } catch (Exception exception) {
                            // Fall back to cropping the original photo file
                            String fallbackPath = uploadImageActivity.imagePath;
                            if (fallbackPath != null) {
                                Uri fromFile = Uri.fromFile(new File(fallbackPath));
                                Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
                                CropImageOptions fallbackOptions = new CropImageOptions();
                                fallbackOptions.D = true;
                                fallbackOptions.guidelines = CropImageView.Guidelines.ON;
                                fallbackOptions.validate();
                                fallbackOptions.validate();
                                Intent fallbackIntent = new Intent();
                                fallbackIntent.setClass(uploadImageActivity, CropImageActivity.class);
                                Bundle fallbackBundle = new Bundle();
                                fallbackBundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                                fallbackBundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", fallbackOptions);
                                fallbackIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", fallbackBundle);
                                uploadImageActivity.startActivityForResult(fallbackIntent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                                // Logs a fixed message after the fallback crop has started.
                                // Whatever exception triggered it is not logged.
                                Logger.log("Empty Input Stream");
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                                throw null;
                            }
                        }
                    } else {
                        // Unset imagePath is reported under the property name "takePhotoPath", the
                        // same label the catch block uses.
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                } else {
                    Toast.makeText(uploadImageActivity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }

                return;
            }
            case 10: {
                ImageDoubtsFragment imageDoubtsFragment = (ImageDoubtsFragment) this.target;
                Boolean granted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(imageDoubtsFragment, "this$0");
                if (!granted) {
                    Toast.makeText(imageDoubtsFragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                }

                return;
            }
            case 12: {
                AudioDoubtFragment audioDoubtFragment = (AudioDoubtFragment) this.target;
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(audioDoubtFragment, "this$0");
                // A null data intent, for example when the picker is cancelled, ends the branch
                // silently. The toast below appears only when an intent comes back without a URI.
                Intent resultIntent = result.getData();
                if (resultIntent != null) {
                    Uri data = resultIntent.getData();
                    if (data != null) {
                        // Unlike the photo branches, options.validate() runs once here, and the
                        // fragment's context is fetched before the crop intent is built.
                        CropImageOptions options = new CropImageOptions();
                        options.D = true;
                        options.guidelines = CropImageView.Guidelines.ON;
                        Context requireContext = audioDoubtFragment.requireContext();
                        options.validate();
                        Intent cropIntent = new Intent();
                        cropIntent.setClass(requireContext, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // Launched from the fragment, not its activity, so the crop result goes to
                        // the fragment's onActivityResult.
                        audioDoubtFragment.startActivityForResult(cropIntent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                    } else {
                        Toast.makeText(audioDoubtFragment.requireContext(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                    }
                }

                return;
            }
            case 13: {
                CustomDoubtsFragment customDoubtsFragment = (CustomDoubtsFragment) this.target;
                Boolean granted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(customDoubtsFragment, "this$0");
                if (!granted) {
                    Toast.makeText(customDoubtsFragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                }

                return;
            }
            case 16: {
                DoubtsFragment doubtsFragment = (DoubtsFragment) this.target;
                Boolean granted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(doubtsFragment, "this$0");
                if (!granted) {
                    Toast.makeText(doubtsFragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                }

                return;
            }
            default: {
                UploadDoubtFragment uploadDoubtFragment = (UploadDoubtFragment) this.target;
                Boolean granted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(uploadDoubtFragment, "this$0");
                // The camera permission check runs first and does not depend on the storage
                // result. A missing camera permission is requested even when storage was granted.
                if (!AppUtils.hasCameraPermission(uploadDoubtFragment.requireActivity())) {
                    ActivityResultLauncher<String> cameraLauncher = uploadDoubtFragment.cameraPermission;
                    // An uninitialized cameraPermission launcher throws here, before the storage
                    // denial toast can show.
                    if (cameraLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                    cameraLauncher.launch("android.permission.CAMERA");
                }
                if (!granted) {
                    Toast.makeText(uploadDoubtFragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                }

                return;
            }
        }
    }

    /**
     * Pull-to-refresh handler: each kind asks its target to reload its list again. No branch
     * touches the refresh indicator, so stopping the spinner must happen where the reloaded data
     * arrives.
     */
    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 2: {
                AudioActivity audioActivity = (AudioActivity) this.target;
                audioActivity.audioViewModel.fetchAudioList(audioActivity.courseId);
                return;
            }
            case 5: {
                FreeCourseRecordActivity freeCourseRecordActivity = (FreeCourseRecordActivity) this.target;
                freeCourseRecordActivity.loadRecords();
                return;
            }
            case 6: {
                PaidCourseTopicActivity paidCourseTopicActivity = (PaidCourseTopicActivity) this.target;
                // Passes course id, subject id and the activity itself to getAllTopics.
                paidCourseTopicActivity.viewModel.getAllTopics(paidCourseTopicActivity.courseId, paidCourseTopicActivity.subjectId, paidCourseTopicActivity);
                return;
            }
            case 9: {
                CategoryCoursesFragment categoryCoursesFragment = (CategoryCoursesFragment) this.target;
                // Unlike the other branches, the result of getCategoryCourses is used directly and
                // handed straight to showCourses.
                categoryCoursesFragment.showCourses(categoryCoursesFragment.viewModel.getCategoryCourses(categoryCoursesFragment.categoryId));
                return;
            }
            case 11: {
                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) this.target;
                testSeriesFragment.viewModel.fetchAllTestSeries(testSeriesFragment.courseId);
                return;
            }
            case 15: {
                LiveFragment liveFragment = (LiveFragment) this.target;
                // resetData runs before the new request, so the refetch starts from whatever state
                // resetData leaves rather than adding to the old list.
                liveFragment.resetData();
                liveFragment.viewModel.getLiveAndUpcomingVideos(liveFragment.courseId, liveFragment);
                return;
            }
            case 18: {
                TopicsFragment topicsFragment = (TopicsFragment) this.target;
                topicsFragment.viewModel.getCourseSubjects(topicsFragment.courseId, topicsFragment);
                return;
            }
            // Kinds 2, 5, 6, 9, 11, 15 and 18 have their own branches. Every other kind lands here
            // and must carry a FreeClassAdapter target.
            default: {
                FreeClassAdapter freeClassAdapter = (FreeClassAdapter) this.target;
                freeClassAdapter.viewModel.fetchTimeTable(freeClassAdapter.courseId);
                return;
            }
        }
    }
}
