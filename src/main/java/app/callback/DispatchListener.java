/*
 * Routes callbacks from many screens through one class: each instance pairs a target object with
 * an int type, and each callback method casts the target to the class it expects and acts on it.
 * apply, hideDeveloperMenu, onResult, onLoaded, loadImage, get and onQuestionSelected ignore the
 * type. onActivityResult and onRefresh switch on it to pick the target class and the action, such
 * as starting an image crop or reloading a list. The type and target are fixed at construction and
 * are the only state. A type that does not match the target's class fails with a
 * ClassCastException only when the callback fires.
 */
package app.callback;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.coursedetail.AllCoursesFragment;
import app.coursedetail.AudioDoubtFragment;
import app.coursedetail.CategoryCoursesFragment;
import app.coursedetail.DailyFragment;
import app.coursedetail.DoubtsFragment;
import app.coursedetail.FolderAllCoursesFragment;
import app.coursedetail.FreeTestSeriesFragment;
import app.coursedetail.ImageDoubtsFragment;
import app.coursedetail.ImageUploadFragment;
import app.coursedetail.ListRefreshFragment;
import app.coursedetail.LiveClassesFragment;
import app.coursedetail.MyCoursesFragment;
import app.coursedetail.PdfFragment;
import app.coursedetail.PdfNotesFragment;
import app.coursedetail.QuizTestSeriesFragment;
import app.coursedetail.TeacherCourseFragment;
import app.coursedetail.TestQuestionFragment;
import app.coursedetail.TestSeriesFragment;
import app.coursedetail.WebViewFragment;

import com.amplifyframework.devmenu.DeveloperMenu;
import com.amplifyframework.devmenu.DeveloperMenuActivity;
import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.FreeCourseTopicActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PaidCourseConceptActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.bumptech.glide.Glide;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import imageloading.ActivityCallback;
import utils.AppUtils;
import function.Lambda;
import helpers.PreferenceHelper;
import models.BitmapPair;
import logging.Logger;
import provider.ProgressTaskHolder;
import question.QuestionClickListener;
import result.ResultListener;
import source.ValueProvider;
import ui.UiSettings;
import update.UpdateListener;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Objects;

import app.adapter.CourseAdapter;
import app.adapter.OldUiCourseAdapter;
import adapter.PdfNotesAdapter;
import com.theartofdev.edmodo.cropper.CropImage;

/**
 * One instance can be handed to any of the listener interfaces below, but only the methods that
 * fit its target class can run without a ClassCastException.
 */
public final class DispatchListener
        implements
        Lambda,
        DeveloperMenu.HideAction,
        ActivityResultCallback,
        ActivityCallback,
        SwipeRefreshLayout.OnRefreshListener,
        UpdateListener,
        ResultListener,
        QuestionClickListener,
        ProgressTaskHolder.OnTaskResultListener {

    /**
     * Read only by onActivityResult and onRefresh, where it selects the branch and so the class
     * the target is cast to; other callbacks ignore it.
     */
    public final int type;
    /**
     * The object every callback casts and acts on; it must be the class that the called method
     * and, where used, the type expect.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a wrong pairing surfaces only when a callback
     * runs.
     */
    public DispatchListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Ignores its argument, asks the target to refresh and always returns null.
     */
    @Override
    public final Object apply(Object obj) {
        Refresher refresher = (Refresher) target;
        refresher.refresh();
        return null;
    }

    /**
     * Closing the menu here means finishing the whole activity that shows it.
     */
    @Override
    public final void hideDeveloperMenu() {
        DeveloperMenuActivity activity = (DeveloperMenuActivity) target;
        activity.finish();
    }

    /**
     * obj must be a non-null Integer result code, since it is unboxed. Any code other than
     * RESULT_OK (-1) shows the toast; for example, RESULT_CANCELED (0) does.
     */
    @Override
    public final void onResult(Object obj) {
        MainActivity mainActivity = (MainActivity) target;
        Integer num = (Integer) obj;
        if (num.intValue() != Activity.RESULT_OK) {
            Toast.makeText(mainActivity, "Update Cancelled", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs when the document has loaded: it hides the three loading views, shows the PDF view, and
     * sets the two buttons from downloadMode and downloadUrl.
     */
    @Override
    public final void onLoaded() {
        PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) target;
        pdfViewerActivity.binding.loadingLayout.setVisibility(View.GONE);
        pdfViewerActivity.binding.progressBar.setVisibility(View.GONE);
        pdfViewerActivity.binding.loadingText.setVisibility(View.GONE);
        // The download button is shown only for mode "1" or "0". The constant-first equals is
        // false on null, so a null mode hides it, as "2" would.
        if (!"1".equals(pdfViewerActivity.downloadMode) && !"0".equals(pdfViewerActivity.downloadMode)) {
            pdfViewerActivity.binding.downloadButton.setVisibility(View.GONE);
        } else {
            pdfViewerActivity.binding.downloadButton.setVisibility(View.VISIBLE);
        }
        pdfViewerActivity.binding.pdfView.setVisibility(View.VISIBLE);
        // The action button is shown for mode "3", or for mode "1" when downloadUrl is null or
        // empty. Traced: mode "1" with an empty URL shows both buttons; mode "0" shows only
        // download; mode "3" shows only action.
        if (("1".equals(pdfViewerActivity.downloadMode) && AppUtils.isNullOrEmpty(pdfViewerActivity.downloadUrl)) || "3".equals(pdfViewerActivity.downloadMode)) {
            pdfViewerActivity.binding.actionButton.setVisibility(View.VISIBLE);
        } else {
            pdfViewerActivity.binding.actionButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Some branches call methods that may throw checked exceptions (getBitmap's is caught in 9).
        // The callback signature declares none, so everything is caught here and rethrown
        // unchanged through sneakyThrow.
        try {
            // Types 2, 8, 9, 13, 16 and 20 have their own branches; any other value, for example
            // 3, takes the default and casts the target to ImageUploadFragment.
            switch (type) {
                case 2:
                    // obj is an activity result from picking an image. With no data intent it
                    // returns silently; with an intent but no Uri it shows a toast. Otherwise the
                    // picked Uri goes to the cropper as it is, without the resize and save done in
                    // branch 9.
                    AadharActivity aadharActivity = (AadharActivity) target;
                    ActivityResult aadharResult = (ActivityResult) obj;
                    Intent intent = aadharResult.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            // The crop options turn guidelines on and are validated before they
                            // are put in the bundle; anything validate throws reaches the outer
                            // catch and is rethrown.
                            CropImageOptions cropimage = new CropImageOptions();
                            cropimage.D = true;
                            cropimage.guidelines = CropImageView.Guidelines.ON;
                            cropimage.validate();
                            cropimage.validate();
                            // The cropper intent is built by hand: the source Uri and the options
                            // go into a nested Bundle stored under CROP_IMAGE_EXTRA_BUNDLE, so
                            // these keys have to match the ones CropImageActivity reads.
                            Intent cropCameraIntent = new Intent();
                            cropCameraIntent.setClass(aadharActivity, CropImageActivity.class);
                            Bundle mExtras = new Bundle();
                            mExtras.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                            mExtras.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropimage);
                            cropCameraIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", mExtras);
                            // The cropped result comes back to the activity under
                            // CROP_IMAGE_ACTIVITY_REQUEST_CODE through the older onActivityResult
                            // path, not through this callback.
                            aadharActivity.startActivityForResult(cropCameraIntent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                            return;
                        }
                        Toast.makeText(aadharActivity, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A picker closed without returning data ends here with no message.
                    return;
                case 8:
                    // obj is the boolean permission result and is unboxed, so it must not be null;
                    // a granted permission needs no action here.
                    SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity = (SignUpWithExtraFieldsActivity) target;
                    Boolean cameraGranted = (Boolean) obj;
                    // When the permission is denied, this branch shows a message and, unless the
                    // denial is permanent, asks again at once. The other permission branches (16 and
                    // default) only show the message.
                    if (cameraGranted) return;
                    Toast.makeText(signUpWithExtraFieldsActivity, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    ActivityResultLauncher<String> cameraPermission = signUpWithExtraFieldsActivity.cameraPermission;
                    if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(signUpWithExtraFieldsActivity, "android.permission.CAMERA")) {
                        cameraPermission.launch("android.permission.CAMERA");
                    }
                    return;
                // Reads the picked image, passes it through prepareBitmap and resizeBitmap, saves
                // the result and crops the saved copy. If saving or launching the cropper throws,
                // it crops the original picked Uri instead.
                case 9:
                    UploadImageActivity uploadImageActivity = (UploadImageActivity) target;
                    ActivityResult uploadResult = (ActivityResult) obj;
                    Intent intent2 = uploadResult.getData();
                    if (intent2 != null) {
                        // The field is assigned before the null check, so a result without a Uri
                        // also clears any Uri kept from an earlier pick.
                        uploadImageActivity.imageUri = intent2.getData();
                        if (uploadImageActivity.imageUri != null) {
                            ContentResolver contentResolver = uploadImageActivity.getContentResolver();
                            Uri uri = uploadImageActivity.imageUri;
                            Objects.requireNonNull(uri);
                            // An image that cannot be read (IOException) or decoded (null) is told,
                            // as a missing one is, so prepareBitmap gets a bitmap.
                            Bitmap bitmap3 = null;
                            try {
                                bitmap3 = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                            } catch (IOException unused) {
                                // told below
                            }
                            if (bitmap3 == null) {
                                Toast.makeText(uploadImageActivity, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // prepareBitmap and resizeBitmap run outside the inner try, so their
                            // exceptions reach the outer catch and are rethrown, not turned into
                            // the fallback.
                            Bitmap preparedBitmap = uploadImageActivity.prepareBitmap(bitmap3);
                            Objects.requireNonNull(preparedBitmap);
                            // The resize is bounded by the activity's resizeLimit; only the bitmap
                            // half of the returned pair is used.
                            BitmapPair resized3 = UploadImageActivity.resizeBitmap(uploadImageActivity, preparedBitmap, uploadImageActivity.resizeLimit);
                            // The inner catch covers saveBitmap and building and starting the crop
                            // intent. Any Exception there falls back to the full-size original, so
                            // the user still reaches the cropper.
                            try {
                                Uri imageUri5 = uploadImageActivity.saveBitmap(resized3.bitmap);
                                CropImageOptions cropimage4 = new CropImageOptions();
                                cropimage4.D = true;
                                cropimage4.guidelines = CropImageView.Guidelines.ON;
                                cropimage4.validate();
                                cropimage4.validate();
                                Intent cropCameraIntent6 = new Intent();
                                cropCameraIntent6.setClass(uploadImageActivity, CropImageActivity.class);
                                Bundle mExtras6 = new Bundle();
                                mExtras6.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri5);
                                mExtras6.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropimage4);
                                cropCameraIntent6.putExtra("CROP_IMAGE_EXTRA_BUNDLE", mExtras6);
                                uploadImageActivity.startActivityForResult(cropCameraIntent6, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                            } catch (Exception unused3) {
                                // The fallback reads imageUri from the field, which holds the
                                // non-null Uri checked above.
                                Uri imageUri6 = uploadImageActivity.imageUri;
                                CropImageOptions cropimage5 = new CropImageOptions();
                                cropimage5.D = true;
                                cropimage5.guidelines = CropImageView.Guidelines.ON;
                                cropimage5.validate();
                                cropimage5.validate();
                                Intent cropCameraIntent7 = new Intent();
                                cropCameraIntent7.setClass(uploadImageActivity, CropImageActivity.class);
                                Bundle mExtras7 = new Bundle();
                                mExtras7.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri6);
                                mExtras7.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropimage5);
                                cropCameraIntent7.putExtra("CROP_IMAGE_EXTRA_BUNDLE", mExtras7);
                                uploadImageActivity.startActivityForResult(cropCameraIntent7, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                            }
                        } else {
                            // Reached when the result intent carries no Uri.
                            Toast.makeText(uploadImageActivity, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                // obj is a boolean photo result. A photo is processed only when it is true and
                // takePhotoPath is non-empty; every other case falls through to the failure toast
                // below.
                case 13:
                    DoubtsFragment doubtsFragment = (DoubtsFragment) target;
                    Boolean photoTaken = (Boolean) obj;
                    if (photoTaken && doubtsFragment.takePhotoPath.length() > 0) {
                        // decodeFile returns null when the file cannot be decoded, and that null
                        // is passed on to resizeBitmap.
                        Bitmap bitmap2 = BitmapFactory.decodeFile(doubtsFragment.takePhotoPath);
                        BitmapPair resized2 = DoubtsFragment.resizeBitmap(doubtsFragment, bitmap2, doubtsFragment.resizeLimit);
                        try {
                            Uri imageUri3 = doubtsFragment.saveBitmap(resized2.bitmap);
                            CropImageOptions cropImageOptions = new CropImageOptions();
                            cropImageOptions.D = true;
                            cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                            // The intent names the host activity as its context but is started
                            // from the fragment, so the crop result is delivered to the fragment's
                            // own onActivityResult.
                            FragmentActivity requireActivity3 = doubtsFragment.requireActivity();
                            cropImageOptions.validate();
                            Intent cropCameraIntent4 = new Intent();
                            cropCameraIntent4.setClass(requireActivity3, CropImageActivity.class);
                            Bundle mExtras4 = new Bundle();
                            mExtras4.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri3);
                            mExtras4.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                            cropCameraIntent4.putExtra("CROP_IMAGE_EXTRA_BUNDLE", mExtras4);
                            doubtsFragment.startActivityForResult(cropCameraIntent4, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                            return;
                        } catch (Exception unused2) {
                            Uri imageUri4 = Uri.fromFile(new File(doubtsFragment.takePhotoPath));
                            CropImageOptions cropImageOptions2 = new CropImageOptions();
                            cropImageOptions2.D = true;
                            cropImageOptions2.guidelines = CropImageView.Guidelines.ON;
                            FragmentActivity requireActivity4 = doubtsFragment.requireActivity();
                            cropImageOptions2.validate();
                            Intent cropCameraIntent5 = new Intent();
                            cropCameraIntent5.setClass(requireActivity4, CropImageActivity.class);
                            Bundle mExtras5 = new Bundle();
                            mExtras5.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri4);
                            mExtras5.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions2);
                            cropCameraIntent5.putExtra("CROP_IMAGE_EXTRA_BUNDLE", mExtras5);
                            doubtsFragment.startActivityForResult(cropCameraIntent5, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                            Logger.log("Empty Input Stream");
                            return;
                        }
                    }
                    // Shown when the result is false or no photo path was set.
                    Toast.makeText(doubtsFragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                    return;
                // Unlike branch 8, a denial here only shows the toast and does not ask again.
                case 16:
                    AudioDoubtFragment audioDoubtFragment = (AudioDoubtFragment) target;
                    Boolean audioCameraGranted = (Boolean) obj;
                    if (!audioCameraGranted) {
                        Toast.makeText(audioDoubtFragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    return;
                // Same flow as branch 13, with one difference: the photo path is logged first, so
                // the log line "Take Photo - " plus the path appears before any decode or save
                // failure.
                case 20:
                    ImageDoubtsFragment imageDoubtsFragment = (ImageDoubtsFragment) target;
                    Boolean photoTaken2 = (Boolean) obj;
                    if (photoTaken2 && imageDoubtsFragment.takePhotoPath.length() > 0) {
                        // The log text is built from a builder started with the "Take Photo - "
                        // prefix; the path is appended to it.
                        StringBuilder builder = PreferenceHelper.startBuilder("Take Photo - ");
                        builder.append(imageDoubtsFragment.takePhotoPath);
                        Logger.log(builder.toString());
                        Bitmap bitmap = BitmapFactory.decodeFile(imageDoubtsFragment.takePhotoPath);
                        BitmapPair resized = ImageDoubtsFragment.resizeBitmap(imageDoubtsFragment, bitmap, imageDoubtsFragment.resizeLimit);
                        try {
                            Uri imageUri = imageDoubtsFragment.saveBitmap(resized.bitmap);
                            CropImageOptions cropimage2 = new CropImageOptions();
                            cropimage2.D = true;
                            cropimage2.guidelines = CropImageView.Guidelines.ON;
                            FragmentActivity requireActivity = imageDoubtsFragment.requireActivity();
                            cropimage2.validate();
                            Intent cropCameraIntent2 = new Intent();
                            cropCameraIntent2.setClass(requireActivity, CropImageActivity.class);
                            Bundle mExtras2 = new Bundle();
                            mExtras2.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                            mExtras2.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropimage2);
                            cropCameraIntent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", mExtras2);
                            imageDoubtsFragment.startActivityForResult(cropCameraIntent2, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                            return;
                        } catch (Exception unused) {
                            File file = new File(imageDoubtsFragment.takePhotoPath);
                            Uri imageUri2 = Uri.fromFile(file);
                            CropImageOptions cropimage3 = new CropImageOptions();
                            cropimage3.D = true;
                            cropimage3.guidelines = CropImageView.Guidelines.ON;
                            FragmentActivity requireActivity2 = imageDoubtsFragment.requireActivity();
                            cropimage3.validate();
                            Intent cropCameraIntent3 = new Intent();
                            cropCameraIntent3.setClass(requireActivity2, CropImageActivity.class);
                            Bundle mExtras3 = new Bundle();
                            mExtras3.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri2);
                            mExtras3.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropimage3);
                            cropCameraIntent3.putExtra("CROP_IMAGE_EXTRA_BUNDLE", mExtras3);
                            imageDoubtsFragment.startActivityForResult(cropCameraIntent3, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                            Logger.log("Empty Input Stream");
                            return;
                        }
                    }
                    // Shown when the result is false or takePhotoPath is empty.
                    Toast.makeText(imageDoubtsFragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                    return;
                // Catches every unlisted type, so a target that is not an ImageUploadFragment
                // fails here with a ClassCastException.
                default:
                    ImageUploadFragment imageUploadFragment = (ImageUploadFragment) target;
                    Boolean granted = (Boolean) obj;
                    if (!granted) {
                        Toast.makeText(imageUploadFragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    return;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * A null or empty string returns early, leaving the view's current image in place. Otherwise
     * Glide loads the string into the view; the request is bound to the activity, so its lifecycle
     * governs the load.
     */
    @Override
    public final void loadImage(ImageView imageView, String str) {
        FolderCourseChatActivity folderCourseChatActivity = (FolderCourseChatActivity) target;
        if (AppUtils.isNullOrEmpty(str)) return;
        Glide.with(folderCourseChatActivity).load(str).into(imageView);
    }

    /**
     * Returns whatever the target's provide() gives, unchanged.
     */
    @Override
    public final Object get() {
        return ((ValueProvider) target).provide();
    }

    /**
     * A pull-to-refresh handler. Each type reloads the data of its own screen; any type not
     * listed, for example 25, takes the default and treats the target as a WebViewFragment.
     */
    @Override
    public final void onRefresh() {
        switch (type) {
            // Reloads the topic list through the activity's own loadTopics.
            case 4:
                ((FreeCourseTopicActivity) target).loadTopics();
                return;
            case 6:
                PaidCourseConceptActivity paidCourseConceptActivity = (PaidCourseConceptActivity) target;
                // Refetches concepts for the stored course, subject and topic ids, passing the
                // activity itself as the listener that gets the result.
                paidCourseConceptActivity.viewModel.getAllConcepts(paidCourseConceptActivity.courseId, paidCourseConceptActivity.subjectId, paidCourseConceptActivity.topicId, paidCourseConceptActivity);
                return;
            case 10:
                AllCoursesFragment allCoursesFragment = (AllCoursesFragment) target;
                allCoursesFragment.courseViewModel.fetchAllCoursesByClass(allCoursesFragment.classId, allCoursesFragment.courseListener);
                return;
            case 11:
                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) target;
                testSeriesFragment.testSeriesViewModel.fetchAllTestSeries(testSeriesFragment);
                return;
            case 12:
                CategoryCoursesFragment categoryCoursesFragment = (CategoryCoursesFragment) target;
                // The category courses are taken from the view model and shown in the same call,
                // with no listener involved.
                categoryCoursesFragment.showCourses(categoryCoursesFragment.courseViewModel.getCategoryCourses(categoryCoursesFragment.category));
                return;
            case 14:
                PdfFragment pdfFragment = (PdfFragment) target;
                pdfFragment.loadData();
                return;
            case 15:
                DailyFragment dailyFragment = (DailyFragment) target;
                dailyFragment.loadData();
                return;
            case 17:
                FolderAllCoursesFragment folderAllCoursesFragment = (FolderAllCoursesFragment) target;
                // Only the adapter of the active UI is cleared. It is emptied and notified before
                // the fetch, so the old rows disappear while the first page reloads.
                if (UiSettings.isNewUi()) {
                    CourseAdapter newUICourseAdapter = folderAllCoursesFragment.newUICourseAdapter;
                    newUICourseAdapter.courseList.clear();
                    newUICourseAdapter.notifyDataSetChanged();
                } else {
                    OldUiCourseAdapter courseAdapter = folderAllCoursesFragment.courseAdapter;
                    courseAdapter.courseList.clear();
                    courseAdapter.notifyDataSetChanged();
                }
                FolderCourseViewModel model = folderAllCoursesFragment.folderCourseViewModel;
                // The fragment itself is passed as the receiver of the folder courses, with 0 as
                // the second argument.
                model.getFolderCourses(folderAllCoursesFragment, 0);
                return;
            case 18:
                FreeTestSeriesFragment freeTestSeriesFragment = (FreeTestSeriesFragment) target;
                freeTestSeriesFragment.testSeriesViewModel.fetchFreeTestSeries(freeTestSeriesFragment.testSeriesListener);
                return;
            case 19:
                ((TeacherCourseFragment) target).courseViewModel.getAllGDCourses(true);
                return;
            case 21:
                MyCoursesFragment myCoursesFragment = (MyCoursesFragment) target;
                myCoursesFragment.courseViewModel.fetchMyCoursesByClass(myCoursesFragment.classId, myCoursesFragment.courseListener);
                return;
            case 22:
                LiveClassesFragment liveClassesFragment = (LiveClassesFragment) target;
                // The flag is set before the fetch starts, so it is already true by the time the
                // live class listener is called.
                liveClassesFragment.isRefreshing = true;
                liveClassesFragment.liveClassViewModel.fetchNavigationLiveClasses(liveClassesFragment.liveClassListener, 0);
                return;
            case 23:
                PdfNotesFragment pdfNotesFragment = (PdfNotesFragment) target;
                PdfNotesAdapter pdfNotesAdapter = pdfNotesFragment.pdfNotesAdapter;
                // The count is read before clearing so that the removal notice covers exactly the
                // rows the adapter held; for example, 12 notes lead to notifyItemRangeRemoved(0,
                // 12).
                int itemCount = pdfNotesAdapter.getItemCount();
                pdfNotesAdapter.pdfNotes.clear();
                pdfNotesAdapter.notifyItemRangeRemoved(0, itemCount);
                // After the list is emptied, the notes for parentId are requested again, with the
                // fragment as the callback.
                pdfNotesFragment.pdfNotesViewModel.getPDFNotesDynamicList(pdfNotesFragment, pdfNotesFragment.parentId, 0);
                return;
            case 24:
                QuizTestSeriesFragment quizTestSeriesFragment = (QuizTestSeriesFragment) target;
                quizTestSeriesFragment.testSeriesViewModel.fetchQuizTestSeries(quizTestSeriesFragment);
                return;
            case 26:
                ListRefreshFragment listRefreshFragment = (ListRefreshFragment) target;
                listRefreshFragment.loadData();
                return;
            default:
                // Stops the refresh spinner at once and then reloads the stored URL, so the
                // spinner does not wait for the page to finish loading.
                WebViewFragment webViewFragment = (WebViewFragment) target;
                ((SwipeRefreshLayout) webViewFragment.binding.swipeRefreshLayout).setRefreshing(false);
                ((WebView) webViewFragment.binding.webView).loadUrl(webViewFragment.url);
                return;
        }
    }

    /**
     * Forwards the question, the list and the index to the TestQuestionFragment unchanged.
     */
    @Override
    public final void onQuestionSelected(TestQuestionModel testQuestionModel, List list, int i2) {
        ((TestQuestionFragment) target).onQuestionSelected(testQuestionModel, list, i2);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it does nothing at runtime. The compiler
        // infers T as an unchecked type at the call site, so no throws clause is needed. The
        // RuntimeException return type lets callers write "throw sneakyThrow(e)", although this
        // method never returns.
        throw (T) thrown;
    }
}
