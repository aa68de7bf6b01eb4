/*
 * Dispatches clicks for many unrelated screens, adapters and view bindings through one switch: the
 * action number fixed at construction picks the branch, and the target object is cast to the type
 * that branch expects. A mismatched pair therefore fails with ClassCastException on the first
 * click, not at construction. Branches read and change the target's fields at click time. Several
 * branches guard late-set fields, and a null there ends the click in an exception rather than
 * skipping it. Any action without its own case, 15 included, runs the default branch, which opens
 * the free-class screen from a blog list fragment.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import adapter.EpisodeAdapter;
import adapter.EpisodeListener;
import app.adapter.LiveClassesAdapter;
import app.adapter.LiveVideoAdapter;
import app.adapter.QuizAdapter;
import adapter.QuizListAdapter;
import adapter.ResultDialog;
import app.api.ApiClient;
import binding.ActionBinding;
import app.ui.binding.CardBinding;
import binding.CustomDoubtsBinding;
import binding.ItemBinding;
import app.ui.binding.ActivityYoutubePlayer2Binding;
import app.ui.binding.PopUpBinding;
import app.ui.binding.ProgressHolder;
import utils.AppUtils;
import context.ContextHelper;
import app.coursedetail.BlogListFragment;
import app.coursedetail.CustomDoubtsFragment;
import coursedetail.DialogClickListeners;
import app.coursedetail.DoubtsFragment;
import app.coursedetail.FolderCourseDetailFragment;
import app.coursedetail.PaymentFragment;
import app.coursedetail.ProfileFragment;
import helpers.PurchaseUtils;
import json.JsonHelper;
import permission.PermissionHelper;
import resource.ResourceHelper;
import text.EditTextUtils;

import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.CourseLiveDoubtsActivity;
import com.appx.core.activity.FreeClassActivity;
import com.appx.core.activity.ReferralActivity;
import com.appx.core.activity.SignUpActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.activity.StoreSearchActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.activity.VideoDoubtPlayerActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.TestOptionModel;
import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.regex.Pattern;

import live.teachextra.android.R;

// Shared click handler for several screens; the action selects what the target does.
public final class ViewActionListener implements View.OnClickListener {
    /**
     * Branch selector; values 0 to 28 have their own cases except 15, and every other value goes
     * to default.
     */
    public final int action;
    /**
     * Object the selected branch acts on; its runtime type must match the cast in that branch,
     * since nothing checks the pair when the listener is built.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener holds no state between clicks; each click reruns the chosen branch from the
        // target's current fields.
        switch (this.action) {
            case 0:
                ReferralActivity referralActivity = (ReferralActivity) this.target;
                int referralRequestCode = ReferralActivity.REQUEST_CODE;
                AppUtils.checkNotNullParameter(referralActivity, "this$0");
                Intent shareIntent = new Intent();
                // Sends the referral message as plain text through ACTION_SEND, started directly
                // rather than through a chooser.
                shareIntent.setAction("android.intent.action.SEND");
                String shareMessage = referralActivity.shareMessage;
                // A null share message does not produce an empty share: the click ends in an
                // exception from the guard below.
                if (shareMessage != null) {
                    shareIntent.putExtra("android.intent.extra.TEXT", shareMessage);
                    shareIntent.setType("text/plain");
                    referralActivity.startActivity(shareIntent);
                    return;
                }
                AppUtils.throwUninitializedPropertyAccessException("shareMessage");
                throw null;
            case 1:
                SignUpActivity signUpActivity = (SignUpActivity) this.target;
                Pattern pattern = SignUpActivity.PHONE_PATTERN;
                Objects.requireNonNull(signUpActivity);
                // ACTION_DIAL only opens the dialer with the fixed number filled in and does not
                // place the call, so no call permission is involved.
                Intent dialIntent = new Intent("android.intent.action.DIAL");
                dialIntent.setData(Uri.parse("tel:5550100000"));
                signUpActivity.startActivity(dialIntent);
                return;
            case 2:
                ((StoreActivity) this.target).loadingView.setVisibility(View.VISIBLE);
                return;
            case 3:
                StoreSearchActivity storeSearchActivity = (StoreSearchActivity) this.target;
                int storeSearchRequestCode = StoreSearchActivity.REQUEST_CODE;
                AppUtils.checkNotNullParameter(storeSearchActivity, "this$0");
                storeSearchActivity.updateResults(0);
                return;
            case 4:
                ((StudyMaterialActivity) this.target).binding.loadingLayout.setVisibility(View.VISIBLE);
                return;
            case 5:
                ((TeacherDetailsActivity) this.target).dialog.dismiss();
                return;
            case 6:
                TestActivity testActivity = (TestActivity) this.target;
                // No current question means the star click does nothing.
                if (testActivity.currentQuestion != null) {
                    // State 3 is the marked state: clearing it restores the star outline and sets
                    // state 2 if any option is selected, else 1. Example: a marked question with
                    // one chosen option becomes state 2, one with none becomes state 1.
                    if (testActivity.currentQuestion.getState() == 3) {
                        testActivity.starImage.setImageDrawable(testActivity.getResources().getDrawable(R.drawable.ic_star_outline));
                        boolean anySelected = false;
                        for (TestOptionModel testOptionModel : testActivity.currentQuestion.getTestOptionModelArrayList()) {
                            if (testOptionModel.isSelected()) {
                                anySelected = true;
                            }
                        }
                        testActivity.updateMarkState(anySelected ? 2 : 1);
                        return;
                    }
                    // For any other state the star image decides: matching its constant state
                    // against a freshly loaded filled star tells whether it currently shows the
                    // filled image, and if so it is cleared exactly as above.
                    Drawable.ConstantState constantState = testActivity.starImage.getDrawable().getConstantState();
                    Object lock = ContextHelper.lock;
                    if (constantState == ContextHelper.DrawableLoader.getDrawable(testActivity, R.drawable.ic_star_filled).getConstantState()) {
                        testActivity.starImage.setImageDrawable(testActivity.getResources().getDrawable(R.drawable.ic_star_outline));
                        boolean anySelected = false;
                        for (TestOptionModel testOptionModel : testActivity.currentQuestion.getTestOptionModelArrayList()) {
                            if (testOptionModel.isSelected()) {
                                anySelected = true;
                            }
                        }
                        testActivity.updateMarkState(anySelected ? 2 : 1);
                        return;
                    } else {
                        // An outlined star is filled and the question moves to state 3, the value
                        // the first check looks for on the next click.
                        testActivity.starImage.setImageDrawable(testActivity.getResources().getDrawable(R.drawable.ic_star_filled));
                        testActivity.updateMarkState(3);
                        return;
                    }
                } else {
                    return;
                }
            case 7:
                UploadImageActivity uploadImageActivity = (UploadImageActivity) this.target;
                int cameraRequest = UploadImageActivity.CAMERA_REQUEST;
                AppUtils.checkNotNullParameter(uploadImageActivity, "this$0");
                // Without camera permission the click only launches the permission request, so the
                // user has to tap again after granting it.
                if (PurchaseUtils.hasCameraPermission(uploadImageActivity)) {
                    Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                    // When no installed app handles image capture, the click does nothing.
                    if (captureIntent.resolveActivity(uploadImageActivity.getPackageManager()) != null) {
                        File file = null;
                        try {
                            // Lets the IOException be caught even if the helper does not declare it.
                            if (false) {
                                throw (IOException) null;
                            }
                            // An IOException from creating the file is swallowed and leaves file
                            // null, so a failed file creation ends the click without feedback.
                            file = PurchaseUtils.createImageFile(uploadImageActivity);
                        } catch (IOException ignored) {
                        }
                        if (file != null) {
                            String absolutePath = file.getAbsolutePath();
                            AppUtils.checkNotNullExpressionValue(absolutePath, "it.absolutePath");
                            // The absolute path is kept on the activity, while the camera app gets
                            // a content URI for the same file.
                            uploadImageActivity.imagePath = absolutePath;
                            // The authority is the package name plus ".provider"; it has to match
                            // a FileProvider declared in the manifest, or getUriForFile throws
                            // IllegalArgumentException.
                            Uri photoUri = FileProvider.getUriForFile(uploadImageActivity, uploadImageActivity.getApplicationContext().getPackageName() + ".provider", file);
                            AppUtils.checkNotNullExpressionValue(photoUri, "getUriForFile(\n         …                        )");
                            ActivityResultLauncher<Uri> takePicture = uploadImageActivity.takePicture;
                            // A null takePicture launcher ends the click in an exception after
                            // imagePath has already been updated.
                            if (takePicture != null) {
                                takePicture.launch(photoUri);
                                return;
                            } else {
                                AppUtils.throwUninitializedPropertyAccessException("takePicture");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    // The permission launcher must already be registered; a null launcher ends the
                    // click in an exception.
                    ActivityResultLauncher<String> cameraPermission = uploadImageActivity.cameraPermission;
                    if (cameraPermission != null) {
                        cameraPermission.launch("android.permission.CAMERA");
                        return;
                    } else {
                        AppUtils.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                }
            case 8:
                VideoDoubtPlayerActivity videoDoubtPlayerActivity = (VideoDoubtPlayerActivity) this.target;
                int orientationRequest = VideoDoubtPlayerActivity.ORIENTATION_REQUEST;
                AppUtils.checkNotNullParameter(videoDoubtPlayerActivity, "this$0");
                // Entering full screen requests sensor landscape (6); leaving requests unspecified
                // (-1) so the system picks the orientation again. The flag is flipped after the
                // call, so it then records the mode just requested.
                videoDoubtPlayerActivity.setRequestedOrientation(videoDoubtPlayerActivity.isFullScreen ? -1 : 6);
                videoDoubtPlayerActivity.isFullScreen = !videoDoubtPlayerActivity.isFullScreen;
                return;
            case 9:
                WebViewActivity webViewActivity = (WebViewActivity) this.target;
                int webRequest = WebViewActivity.WEB_REQUEST;
                // Treats the tap as a back press, so the activity's own back handling runs.
                webViewActivity.onBackPressed();
                return;
            case 10:
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) this.target;
                int storageRequestCode = WebViewPlayerActivity.STORAGE_REQUEST_CODE;
                AppUtils.checkNotNullParameter(webViewPlayerActivity, "this$0");
                // type is set to "2" before the permission check, so it changes even when this
                // click does not start the download.
                webViewPlayerActivity.type = "2";
                // Granted storage read permission starts the download at once; if a rationale
                // should be shown, only a toast appears; otherwise the permission is requested
                // with STORAGE_REQUEST_CODE and this click does not start the download.
                if (ContextHelper.checkSelfPermission(webViewPlayerActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    webViewPlayerActivity.startDownload();
                    return;
                } else if (PermissionHelper.shouldShowRequestPermissionRationale(webViewPlayerActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(webViewPlayerActivity, webViewPlayerActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    PermissionHelper.requestPermissions(webViewPlayerActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, WebViewPlayerActivity.STORAGE_REQUEST_CODE);
                    return;
                }
            case 11:
                YoutubePlayer2Activity youtubePlayer2Activity = (YoutubePlayer2Activity) this.target;
                int youtubeRequestCode = YoutubePlayer2Activity.REQUEST_CODE;
                AppUtils.checkNotNullParameter(youtubePlayer2Activity, "this$0");
                ActivityYoutubePlayer2Binding playerBinding = youtubePlayer2Activity.binding;
                // A null binding ends the click in an exception instead of toggling full screen.
                if (playerBinding != null) {
                    ((YouTubePlayerView) playerBinding.playerView).toggleFullScreen();
                    return;
                } else {
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 12:
                QuizAdapter quizAdapter = (QuizAdapter) this.target;
                AppUtils.checkNotNullParameter(quizAdapter, "this$0");
                quizAdapter.dialog.dismiss();
                return;
            case 13:
                ProgressHolder progressHolder = (ProgressHolder) this.target;
                AppUtils.checkNotNullParameter(progressHolder, "$this_apply");
                ((TextView) progressHolder.text).callOnClick();
                return;
            case 14:
                ActionBinding actionBinding = (ActionBinding) this.target;
                AppUtils.checkNotNullParameter(actionBinding, "$this_apply");
                actionBinding.button.callOnClick();
                return;
            case 16:
                ItemBinding itemBinding = (ItemBinding) this.target;
                AppUtils.checkNotNullParameter(itemBinding, "$this_apply");
                itemBinding.button.callOnClick();
                return;
            case 17:
                ((LiveClassesAdapter.LiveClassViewHolder) this.target).watchButton.performClick();
                return;
            case 18:
                CardBinding cardBinding = (CardBinding) this.target;
                AppUtils.checkNotNullParameter(cardBinding, "$this_apply");
                cardBinding.getCardRoot().performClick();
                return;
            case 19:
                PopUpBinding popUpBinding = (PopUpBinding) this.target;
                AppUtils.checkNotNullParameter(popUpBinding, "$this_apply");
                popUpBinding.getLinearLayout().performClick();
                return;
            case 20:
                Context context = ((QuizListAdapter.QuizViewHolder) this.target).adapter.context;
                // Only tells the user the video is not live; nothing is opened.
                Toast.makeText(context, context.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                return;
            case 21:
                ResultDialog resultDialog = (ResultDialog) this.target;
                AppUtils.checkNotNullParameter(resultDialog, "this$0");
                resultDialog.dialog.dismiss();
                return;
            case 22:
                EpisodeAdapter.EpisodeViewHolder episodeViewHolder = (EpisodeAdapter.EpisodeViewHolder) this.target;
                Objects.requireNonNull(episodeViewHolder);
                Log.e("EP ADAPTER", "INSIDE BUTTON");
                // The listener is looked up on the adapter at click time, so a listener set after
                // the holder was bound still receives the click.
                EpisodeAdapter episodeAdapter = episodeViewHolder.adapter;
                EpisodeListener episodeListener = episodeAdapter.listener;
                // With no listener set or no position (-1), the click is only logged.
                if (episodeListener != null && episodeViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // The item at the holder's current adapter position is passed, so the listener
                    // gets the episode as it stands in the list at click time.
                    episodeListener.onEpisodeClick(episodeAdapter.items.get(episodeViewHolder.getAdapterPosition()));
                    return;
                }
                return;
            case 23:
                ((LiveVideoAdapter) this.target).dialog.dismiss();
                return;
            case 24:
                DoubtsFragment doubtsFragment = (DoubtsFragment) this.target;
                AppUtils.checkNotNullParameter(doubtsFragment, "this$0");
                // The live-doubts screen is started first, then this fragment's form is reset in
                // place: empty layout hidden, list shown, recording path cleared and placeholder
                // image restored.
                doubtsFragment.startActivity(new Intent(doubtsFragment.requireActivity(), CourseLiveDoubtsActivity.class));
                CustomDoubtsBinding customDoubtsBinding = doubtsFragment.binding;
                // Each of the three binding reads is checked; if one is null the click ends in an
                // exception after the new activity has already been started and part of the reset
                // done.
                if (customDoubtsBinding != null) {
                    ((RelativeLayout) customDoubtsBinding.emptyLayout).setVisibility(View.GONE);
                    CustomDoubtsBinding customDoubtsBinding2 = doubtsFragment.binding;
                    if (customDoubtsBinding2 != null) {
                        ((LinearLayout) customDoubtsBinding2.listLayout).setVisibility(View.VISIBLE);
                        doubtsFragment.recordingPath = null;
                        CustomDoubtsBinding customDoubtsBinding3 = doubtsFragment.binding;
                        if (customDoubtsBinding3 != null) {
                            ImageView imageView = (ImageView) customDoubtsBinding3.placeholderImage;
                            Resources resources = doubtsFragment.getResources();
                            // The placeholder is resolved against a new theme built from the
                            // fragment's resources, not the activity's current theme.
                            Resources.Theme theme = doubtsFragment.getResources().newTheme();
                            ThreadLocal<TypedValue> threadLocal = ResourceHelper.tlsValue;
                            imageView.setImageDrawable(ResourceHelper.ThemedDrawables.getDrawable(resources, R.drawable.sample_image_placeholder, theme));
                            return;
                        }
                        AppUtils.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppUtils.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppUtils.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 25:
                CustomDoubtsFragment customDoubtsFragment = (CustomDoubtsFragment) this.target;
                AppUtils.checkNotNullParameter(customDoubtsFragment, "this$0");
                // With no image chosen the doubt is posted at once with an empty string; otherwise
                // the image content is read through the content resolver and passed to
                // uploadAudio.
                if (customDoubtsFragment.imageUri == null) {
                    customDoubtsFragment.postDoubt("");
                    return;
                }
                CustomDoubtsViewModel customDoubtsViewModel = customDoubtsFragment.viewModel;
                // viewModel, currentFragment and courseId must all be set; the first null among
                // them ends the click in an exception naming it.
                if (customDoubtsViewModel != null) {
                    CustomDoubtsFragment customDoubtsFragment2 = customDoubtsFragment.currentFragment;
                    if (customDoubtsFragment2 != null) {
                        String courseId = customDoubtsFragment.courseId;
                        if (courseId != null) {
                            ContentResolver contentResolver = customDoubtsFragment.requireActivity().getContentResolver();
                            Uri uri = customDoubtsFragment.imageUri;
                            AppUtils.checkNotNull(uri);
                            InputStream openInputStream;
                            try {
                                openInputStream = contentResolver.openInputStream(uri);
                            } catch (FileNotFoundException e) {
                                // An unreadable content URI surfaces as FileNotFoundException,
                                // thrown on unchanged and unwrapped through rethrow.
                                throw rethrow(e);
                            }
                            AppUtils.checkNotNull(openInputStream);
                            // This branch does not close the stream after handing it over.
                            customDoubtsViewModel.uploadAudio(customDoubtsFragment2, courseId, openInputStream);
                            return;
                        }
                        AppUtils.throwUninitializedPropertyAccessException("courseId");
                        throw null;
                    }
                    AppUtils.throwUninitializedPropertyAccessException("fragment");
                    throw null;
                }
                AppUtils.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 26:
                FolderCourseDetailFragment folderCourseDetailFragment = (FolderCourseDetailFragment) this.target;
                int noValue = FolderCourseDetailFragment.NO_VALUE;
                AppUtils.checkNotNullParameter(folderCourseDetailFragment, "this$0");
                SharedPreferences.Editor edit = folderCourseDetailFragment.prefs.edit();
                JsonHelper jsonHelper = new JsonHelper();
                CourseModel courseModel = folderCourseDetailFragment.courseModel;
                // A null courseModel ends the click in an exception and nothing is stored.
                if (courseModel != null) {
                    // apply() updates the in-memory preferences at once, so the course JSON under
                    // COURSE_INSTALLMENT_MODEL is readable before the installment screen starts;
                    // the disk write happens in the background.
                    edit.putString("COURSE_INSTALLMENT_MODEL", jsonHelper.toJson(courseModel)).apply();
                    folderCourseDetailFragment.startActivity(new Intent(folderCourseDetailFragment.context, CourseInstallmentActivity.class));
                    return;
                }
                AppUtils.throwUninitializedPropertyAccessException("courseModel");
                throw null;
            case 27:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                // Offline, only a cancelable "No Internet Connection" dialog is shown and no
                // request is made.
                if (profileFragment.isNetworkAvailable()) {
                    // The cursor is hidden before validation, so it stays hidden even when the
                    // blank-name toast stops the update.
                    profileFragment.binding.generalName.setCursorVisible(false);
                    if (profileFragment.binding.generalName.getText().toString().isEmpty()) {
                        Toast.makeText(profileFragment.getActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ProgressDialog progressDialog = new ProgressDialog(profileFragment.getActivity());
                    progressDialog.setTitle("Updating Name");
                    progressDialog.setMessage("Please wait...");
                    progressDialog.show();
                    // The name request runs asynchronously; the progress dialog is handed to
                    // UpdateNameCallback and is not dismissed in this branch.
                    ApiClient.getInstance().getService().changeName(profileFragment.userId, profileFragment.binding.generalName.getText().toString()).enqueue(new ProfileFragment.UpdateNameCallback(profileFragment, progressDialog));
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(profileFragment.getActivity());
                builder.setMessage("No Internet Connection");
                builder.setCancelable(true).setPositiveButton("Ok", DialogClickListeners.OK_LISTENER).create().show();
                return;
            case 28:
                PaymentFragment paymentFragment = (PaymentFragment) this.target;
                // Phone input is checked in order: empty gets one toast, length exactly 10
                // proceeds, anything else gets the 10-digit toast. Example: 9 characters shows the
                // 10-digit message, 10 dismisses the dialog and requests a demo for the selected
                // plan.
                if (EditTextUtils.isEmpty(paymentFragment.phoneInput)) {
                    AppCompatActivity activity = paymentFragment.activity;
                    Toast.makeText(activity, activity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                    return;
                } else if (EditTextUtils.getLength(paymentFragment.phoneInput) == 10) {
                    // The dialog is dismissed before the request is sent, so it closes whatever
                    // the request's outcome.
                    paymentFragment.dialog.dismiss();
                    paymentFragment.viewModel.requestDemo(paymentFragment.courseId, paymentFragment.selectedPlan.getId(), paymentFragment.phoneInput.getText().toString());
                    return;
                } else {
                    AppCompatActivity activity = paymentFragment.activity;
                    Toast.makeText(activity, activity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                    return;
                }
            default:
                // Reached by every action without its own case, so any unlisted number opens the
                // free-class screen and requires a BlogListFragment target.
                BlogListFragment blogListFragment = (BlogListFragment) this.target;
                int blogRequestCode = BlogListFragment.REQUEST_CODE;
                Objects.requireNonNull(blogListFragment);
                blogListFragment.startActivity(new Intent(blogListFragment.getActivity(), FreeClassActivity.class));
                return;
        }
    }

    /**
     * Target comes first and action second, the reverse of the field order.
     */
    public ViewActionListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception is thrown unchanged; T is inferred as
        // RuntimeException at the call site, and the RuntimeException return type only lets
        // callers write throw rethrow(e) so the compiler sees that path end.
        throw (T) thrown;
    }
}
