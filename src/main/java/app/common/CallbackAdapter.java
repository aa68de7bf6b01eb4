/*
 * Routes callbacks from many unrelated Android, AndroidX and library interfaces through one
 * object: caseId picks the behaviour and target is cast to the type that branch expects. The
 * methods with several uses switch on caseId, and the final default usually covers one more
 * screen. The single-use methods ignore caseId and always cast target the same way. Typical paths
 * are a pull-to-refresh that triggers a view-model reload, an activity result or permission answer
 * that updates a screen, and content committed by the keyboard that becomes a payload for a view.
 * The only state is the two final fields, set once in the constructor.
 */
package app.common;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.coursedetail.AllCoursesFragment;
import app.coursedetail.BaseFragment;
import app.coursedetail.CaListFragment;
import app.coursedetail.CategoryCoursesFragment;
import app.coursedetail.CourseFragment;
import app.coursedetail.CustomDoubtsFragment;
import app.coursedetail.DoubtsFragment;
import app.coursedetail.DoubtsUploadFragment;
import app.coursedetail.FeedFragment;
import app.coursedetail.MonthlyFragment;
import app.coursedetail.QuizTestFragment;
import app.coursedetail.QuizTestSeriesFragment;
import app.coursedetail.TabHostFragment;
import app.coursedetail.TestQuestionFragment;
import app.coursedetail.TestResultFragment;
import app.coursedetail.TestSeriesFragment;
import app.coursedetail.TestTitleFragment;

import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.PaidCourseRecordActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TestSectionActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.fragment.LiveTestSeriesFragment;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.ImageHelperViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.listener.TestQuestionListener;

import app.ui.binding.FragmentCustomDoubtsBinding;

import utils.AppUtils;

import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import live.teachextra.android.R;
import logging.Logger;

import o0.b0;
import com.theartofdev.edmodo.cropper.CropImage;

/**
 * Shared callback object; the case id selects which screen's callback runs on the target.
 */
public final class CallbackAdapter implements InputConnectionCompat.OnCommitContentListener, ActivityResultCallback, MaterialSpinner.OnItemSelectedListener, gb.g_2.b_2, SwipeRefreshLayout.OnRefreshListener, r5.c_2, TestQuestionListener, w6.p_2.a_2, ListenerSet.Event, Consumer, d7.f_2.a_2, yc.b_2, ke.a_2.a_3, si.a_2.b_2 {
    /**
     * Selects the branch in onActivityResult, onRefresh, h, onItemSelected and invoke. It must
     * match the runtime type of target, or the cast in the chosen branch throws
     * ClassCastException.
     */
    public final int caseId;
    /**
     * The object every method casts and acts on. It may be an activity, fragment, view, map,
     * exception or other receiver, depending on caseId and the interface being called.
     */
    public final Object target;

    /**
     * Pair each id with a target of the type its branch casts to; for example, id 6 used for
     * onRefresh needs a PaidCourseRecordActivity.
     */
    public CallbackAdapter(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * Turns content committed by an input method into a clip payload for the target, which must be
     * a View. The result is true only when the b0.q call returns null; a failed permission request
     * logs a warning and returns false before any payload is built.
     */
    public boolean onCommitContent(InputContentInfoCompat contentInfo, int i, Bundle bundle) {
        o0.c_2.b_2 builder;
        int sdkInt = Build.VERSION.SDK_INT;
        // The read-permission request runs only on API 25 and above, and only when the lowest flag
        // bit is set; other flag bits are not checked here.
        if (sdkInt >= 25 && (i & 1) != 0) {
            try {
                contentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) contentInfo.unwrap();
            // Copies the extras so the caller's bundle is not changed, or starts a new one when
            // none was passed, then stores the framework InputContentInfo under the AndroidX key.
            Bundle bundle2 = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle2.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
            bundle = bundle2;
        }
        // The clip holds a single item made from the content URI, labelled with the content's
        // description.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        // API 31 and above use one builder type and older releases the other; both receive the
        // same clip and the same source value, then the link URI and the extras.
        if (sdkInt >= 31) {
            builder = new o0.c_2.a_2(clipData, 2);
        } else {
            builder = new o0.c_2.c_3(clipData, 2);
        }
        builder.b(contentInfo.getLinkUri());
        builder.a(bundle);
        return b0.q((View) this.target, builder.build()) == null;
    }

    /**
     * Groups cursor rows into the target map, keyed by the long in column 0, with each key holding
     * a set built from columns 1 and 2. A set is created the first time a key appears and reused
     * after that, so existing entries are added to, not replaced. For example, rows (7,"a","b")
     * and (7,"c","d") put two elements into the one set under key 7. Rows are read from the
     * cursor's current position to the end, and null is always returned.
     */
    @Override
    public Object apply(Object obj) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set hashSet = (Set) map.get(Long.valueOf(id));
            if (hashSet == null) {
                hashSet = new HashSet();
                map.put(Long.valueOf(id), hashSet);
            }
            hashSet.add(new w6.p_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    /**
     * Puts the PDF screen into its loading state: the progress layout is shown and both the PDF
     * view and the no-data layout are hidden, so only the progress layout of the three stays
     * visible.
     */
    @Override
    public void b() {
        PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
        pdfViewerActivity.binding.progressLayout.setVisibility(View.VISIBLE);
        pdfViewerActivity.binding.pdfView.setVisibility(View.GONE);
        pdfViewerActivity.binding.noDataLayout.setVisibility(View.GONE);
    }

    /**
     * Handles either a permission answer (Boolean) or an activity result (ActivityResult),
     * depending on caseId. All branches run inside one try whose catch rethrows any Throwable
     * unchanged through sneakyThrow. This lets checked exceptions, such as FileNotFoundException
     * from openInputStream, leave this method even though the callback interface declares none.
     */
    @Override
    public void onActivityResult(Object obj) {
        try {
            switch (this.caseId) {
                case 2:
                    AadharActivity aadharActivity = (AadharActivity) this.target;
                    Boolean bool = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(aadharActivity, "this$0");
                    // On a denial the system would still ask about, the request is launched again at
                    // once; a permanent denial is only told.
                    if (!bool.booleanValue()) {
                        Toast.makeText(aadharActivity, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                        ActivityResultLauncher<String> permissionLauncher = aadharActivity.cameraPermission;
                        if (permissionLauncher == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                            throw null;
                        }
                        if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(aadharActivity, "android.permission.CAMERA")) {
                            permissionLauncher.launch("android.permission.CAMERA");
                        }
                    }
                    break;
                // Case 4 opens the image picked on the chat screen as a stream and hands it to the
                // image view model with the fixed extension ".png". A missing result intent, data
                // URI or stream means no upload and no message.
                case 4:
                    FolderCourseChatActivity folderCourseChatActivity = (FolderCourseChatActivity) this.target;
                    ActivityResult result = (ActivityResult) obj;
                    Intrinsics.checkNotNullParameter(folderCourseChatActivity, "this$0");
                    Intent intent = result.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            InputStream inputStream = folderCourseChatActivity.getContentResolver().openInputStream(data);
                            if (inputStream != null) {
                                // Reading a view model, launcher or binding that was never
                                // assigned throws UninitializedPropertyAccessException through
                                // these Intrinsics calls, so each one must be set up before its
                                // callback can fire.
                                ImageHelperViewModel imageHelperViewModel = folderCourseChatActivity.imageHelperViewModel;
                                if (imageHelperViewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                                    throw null;
                                }
                                imageHelperViewModel.uploadImage(folderCourseChatActivity, inputStream, ".png");
                            }
                        }
                    }
                    break;
                // Case 8 sends a photo picked during sign-up to the crop screen with guidelines
                // turned on. The crop result returns to the activity under
                // CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE. A result with no intent does
                // nothing, while an intent with no URI shows a toast.
                case 8:
                    Activity activity = (SignUpWithExtraFieldsActivity) this.target;
                    ActivityResult result2 = (ActivityResult) obj;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intent intent2 = result2.getData();
                    if (intent2 != null) {
                        Uri data2 = intent2.getData();
                        if (data2 != null) {
                            CropImageOptions cropOptions = new CropImageOptions();
                            cropOptions.D = true;
                            cropOptions.guidelines = CropImageView.Guidelines.ON;
                            cropOptions.validate();
                            cropOptions.validate();
                            // The source URI and the options travel inside a nested bundle, stored
                            // under the "CROP_IMAGE_EXTRA_BUNDLE" extra of an explicit intent.
                            Intent cropIntent = new Intent();
                            cropIntent.setClass(activity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data2);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                            cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            activity.startActivityForResult(cropIntent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                        } else {
                            Toast.makeText(activity, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                // Case 11 only reports a refused camera permission; nothing is asked again.
                case 11:
                    UploadImageActivity uploadImageActivity = (UploadImageActivity) this.target;
                    Boolean bool3 = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(uploadImageActivity, "this$0");
                    if (!bool3.booleanValue()) {
                        Toast.makeText(uploadImageActivity, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Case 15 first requests the camera permission if it is still missing, whatever
                // the answer was. A false answer then shows a toast about the storage permission.
                case 15:
                    DoubtsFragment doubtsFragment = (DoubtsFragment) this.target;
                    Boolean bool7 = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(doubtsFragment, "this$0");
                    if (!AppUtils.hasCameraPermission(doubtsFragment.requireActivity())) {
                        ActivityResultLauncher<String> permissionLauncher2 = doubtsFragment.cameraPermission;
                        if (permissionLauncher2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                            throw null;
                        }
                        permissionLauncher2.launch("android.permission.CAMERA");
                    }
                    if (!bool7.booleanValue()) {
                        Toast.makeText(doubtsFragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Case 17: when permission is granted, a dynamic link is generated from the model
                // stored on the fragment, and nothing happens if no model is stored. A refusal
                // shows the storage-permission string.
                case 17:
                    BaseFragment baseFragment = (BaseFragment) this.target;
                    Boolean bool9 = (Boolean) obj;
                    Objects.requireNonNull(baseFragment);
                    if (!bool9.booleanValue()) {
                        Toast.makeText(baseFragment.getContext(), AppUtils.getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                    } else {
                        DynamicLinkModel dynamicLinkModel = baseFragment.dynamicLinkModel;
                        if (dynamicLinkModel != null) {
                            baseFragment.dynamicLinkViewModel.generateDynamicLink(baseFragment.context, dynamicLinkModel);
                        }
                    }
                    break;
                // Case 19 checks the size of an audio file picked for a custom doubt. If it is
                // small enough, the file's name is shown and its URI is kept on the fragment.
                case 19:
                    CustomDoubtsFragment customDoubtsFragment = (CustomDoubtsFragment) this.target;
                    ActivityResult result5 = (ActivityResult) obj;
                    Intrinsics.checkNotNullParameter(customDoubtsFragment, "this$0");
                    Intent intent4 = result5.getData();
                    if (intent4 != null) {
                        Uri data4 = intent4.getData();
                        if (data4 != null) {
                            Context context = customDoubtsFragment.context;
                            Intrinsics.checkNotNullExpressionValue(context, "context");
                            // The size cursor is closed on both paths: the catch closes it before
                            // rethrowing, and the line after the try closes it on success.
                            Cursor sizeCursor = null;
                            String string;
                            try {
                                sizeCursor = context.getContentResolver().query(data4, new String[]{"_size"}, null, null, null);
                                Intrinsics.checkNotNull(sizeCursor);
                                int columnIndexOrThrow = sizeCursor.getColumnIndexOrThrow("_size");
                                sizeCursor.moveToFirst();
                                string = sizeCursor.getString(columnIndexOrThrow);
                            } catch (Throwable e) {
                                if (sizeCursor != null) {
                                    sizeCursor.close();
                                }
                                throw e;
                            }
                            sizeCursor.close();
                            // The "_size" column is read as text and parsed. A null or non-numeric
                            // value, or one above Integer.MAX_VALUE, makes parseInt throw. The log
                            // uses integer division, so 3,000,000 bytes prints "Size : 2929 KB".
                            int size = Integer.parseInt(string);
                            Logger.log(new StringBuilder("Size : ").append(size / 1024).append(" KB").toString());
                            // Audio files are limited to 5 MB
                            if (size > 5242880) {
                                Toast.makeText(customDoubtsFragment.requireContext(), "Please select a file below 5 MB", Toast.LENGTH_SHORT).show();
                            } else {
                                FragmentCustomDoubtsBinding binding = customDoubtsFragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.audioLayout.setVisibility(View.VISIBLE);
                                FragmentCustomDoubtsBinding binding2 = customDoubtsFragment.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                TextView audioNameView = binding2.audioFileName;
                                Context context2 = customDoubtsFragment.context;
                                Intrinsics.checkNotNullExpressionValue(context2, "context");
                                // The name query asks for all columns. When the resolver returns
                                // no cursor, the label is set to null, but the URI is still
                                // stored.
                                Cursor nameCursor = context2.getContentResolver().query(data4, null, null, null, null);
                                String displayName = null;
                                if (nameCursor != null) {
                                    nameCursor.moveToFirst();
                                }
                                if (nameCursor != null) {
                                    displayName = nameCursor.getString(nameCursor.getColumnIndex("_display_name"));
                                }
                                if (nameCursor != null) {
                                    nameCursor.close();
                                }
                                audioNameView.setText(displayName);
                                customDoubtsFragment.audioUri = data4;
                            }
                        } else {
                            Toast.makeText(customDoubtsFragment.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                // The default covers DoubtsUploadFragment with the same steps as case 15: request
                // the missing camera permission first, then show a storage-permission toast on a
                // false answer.
                default:
                    DoubtsUploadFragment doubtsUploadFragment = (DoubtsUploadFragment) this.target;
                    Boolean bool12 = (Boolean) obj;
                    Intrinsics.checkNotNullParameter(doubtsUploadFragment, "this$0");
                    if (!AppUtils.hasCameraPermission(doubtsUploadFragment.requireActivity())) {
                        ActivityResultLauncher<String> permissionLauncher3 = doubtsUploadFragment.cameraPermission;
                        if (permissionLauncher3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                            throw null;
                        }
                        permissionLauncher3.launch("android.permission.CAMERA");
                    }
                    if (!bool12.booleanValue()) {
                        Toast.makeText(doubtsUploadFragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Registers a handler on the target while holding its monitor. Other code that locks the same
     * object therefore cannot change field b between the instanceof check, the add to field c and
     * the call on b. The handler is kept in c only while b is a yc.c_2, but the call on b is made
     * in every case.
     */
    @Override
    public void d(yc.a_2 handler) {
        vc.a_2 deferred = (vc.a_2) this.target;
        synchronized (deferred) {
            if (deferred.b instanceof yc.c_2) {
                deferred.c.add(handler);
            }
            deferred.b.d(handler);
        }
    }

    /**
     * Reloads the target screen's data on pull-to-refresh. Each case calls the screen's own loader
     * or view-model fetch with the ids stored on that screen, and the default covers
     * TestResultFragment.
     */
    @Override
    public void onRefresh() {
        switch (this.caseId) {
            case 6:
                PaidCourseRecordActivity paidCourseRecordActivity = (PaidCourseRecordActivity) this.target;
                paidCourseRecordActivity.courseViewModel.getAllRecorded(paidCourseRecordActivity.courseId, paidCourseRecordActivity.subjectId, paidCourseRecordActivity.topicId, paidCourseRecordActivity.conceptId, paidCourseRecordActivity);
                break;
            case 10:
                TestSectionActivity testSectionActivity = (TestSectionActivity) this.target;
                testSectionActivity.viewModel.fetchTestSectionList(testSectionActivity.testId);
                break;
            case 12:
                AllCoursesFragment allCoursesFragment = (AllCoursesFragment) this.target;
                allCoursesFragment.courseViewModel.fetchAllCourses(allCoursesFragment.courseListener);
                break;
            case 13:
                CaListFragment caListFragment = (CaListFragment) this.target;
                caListFragment.loadData();
                break;
            case 14:
                CategoryCoursesFragment categoryCoursesFragment = (CategoryCoursesFragment) this.target;
                categoryCoursesFragment.showCourses(categoryCoursesFragment.courseViewModel.getAllCourse());
                break;
            case 16:
                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) this.target;
                Intrinsics.checkNotNullParameter(testSeriesFragment, "this$0");
                TestSeriesViewModel viewModel = testSeriesFragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.fetchTestSeriesByCourseID(testSeriesFragment, testSeriesFragment.courseId, testSeriesFragment.courseType);
                break;
            case 18:
                CourseFragment courseFragment = (CourseFragment) this.target;
                courseFragment.courseViewModel.getFreeContent(courseFragment.courseId, courseFragment, courseFragment.contentType);
                break;
            case 20:
                FeedFragment feedFragment = (FeedFragment) this.target;
                // Case 20 empties the feed list and redraws before fetching, so old items
                // disappear at once. An empty courseId sends "-1" with the flag true; otherwise
                // the course id is sent with the flag false. The fourth argument is always 0.
                feedFragment.feedAdapter.items.clear();
                feedFragment.feedAdapter.notifyDataSetChanged();
                feedFragment.feedViewModel.getFeed(!AppUtils.isEmpty(feedFragment.courseId) ? feedFragment.courseId : "-1", feedFragment, AppUtils.isEmpty(feedFragment.courseId), 0, feedFragment.feedType);
                break;
            case 22:
                LiveTestSeriesFragment liveTestSeriesFragment = (LiveTestSeriesFragment) this.target;
                liveTestSeriesFragment.testSeriesViewModel.fetchLiveTestSeries(liveTestSeriesFragment.listener);
                break;
            case 23:
                MonthlyFragment monthlyFragment = (MonthlyFragment) this.target;
                monthlyFragment.loadData();
                break;
            case 24:
                TabHostFragment tabHostFragment = (TabHostFragment) this.target;
                tabHostFragment.testSeriesViewModel.fetchMyTestSeries(tabHostFragment.listener);
                break;
            case 25:
                TestTitleFragment testTitleFragment = (TestTitleFragment) this.target;
                Intrinsics.checkNotNullParameter(testTitleFragment, "this$0");
                TestSeriesViewModel testSeriesViewModel = testTitleFragment.testSeriesViewModel;
                if (testSeriesViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                TestSeriesModel testSeriesModel = testTitleFragment.testSeriesModel;
                if (testSeriesModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                // A null parentId becomes -1; any other value must be a decimal integer or
                // Integer.parseInt throws NumberFormatException. For example, "12" becomes 12.
                String str = testTitleFragment.parentId;
                testSeriesViewModel.fetchTestTitle(testTitleFragment, testSeriesModel, true, str == null ? -1 : Integer.parseInt(str));
                break;
            case 26:
                QuizTestSeriesFragment quizTestSeriesFragment = (QuizTestSeriesFragment) this.target;
                Intrinsics.checkNotNullParameter(quizTestSeriesFragment, "this$0");
                TestSeriesViewModel testSeriesViewModel2 = quizTestSeriesFragment.testSeriesViewModel;
                if (testSeriesViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                QuizTestSeriesDataModel quizTestSeriesDataModel = quizTestSeriesFragment.testSeriesModel;
                if (quizTestSeriesDataModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                // Unlike case 25, the parent id stays a string here, with null replaced by "-1";
                // case 27 does the same for the quiz test screen.
                String id = quizTestSeriesDataModel.getId();
                String str2 = quizTestSeriesFragment.parentId;
                if (str2 == null) {
                    str2 = "-1";
                }
                testSeriesViewModel2.fetchQuizTestTitles(quizTestSeriesFragment, id, str2);
                break;
            case 27:
                QuizTestFragment quizTestFragment = (QuizTestFragment) this.target;
                Intrinsics.checkNotNullParameter(quizTestFragment, "this$0");
                TestSeriesViewModel testSeriesViewModel3 = quizTestFragment.testSeriesViewModel;
                if (testSeriesViewModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                QuizTestSeriesDataModel quizTestSeriesDataModel2 = quizTestFragment.testSeriesModel;
                if (quizTestSeriesDataModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String id2 = quizTestSeriesDataModel2.getId();
                String str3 = quizTestFragment.parentId;
                if (str3 == null) {
                    str3 = "-1";
                }
                testSeriesViewModel3.fetchQuizTestTitles(quizTestFragment, id2, str3);
                break;
            default:
                TestResultFragment testResultFragment = (TestResultFragment) this.target;
                testResultFragment.loadData();
                break;
        }
    }

    /**
     * Stores the provider's value into field b of the target through its set call. Case 8 first
     * writes a debug line when the "FirebaseCrashlytics" tag is loggable at level 3 (Log.DEBUG).
     * Every other id casts the target to jd.f_2.
     */
    @Override
    public void h(ke.b_2 provider) {
        switch (this.caseId) {
            case 8:
                wc.c_2 nativeComponent = (wc.c_2) this.target;
                Objects.requireNonNull(nativeComponent);
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
                }
                nativeComponent.b.set((wc.a_2) provider.get());
                break;
            default:
                ((jd.f_2) this.target).b.set((tc.b_2) provider.get());
                break;
        }
    }

    /**
     * Switches playback quality from a spinner choice. Case 3 maps the position through
     * getQuality. The default compares the qualityList entry at that position with "Low Quality":
     * an exact match plays lowQualityUrl, and any other entry plays highQualityUrl. For example,
     * with ["Low Quality", "High Quality"], position 1 plays highQualityUrl.
     */
    @Override
    public void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object obj) {
        switch (this.caseId) {
            case 3:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
                exoLiveActivity.playQuality(exoLiveActivity.getQuality(position));
                break;
            default:
                StreamingActivity streamingActivity = (StreamingActivity) this.target;
                String str = (String) obj;
                if (streamingActivity.qualityList.get(position).equals("Low Quality")) {
                    streamingActivity.playStream(streamingActivity.lowQualityUrl);
                } else {
                    streamingActivity.playStream(streamingActivity.highQualityUrl);
                }
                break;
        }
    }

    /**
     * Delivers one event to a listener. Id 2 passes the stored t8.j_2 to g5, id 3 passes the
     * stored value to L1, and every other id calls s() on the listener without touching target.
     */
    @Override
    public void invoke(Object obj) {
        int id = this.caseId;
        if (id == 2) {
            t8.j_2 argument = (t8.j_2) this.target;
            com.google.android.exoplayer2.w_2.c_2 listener = (com.google.android.exoplayer2.w_2.c_2) obj;
            listener.g5(argument);
        } else if (id == 3) {
            com.google.android.exoplayer2.i_2 argument = (com.google.android.exoplayer2.i_2) this.target;
            ((com.google.android.exoplayer2.w_2.c_2) obj).L1(argument);
        } else {
            ((b7.b_2) obj).s();
        }
    }

    /**
     * Forwards each question update, unchanged, to the target fragment.
     */
    @Override
    public void onQuestionUpdated(TestQuestionModel testQuestionModel, List list, int i) {
        ((TestQuestionFragment) this.target).onQuestionUpdated(testQuestionModel, list, i);
    }

    /**
     * Reports the stored exception to each dispatcher this is applied to, by calling
     * drmSessionManagerError.
     */
    @Override
    public void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmSessionManagerError((Exception) this.target);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At a call site, T is inferred as RuntimeException, so the compiler no longer requires
        // the checked exception to be declared. The cast is erased at runtime, so the same
        // throwable is rethrown as it is. The RuntimeException return type only lets callers write
        // "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
