/*
 * Adapts one owner object and an integer kind to several unrelated callback interfaces, so one
 * small class can stand in for many listeners. Each interface method casts the stored target to
 * the one type that callback expects. onActivityResult and onRefresh also switch on kind to pick
 * the screen and the action. The target's type must match the kind and the callback it is
 * registered for, or the cast throws ClassCastException. Checked exceptions thrown while handling
 * an activity result leave through sneakyThrow, so they escape without being declared or wrapped.
 */
package app.callback;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.coursedetail.AllCoursesFragment;
import app.coursedetail.ExamCategoryCoursesFragment;
import app.coursedetail.AudioDoubtFragment;
import app.coursedetail.BlogListFragment;
import app.coursedetail.BlogsFragment;
import app.coursedetail.CategoryCoursesFragment;
import app.coursedetail.CourseListFragment;
import app.coursedetail.CustomDoubtsFragment;
import app.coursedetail.DanceLiveFragment;
import app.coursedetail.DoubtsFragment;
import app.coursedetail.ErrorFragment;
import app.coursedetail.FreeCoursesFragment;
import app.coursedetail.ImageDoubtsFragment;
import app.coursedetail.LiveClassesFragment;
import app.coursedetail.ProfileFragment;
import app.coursedetail.QuizTestSeriesFragment;
import app.coursedetail.TestSeriesResultFragment;
import app.coursedetail.CourseTestTitleFragment;
import app.coursedetail.VideoListFragment;

import com.amazonaws.regions.Region;
import com.amplifyframework.storage.s3.AWSS3StoragePlugin;
import com.amplifyframework.storage.s3.CognitoAuthProvider;
import com.amplifyframework.storage.s3.service.StorageService;
import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.AdminUserChatActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.CurrentAffairsViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import live.teachextra.android.R;

import com.appx.core.activity.CustomAppCompatActivity;

import app.adapter.QuickLinksAdapter;

import app.ui.binding.AudioUploadBinding;

import utils.AppUtils;

import common.CommonUtils;

import models.BitmapPair;

import logging.Logger;

import helpers.PreferenceHelper;

import app.cache.DiskCacheStrategyHolder;

import function.Lambda;

import imageloading.ActivityCallback;

import observer.Observer2;

import consumer.ItemConsumer;
import com.theartofdev.edmodo.cropper.CropImage;

/**
 * Each instance is registered for one callback only, and the interface method that gets called
 * decides which branch runs. Apart from target and kind nothing is kept between calls, so one
 * instance can be called again without reset.
 */
public final class CallbackDispatcher implements
        Lambda,
        StorageService.Factory,
        ActivityCallback,
        SwipeRefreshLayout.OnRefreshListener,
        ActivityResultCallback,
        Observer2 {

    /**
     * Screen, value or provider that the callback acts on. It is cast afresh in every method,
     * because its type differs per callback and per kind.
     */
    public final Object target;
    /**
     * Read only by onActivityResult and onRefresh. An unlisted value falls to the default branch,
     * which in onActivityResult treats target as an ImageDoubtsFragment and in onRefresh as a
     * QuizTestSeriesFragment.
     */
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Target must be a String and arg an ItemConsumer. The string is handed to the consumer, and
     * null is always returned because callers get nothing back from this use.
     */
    @Override
    public Object apply(Object arg) {
        String value = (String) target;
        ((ItemConsumer) arg).accept(value);
        return null;
    }

    @Override
    public void loadImage(ImageView imageView, String image) {
        AdminUserChatActivity activity = (AdminUserChatActivity) target;
        // A null or empty image address skips the load, so the ImageView keeps whatever it showed
        // before rather than being cleared.
        if (!CommonUtils.isNullOrEmpty(image)) {
            // The request is bound to the activity's lifecycle, and the disk cache strategy comes
            // from one shared holder so every image here is cached the same way.
            Glide.with(activity).load(image).diskCacheStrategy(DiskCacheStrategyHolder.STRATEGY).into(imageView);
        }
    }

    @Override
    public StorageService create(
            Context context, Region region, String bucketName) {
        // Target must be the CognitoAuthProvider. The context, region and bucket name pass through
        // unchanged.
        return AWSS3StoragePlugin.a((CognitoAuthProvider) target, context, region, bucketName);
    }

    /**
     * The runtime type of result depends on kind. Kinds 2, 4, 7 and 8 get a Boolean from a
     * permission or take-photo launcher. Kinds 14, 17, 18 and the default get an ActivityResult
     * from a picker whose data Intent may be null.
     */
    @Override
    public void onActivityResult(Object result) {
        // MediaStore.Images.Media.getBitmap throws a checked IOException, rethrown unchecked
        try {
            switch (kind) {
                case 2: {
                    AadharActivity activity = (AadharActivity) target;
                    Boolean granted = (Boolean) result;
                    // Unboxing requires a non-null result. On a denial the system would still ask
                    // about, the storage request is launched again; a permanent one is only told.
                    if (!granted) {
                        Toast.makeText(activity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                        if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                            CommonUtils.launchStoragePermission(activity.readStoragePermission);
                        }
                    }
                    break;
                }
                // A grant with no dynamic link model stored on the activity does nothing. The link
                // is generated only if the model was set before permission was asked.
                case 4: {
                    CustomAppCompatActivity activity = (CustomAppCompatActivity) target;
                    Boolean granted = (Boolean) result;
                    if (granted) {
                        DynamicLinkModel model = activity.dynamicLinkModel;
                        if (model != null) {
                            activity.dynamicLinkViewModel.generateDynamicLink(activity, model);
                        }
                    } else {
                        Toast.makeText(activity, CommonUtils.getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                // true means the camera wrote the photo to activity.takePhotoPath. That file then
                // becomes the crop source.
                case 7: {
                    SignUpWithExtraFieldsActivity activity = (SignUpWithExtraFieldsActivity) target;
                    Boolean success = (Boolean) result;
                    if (success) {
                        // A file-scheme URI for the path that was handed to the camera earlier, so
                        // the cropper reads the same file.
                        Uri uri = Uri.fromFile(new File(activity.takePhotoPath));
                        CropImageOptions options = new CropImageOptions();
                        options.D = true;
                        options.guidelines = CropImageView.Guidelines.ON;
                        // Options are checked before they are placed into the bundle, so a bad
                        // setting fails here rather than inside the crop screen.
                        options.validate();
                        options.validate();
                        // Source URI and options travel together inside one nested bundle stored
                        // under CROP_IMAGE_EXTRA_BUNDLE, which is the key the crop activity reads.
                        Intent intent = new Intent();
                        intent.setClass(activity, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // crop activity request code
                        activity.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                    } else {
                        Toast.makeText(activity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                // Camera permission is requested whenever it is missing, whatever the storage
                // result was. A storage denial only adds the toast, so the user can still be asked
                // for the camera.
                case 8: {
                    UploadImageActivity activity = (UploadImageActivity) target;
                    Boolean granted = (Boolean) result;
                    if (!CommonUtils.hasCameraPermission(activity)) {
                        activity.cameraPermission.launch("android.permission.CAMERA");
                    }
                    if (!granted) {
                        Toast.makeText(activity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                // Gallery pick for a doubt image. A null data Intent, such as after backing out of
                // the picker, ends quietly with no toast.
                case 14: {
                    DoubtsFragment fragment = (DoubtsFragment) target;
                    ActivityResult activityResult = (ActivityResult) result;
                    Intent data = activityResult.getData();
                    if (data != null) {
                        // The picked URI is stored on the fragment before decoding, so the
                        // fallback below can still crop the original if the resized copy cannot be
                        // used.
                        if ((fragment.imageUri = data.getData()) != null) {
                            ContentResolver contentResolver = fragment.requireActivity().getContentResolver();
                            Uri uri = fragment.imageUri;
                            // Decoding sits outside the inner try, so an unreadable image leaves
                            // through the outer catch instead of reaching the fallback.
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                            // The bitmap is scaled against fragment.maxImageSize, and only
                            // pair.first, the resulting bitmap, is used afterwards.
                            BitmapPair pair = DoubtsFragment.resizeBitmap(fragment, bitmap, fragment.maxImageSize);
                            try {
                                Uri source = fragment.getImageUri((Bitmap) pair.first);
                                CropImageOptions options = new CropImageOptions();
                                options.D = true;
                                options.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity hostActivity = fragment.requireActivity();
                                options.validate();
                                Intent intent = new Intent();
                                intent.setClass(hostActivity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                // Started from the fragment rather than its activity, so the crop
                                // result is delivered to this fragment's onActivityResult.
                                fragment.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                            } catch (Exception e) {
                                Uri source = fragment.imageUri;
                                CropImageOptions options = new CropImageOptions();
                                options.D = true;
                                options.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity hostActivity = fragment.requireActivity();
                                options.validate();
                                Intent intent = new Intent();
                                intent.setClass(hostActivity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                fragment.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                            }
                        } else {
                            Toast.makeText(fragment.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                // Audio pick. The provider's size column is read first, and the name is shown only
                // when the file is within the size limit.
                case 17: {
                    AudioDoubtFragment fragment = (AudioDoubtFragment) target;
                    ActivityResult activityResult = (ActivityResult) result;
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            Context context = fragment.context;
                            Cursor cursor = null;
                            String size;
                            try {
                                String[] projection = {"_size"};
                                // Only the size column is requested, to keep the query light. A
                                // provider may still return no cursor.
                                cursor = context.getContentResolver().query(data, projection, null, null, null);
                                // This throws IllegalArgumentException when the provider returns
                                // no "_size" column, and the catch below closes the cursor before
                                // rethrowing. No cursor or no row leaves the size unknown (null).
                                int columnIndex = cursor == null ? -1 : cursor.getColumnIndexOrThrow("_size");
                                size = cursor != null && cursor.moveToFirst() ? cursor.getString(columnIndex) : null;
                            } catch (Throwable e) {
                                if (cursor != null) {
                                    cursor.close();
                                }
                                throw e;
                            }
                            // The cursor is closed on the success path as well as in the catch, so
                            // it is released on both paths.
                            if (cursor != null) {
                                cursor.close();
                            }
                            // A size the provider does not tell cannot be checked against the limit.
                            if (size == null) {
                                Toast.makeText(fragment.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                                break;
                            }
                            // The size column is text here. A non-numeric value, or one above
                            // Integer.MAX_VALUE, throws NumberFormatException, which leaves
                            // through the outer catch.
                            int sizeInBytes = Integer.parseInt(size);
                            // Integer division truncates. For example, 3,145,728 bytes logs "Size
                            // : 3072 KB" and 1,500 bytes logs "Size : 1 KB".
                            Logger.log(PreferenceHelper.newBuilder("Size : ").append(sizeInBytes / 1024).append(" KB").toString());
                            // 5242880 is 5 × 1024 × 1024, matching the message. A file of exactly
                            // that many bytes is accepted.
                            if (sizeInBytes > 5242880) {
                                Toast.makeText(fragment.requireContext(), "Please select a file below 5 MB", Toast.LENGTH_SHORT).show();
                            } else {
                                AudioUploadBinding binding = fragment.binding;
                                binding.selectedAudioLayout.setVisibility(View.VISIBLE);
                                TextView fileName = fragment.binding.audioFileName;
                                Context nameContext = fragment.context;
                                // A null projection asks for every column, so the display name can
                                // be read from the same row.
                                Cursor nameCursor = nameContext.getContentResolver().query(data, null, null, null, null);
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
                                fileName.setText(displayName);
                                // The URI is kept only after the size check passes. A rejected
                                // file leaves any earlier selection in audioUri untouched.
                                fragment.audioUri = data;
                            }
                        } else {
                            Toast.makeText(fragment.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                // Unlike kind 14 and the default, the picked image is not decoded or resized. Its
                // URI goes straight to the cropper.
                case 18: {
                    CustomDoubtsFragment fragment = (CustomDoubtsFragment) target;
                    ActivityResult activityResult = (ActivityResult) result;
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            CropImageOptions options = new CropImageOptions();
                            options.D = true;
                            options.guidelines = CropImageView.Guidelines.ON;
                            Context context = fragment.requireContext();
                            options.validate();
                            Intent cropIntent = new Intent();
                            cropIntent.setClass(context, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            fragment.startActivityForResult(cropIntent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                        } else {
                            Toast.makeText(fragment.requireContext(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                // Same flow as kind 14 for ImageDoubtsFragment: keep the URI, resize it, crop the
                // copy, and fall back to the original URI on failure.
                default: {
                    ImageDoubtsFragment fragment = (ImageDoubtsFragment) target;
                    ActivityResult activityResult = (ActivityResult) result;
                    Intent data = activityResult.getData();
                    if (data != null) {
                        if ((fragment.imageUri = data.getData()) != null) {
                            ContentResolver contentResolver = fragment.requireActivity().getContentResolver();
                            Uri uri = fragment.imageUri;
                            Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                            BitmapPair pair = ImageDoubtsFragment.resizeBitmap(fragment, bitmap, fragment.maxImageSize);
                            try {
                                Uri source = fragment.getImageUri((Bitmap) pair.first);
                                CropImageOptions options = new CropImageOptions();
                                options.D = true;
                                options.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity hostActivity = fragment.requireActivity();
                                options.validate();
                                Intent intent = new Intent();
                                intent.setClass(hostActivity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                fragment.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                            } catch (Exception e) {
                                Uri source = fragment.imageUri;
                                CropImageOptions options = new CropImageOptions();
                                options.D = true;
                                options.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity hostActivity = fragment.requireActivity();
                                options.validate();
                                Intent intent = new Intent();
                                intent.setClass(hostActivity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                fragment.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
                            }
                        } else {
                            Toast.makeText(fragment.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only satisfies the compiler, and the
            // caller receives the original throwable itself, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Swipe-to-refresh handler. Each kind asks its screen or view model to load its data again.
     */
    @Override
    public void onRefresh() {
        switch (kind) {
            case 6: {
                QuickLinksActivity activity = (QuickLinksActivity) target;
                QuickLinksAdapter adapter = activity.adapter;
                // The list is emptied and redrawn first, so stale links vanish while page 0 is
                // requested again from the start.
                adapter.items.clear();
                adapter.notifyDataSetChanged();
                activity.quickLinksViewModel.getQuickLinks(activity, 0);
                break;
            }
            case 9: {
                AllCoursesFragment fragment = (AllCoursesFragment) target;
                fragment.courseViewModel.fetchSubscriptionCourses(fragment.subscriptionId);
                break;
            }
            // No teacherId means nothing is fetched. A teacherId without a param fetches by
            // teacher. With both, only a non-empty param triggers a fetch by param, so an empty
            // param also does nothing.
            case 10: {
                CourseListFragment fragment = (CourseListFragment) target;
                String teacherId = fragment.teacherId;
                if (teacherId != null && fragment.courseParam == null) {
                    fragment.courseViewModel.fetchAllCoursesByTeacherId(fragment, teacherId);
                } else if (teacherId != null) {
                    String param = fragment.courseParam;
                    if (param != null && !param.isEmpty()) {
                        fragment.courseViewModel.fetchAllCoursesByParam(fragment, fragment.courseParam);
                    }
                }
                break;
            }
            case 11: {
                CategoryCoursesFragment fragment = (CategoryCoursesFragment) target;
                // The view model's return value is handed straight to showCourses, so this kind
                // redraws from data the call returns rather than from a later update.
                fragment.showCourses(fragment.courseViewModel.getSubcriptionCategoryCourses(fragment.categoryId));
                break;
            }
            case 12: {
                ExamCategoryCoursesFragment fragment = (ExamCategoryCoursesFragment) target;
                fragment.courseViewModel.fetchAllCourses(fragment);
                break;
            }
            case 13: {
                FreeCoursesFragment fragment = (FreeCoursesFragment) target;
                fragment.courseViewModel.fetchFreeCourseList(fragment.courseListener);
                break;
            }
            case 16: {
                DanceLiveFragment fragment = (DanceLiveFragment) target;
                fragment.danceViewModel.fetchDanceLiveClasses(fragment, 0, fragment.courseId);
                break;
            }
            case 19: {
                VideoListFragment fragment = (VideoListFragment) target;
                fragment.getVideoList();
                break;
            }
            case 20: {
                ProfileFragment fragment = (ProfileFragment) target;
                fragment.refreshProfile();
                break;
            }
            case 22: {
                BlogListFragment fragment = (BlogListFragment) target;
                fragment.refresh();
                break;
            }
            case 24: {
                LiveClassesFragment fragment = (LiveClassesFragment) target;
                fragment.getLiveClasses();
                break;
            }
            case 25: {
                ErrorFragment fragment = (ErrorFragment) target;
                fragment.courseViewModel.fetchMyCourses(fragment.courseListener);
                break;
            }
            case 26: {
                BlogsFragment fragment = (BlogsFragment) target;
                CurrentAffairsViewModel viewModel = fragment.viewModel;
                viewModel.getNewBlogs(fragment);
                break;
            }
            case 27: {
                CourseTestTitleFragment fragment = (CourseTestTitleFragment) target;
                TestSeriesViewModel viewModel = fragment.testSeriesViewModel;
                TestSeriesModel testSeriesModel = fragment.testSeriesModel;
                String parentId = fragment.parentId;
                // A null parentId is sent as -1. A non-numeric one throws NumberFormatException
                // out of the refresh.
                viewModel.fetchTestTitle(fragment, testSeriesModel, true, parentId != null ? Integer.parseInt(parentId) : -1);
                break;
            }
            // A quizSeriesId of -1 selects the test-title request, the same one used by kind 27.
            // Any other id selects quiz test titles. For example, id 42 with a null parentId calls
            // fetchQuizTestTitles(fragment, "42", "-1").
            case 28: {
                TestSeriesResultFragment fragment = (TestSeriesResultFragment) target;
                int quizSeriesId = fragment.quizSeriesId;
                if (quizSeriesId == -1) {
                    TestSeriesViewModel viewModel = fragment.testSeriesViewModel;
                    TestSeriesModel testSeriesModel = fragment.testSeriesModel;
                    String parentId = fragment.parentId;
                    viewModel.fetchTestTitle(fragment, testSeriesModel, true, parentId != null ? Integer.parseInt(parentId) : -1);
                } else {
                    TestSeriesViewModel viewModel = fragment.testSeriesViewModel;
                    String seriesId = String.valueOf(quizSeriesId);
                    String parentId = fragment.parentId;
                    viewModel.fetchQuizTestTitles(fragment, seriesId, parentId != null ? parentId : "-1");
                }
                break;
            }
            // Reloads quiz test titles using the id from the fragment's testSeriesModel. That
            // model must be set, or getId() throws NullPointerException.
            default: {
                QuizTestSeriesFragment fragment = (QuizTestSeriesFragment) target;
                TestSeriesViewModel viewModel = fragment.testSeriesViewModel;
                QuizTestSeriesDataModel testSeriesModel = fragment.testSeriesModel;
                String id = testSeriesModel.getId();
                String parentId = fragment.parentId;
                viewModel.fetchQuizTestTitles(fragment, id, parentId != null ? parentId : "-1");
                break;
            }
        }
    }

    /**
     * Called when the PDF cannot be loaded. Without a loaded configuration it defaults to opening
     * the PDF on the web. With one, only a setting exactly equal to "1" does so.
     */
    @Override
    public void onError(Throwable e) {
        PdfViewerActivity activity = (PdfViewerActivity) target;
        boolean openInWeb = AppUtils.hasConfiguration()
                ? AppUtils.isEqual("1", AppUtils.getConfiguration().getBasic().getOPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR())
                : true;
        if (openInWeb) {
            // callOnClick runs the button's own click listener, so the web fallback follows the
            // same path as a manual tap.
            activity.binding.openInWebButton.callOnClick();
        } else {
            // Every content view is hidden so only the error layout and image remain visible. The
            // error is logged only on this branch, not when the web fallback is used.
            activity.binding.pdfView.setVisibility(View.GONE);
            activity.binding.pageNumber.setVisibility(View.GONE);
            activity.binding.progressBar.setVisibility(View.GONE);
            activity.binding.webView.setVisibility(View.GONE);
            activity.binding.errorLayout.setVisibility(View.VISIBLE);
            activity.binding.errorImage.setVisibility(View.VISIBLE);
            Snackbar.make(activity.binding.root, activity.getResources().getString(R.string.invalid_url), Snackbar.LENGTH_LONG).show();
            Logger.log("PDF LOAD ERROR : %s", e.toString());
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler asks for no throws
     * clause. The cast is erased and cannot fail, so any Throwable is rethrown as it is.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
