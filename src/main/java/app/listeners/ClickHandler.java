/*
 * Handles clicks for many unrelated screens and list rows through one listener class. The
 * constructor stores a target object and an integer type, and onClick switches on that type and
 * casts the target to the matching activity, view holder or wrapper. The branches share no state
 * and run independently: they open image pickers or permission requests, show time and date
 * pickers, check input before calling view models, start other activities, toggle full screen, or
 * forward clicks to list listeners. The type and target must agree, because a mismatched pair
 * fails with a ClassCastException only when the view is tapped.
 */
package app.listeners;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.AlarmSetActivity;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.EPSpecialWatchActivity;
import com.appx.core.activity.EligibilityCalculatorActivity;
import com.appx.core.activity.EligibilityCalculatorResultActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.ForgotPasswordActivity;
import com.appx.core.activity.InstructorSearchActivity;
import com.appx.core.activity.NewOTPSignUpActivity;
import com.appx.core.activity.NewSignUpActivity;
import com.appx.core.activity.OTPAuthenticationActivity;
import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.PreferenceCategoryActivity;
import com.appx.core.activity.ReferralActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.SignUpActivity;
import com.appx.core.activity.SliderCourseWrapper;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.activity.VideoDoubtPlayerActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.PaymentViewModel;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import app.adapter.ArticleListAdapter;
import app.adapter.ComboAdapter;
import adapter.ExamSpecialAdapter;
import adapter.ExamSpecialListener;
import adapter.TabAdapter;
import app.ui.binding.ActivityYoutubePlayer2Binding;
import app.ui.binding.PaymentDialogBinding;
import callback.DateSetListener;
import checks.CheckUtils;
import logging.Logger;
import helpers.PreferenceHelper;
import text.EditTextUtils;
import utils.AppUtils;

import java.util.Calendar;
import java.util.Objects;

import live.teachextra.android.R;

/**
 * A single listener serves every screen listed in the switch, so adding an action means adding a
 * case and constructing the listener with the matching target.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. It is fixed at construction, so one instance always performs
     * the same action.
     */
    public final int type;
    /**
     * The object the chosen branch casts and acts on. Its runtime class must match type; for
     * example, type 9 needs a ForgotPasswordActivity and type 27 needs an article view holder.
     */
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        // Only case 2 reads this flag. It starts true and is cleared when the coupon field holds
        // any text.
        boolean couponEmpty = true;
        switch (type) {
            case 0:
                AadharActivity aadharActivity = (AadharActivity) this.target;
                CheckUtils.checkNotNullParameter(aadharActivity, "this$0");
                // With media permission the gallery chooser opens. Without it, only the permission
                // request is sent and this click does not open the gallery.
                if (AppUtils.hasMediaPermission(aadharActivity)) {
                    Intent galleryIntent = new Intent();
                    galleryIntent.setType("image/*");
                    galleryIntent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> galleryLauncher = aadharActivity.galleryLauncher;
                    if (galleryLauncher != null) {
                        galleryLauncher.launch(Intent.createChooser(galleryIntent, AppUtils.getString(R.string.select_image)));
                        return;
                    } else {
                        CheckUtils.throwUninitialized("galleryLauncher");
                        // If throwUninitialized ever returns, this line still ends the branch with
                        // a NullPointerException, so a null launcher is never used.
                        throw null;
                    }
                } else {
                    ActivityResultLauncher<String> permissionLauncher = aadharActivity.readStoragePermission;
                    if (permissionLauncher != null) {
                        AppUtils.requestPermission(permissionLauncher);
                        return;
                    } else {
                        CheckUtils.throwUninitialized("readStoragePermission");
                        throw null;
                    }
                }
            case 1:
                AlarmSetActivity alarmSetActivity = (AlarmSetActivity) this.target;
                Objects.requireNonNull(alarmSetActivity);
                Calendar now = Calendar.getInstance();
                // Stores a copy of the current time, so later changes to selectedCalendar do not
                // alter now. The dialog's initial hour and minute come from now.
                alarmSetActivity.selectedCalendar = (Calendar) now.clone();
                // The final false asks TimePickerDialog for a 12-hour display rather than a
                // 24-hour one.
                TimePickerDialog timePickerDialog = new TimePickerDialog(alarmSetActivity, new AlarmSetActivity.TimeSetListener(alarmSetActivity), now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false);
                timePickerDialog.setTitle("Select Sleeping Time");
                timePickerDialog.show();
                return;
            case 2:
                CounsellingActivity counsellingActivity = (CounsellingActivity) this.target;
                CheckUtils.checkNotNullParameter(counsellingActivity, "this$0");
                PaymentDialogBinding paymentDialogBinding = counsellingActivity.paymentsBinding;
                if (paymentDialogBinding == null) {
                    CheckUtils.throwUninitialized("paymentsBinding");
                    throw null;
                }
                // A zero text length keeps couponEmpty true. For example, an empty field shows the
                // coupon_alert toast and returns before any discount request.
                if (EditTextUtils.textLength((EditText) paymentDialogBinding.couponText) != 0) {
                    couponEmpty = false;
                }
                if (couponEmpty) {
                    Toast.makeText(counsellingActivity, counsellingActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                PaymentViewModel paymentViewModel = counsellingActivity.paymentViewModel;
                // The binding is read and checked again before its text is taken, using the same
                // uninitialized-property failure as above.
                PaymentDialogBinding couponBinding = counsellingActivity.paymentsBinding;
                if (couponBinding != null) {
                    String couponCode = ((EditText) couponBinding.couponText).getText().toString();
                    CounsellingDataModel selectedModel = counsellingActivity.selectedModel;
                    if (selectedModel == null) {
                        CheckUtils.throwUninitialized("selectedModel");
                        throw null;
                    }
                    // The discount request carries the coupon text, an empty second field, the
                    // Counselling purchase type key as a string, and the selected model's id. The
                    // activity is passed as the first argument.
                    paymentViewModel.discount(counsellingActivity, new DiscountRequestModel(couponCode, "", String.valueOf(PurchaseType.Counselling.getKey()), selectedModel.getCId()));
                    return;
                } else {
                    CheckUtils.throwUninitialized("paymentsBinding");
                    throw null;
                }
            case 3:
                ((CourseActivity) this.target).binding.hiddenLayout.setVisibility(View.VISIBLE);
                return;
            case 4:
                EPSpecialWatchActivity ePSpecialWatchActivity = (EPSpecialWatchActivity) this.target;
                Objects.requireNonNull(ePSpecialWatchActivity);
                // This branch only deals with permissions. When both storage permissions are
                // already granted, the click does nothing more.
                if (androidx.core.content.ContextCompat.checkSelfPermission(ePSpecialWatchActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(ePSpecialWatchActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // If either permission needs a rationale, only a toast is shown and no request is
                // made. Otherwise both permissions are requested together under the activity's
                // storagePermissionCode, which the result callback must match.
                if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(ePSpecialWatchActivity, "android.permission.WRITE_EXTERNAL_STORAGE") || androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(ePSpecialWatchActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(ePSpecialWatchActivity, ePSpecialWatchActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    androidx.core.app.ActivityCompat.requestPermissions(ePSpecialWatchActivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, ePSpecialWatchActivity.storagePermissionCode);
                    return;
                }
            case 5:
                EligibilityCalculatorActivity eligibilityCalculatorActivity = (EligibilityCalculatorActivity) this.target;
                // A selected attempt history is required. While it is null, the click shows a
                // toast and stays on this screen.
                if (eligibilityCalculatorActivity.calculatorModel.getAttemptHistory() == null) {
                    Toast.makeText(eligibilityCalculatorActivity, "Please select attempt history", Toast.LENGTH_SHORT).show();
                    return;
                }
                Log.d("EligibilityCalculatorActivity", PreferenceHelper.createBuilder("onCreate: ").append(eligibilityCalculatorActivity.calculatorModel.toString()).toString());
                // The progress bar and label are set to full just before navigation.
                eligibilityCalculatorActivity.progressBar.setProgress(100);
                eligibilityCalculatorActivity.progressText.setText("100%");
                Intent resultIntent = new Intent(eligibilityCalculatorActivity, EligibilityCalculatorResultActivity.class);
                // The model is passed under the key "calculator_model". putExtra only accepts it
                // if it is Serializable or Parcelable.
                resultIntent.putExtra("calculator_model", eligibilityCalculatorActivity.calculatorModel);
                eligibilityCalculatorActivity.startActivity(resultIntent);
                // finish removes the calculator from the back stack, so pressing back on the
                // result screen does not return here.
                eligibilityCalculatorActivity.finish();
                return;
            case 6:
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) this.target;
                CheckUtils.checkNotNullParameter(folderCourseDetailActivity, "this$0");
                // Cases 6 and 8 do the same thing from two different detail screens: each opens
                // the tab contents screen with no extras.
                folderCourseDetailActivity.startActivity(new Intent(folderCourseDetailActivity, FolderCourseTabContentsActivity.class));
                return;
            case 7:
                FolderCoursesActivity folderCoursesActivity = (FolderCoursesActivity) this.target;
                CheckUtils.checkNotNullParameter(folderCoursesActivity, "this$0");
                Intent searchIntent = new Intent(folderCoursesActivity, SearchActivity.class);
                // These extras tell the search screen to show only folders and record the
                // dashboard as the screen it was opened from.
                searchIntent.putExtra("showOnlyFolder", true);
                searchIntent.putExtra("ScreenName", "Dashboard");
                folderCoursesActivity.startActivity(searchIntent);
                return;
            case 8:
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) this.target;
                CheckUtils.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                folderNewCourseDetailActivity.startActivity(new Intent(folderNewCourseDetailActivity, FolderCourseTabContentsActivity.class));
                return;
            case 9:
                ForgotPasswordActivity forgotPasswordActivity = (ForgotPasswordActivity) this.target;
                // Only inputField is tested for emptiness. userIdField and otpField are read as
                // they are, so either may be empty when the request is sent.
                if (!forgotPasswordActivity.binding.inputField.getText().toString().isEmpty()) {
                    // The input field is hidden before verification starts.
                    forgotPasswordActivity.binding.inputField.setVisibility(View.GONE);
                    forgotPasswordActivity.userId = forgotPasswordActivity.binding.userIdField.getText().toString();
                    forgotPasswordActivity.otp = forgotPasswordActivity.binding.otpField.getText().toString();
                    // The progress dialog is shown before the verify call, and the activity is
                    // passed as the last argument of that call.
                    forgotPasswordActivity.showProgressDialog(forgotPasswordActivity.getResources().getString(R.string.verifying_otp));
                    forgotPasswordActivity.authenticationViewModel.resetPasswordVerifyOTP(forgotPasswordActivity.userId, forgotPasswordActivity.otp, forgotPasswordActivity);
                    return;
                }
                // Runs when inputField is empty; no request is made.
                Toast.makeText(forgotPasswordActivity, forgotPasswordActivity.getResources().getString(R.string.otp_message_email_phone), Toast.LENGTH_SHORT).show();
                return;
            case 10:
                InstructorSearchActivity instructorSearchActivity = (InstructorSearchActivity) this.target;
                CheckUtils.checkNotNullParameter(instructorSearchActivity, "this$0");
                instructorSearchActivity.performSearch();
                return;
            case 11:
                NewOTPSignUpActivity newOTPSignUpActivity = (NewOTPSignUpActivity) this.target;
                CheckUtils.checkNotNullParameter(newOTPSignUpActivity, "this$0");
                newOTPSignUpActivity.onBackPressed();
                return;
            case 12:
                NewSignUpActivity newSignUpActivity = (NewSignUpActivity) this.target;
                CheckUtils.checkNotNullParameter(newSignUpActivity, "this$0");
                // Date-of-birth picker, preset to today and tinted with the app color
                Calendar today = Calendar.getInstance();
                // The listener receives the same today calendar, the activity, and the value 2.
                DateSetListener dateSetListener = new DateSetListener(today, newSignUpActivity, 2);
                int year = today.get(Calendar.YEAR);
                int month = today.get(Calendar.MONTH);
                int day = today.get(Calendar.DAY_OF_MONTH);
                com.wdullaer.materialdatetimepicker.date.DatePickerDialog datePicker = new com.wdullaer.materialdatetimepicker.date.DatePickerDialog();
                // The picker's calendar uses the picker's own time zone but takes its year, month
                // and day from today, which uses the default zone.
                Calendar pickerCalendar = Calendar.getInstance(datePicker.getTimeZone());
                pickerCalendar.set(Calendar.YEAR, year);
                pickerCalendar.set(Calendar.MONTH, month);
                pickerCalendar.set(Calendar.DAY_OF_MONTH, day);
                datePicker.setOnDateSetListener(dateSetListener);
                Calendar calendar = (Calendar) pickerCalendar.clone();
                // Zeroes the time fields, so the first selection is midnight of the current day.
                com.wdullaer.materialdatetimepicker.Utils.trimToMidnight(calendar);
                datePicker.initialize(dateSetListener, calendar);
                datePicker.setTitle(null);
                datePicker.setTimeZone(calendar.getTimeZone());
                calendar.setTimeZone(datePicker.getTimeZone());
                datePicker.setTimeZone(datePicker.getTimeZone());
                datePicker.setTimeZone(datePicker.getTimeZone());
                datePicker.setTimeZone(datePicker.getTimeZone());
                // Devices below API 23 get the VERSION_1 picker layout; API 23 and later get
                // VERSION_2.
                datePicker.setVersion(Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? com.wdullaer.materialdatetimepicker.date.DatePickerDialog.Version.VERSION_1 : com.wdullaer.materialdatetimepicker.date.DatePickerDialog.Version.VERSION_2);
                int appColor = androidx.core.content.ContextCompat.getColor(newSignUpActivity, R.color.app_color);
                // Forces alpha to 255, so the accent is opaque even if app_color is translucent.
                // For example, 0x80FF0000 becomes 0xFFFF0000.
                datePicker.setAccentColor(Color.argb(255, Color.red(appColor), Color.green(appColor), Color.blue(appColor)));
                // The string is used as the fragment tag in the activity's support fragment
                // manager.
                datePicker.show(newSignUpActivity.getSupportFragmentManager(), "Date of Birth");
                return;
            case 13:
                ((OTPAuthenticationActivity) this.target).onBackPressed();
                return;
            case 14:
                ((OTPSignInActivity) this.target).onBackPressed();
                return;
            case 15:
                OpeningActivity openingActivity = (OpeningActivity) this.target;
                Objects.requireNonNull(openingActivity);
                // When OTP login is on, the OTP sign-in screen opens with an extra naming
                // SignUpActivity. Otherwise the sign-up screen is started for a result under
                // request code 111, which the result handler must match.
                if (CheckUtils.isOtpLoginEnabled()) {
                    Intent otpIntent = new Intent(openingActivity, OTPSignInActivity.class);
                    otpIntent.putExtra("activity", "SignUpActivity");
                    openingActivity.startActivity(otpIntent);
                    return;
                }
                openingActivity.startActivityForResult(new Intent(openingActivity, SignUpActivity.class), 111);
                return;
            case 16:
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
                // The branch follows the state before the click: from full screen it restores the
                // normal icon and unlocks orientation, otherwise it shows the full-screen icon and
                // locks to sensor landscape.
                if (pdfViewerActivity.isFullScreen) {
                    pdfViewerActivity.binding.fullScreenButton.setIcon(androidx.core.content.res.ResourcesCompat.getDrawable(pdfViewerActivity.getResources(), R.drawable.youtube_normal_icon, pdfViewerActivity.getTheme()));
                    pdfViewerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                } else {
                    pdfViewerActivity.binding.fullScreenButton.setIcon(androidx.core.content.res.ResourcesCompat.getDrawable(pdfViewerActivity.getResources(), R.drawable.youtube_fullscreen_icon, pdfViewerActivity.getTheme()));
                    pdfViewerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
                // The flag is flipped after the branch, so the next click takes the other path.
                pdfViewerActivity.isFullScreen = !pdfViewerActivity.isFullScreen;
                return;
            case 17:
                PreferenceCategoryActivity preferenceCategoryActivity = (PreferenceCategoryActivity) this.target;
                Objects.requireNonNull(preferenceCategoryActivity);
                return;
            case 18:
                ReferralActivity referralActivity = (ReferralActivity) this.target;
                CheckUtils.checkNotNullParameter(referralActivity, "this$0");
                String shareMessage = referralActivity.shareMessage;
                // shareMessage must be initialized before this button is tapped.
                if (shareMessage != null) {
                    try {
                        PackageManager packageManager = referralActivity.getPackageManager();
                        Intent whatsappIntent = new Intent("android.intent.action.VIEW");
                        whatsappIntent.setPackage("com.whatsapp");
                        // The share text becomes the text query parameter of the send link, and
                        // the intent is limited to the one package set above.
                        whatsappIntent.setData(Uri.parse("https://api.whatsapp.com/send?text=" + shareMessage));
                        // When no activity in that package can handle the intent, the same
                        // fallback toast as the catch block is shown.
                        if (whatsappIntent.resolveActivity(packageManager) != null) {
                            referralActivity.startActivity(whatsappIntent);
                            return;
                        } else {
                            Toast.makeText(referralActivity, referralActivity.getResources().getString(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } catch (Exception e) {
                        // Any exception, including one from startActivity, is logged and answered
                        // with the fallback toast instead of crashing.
                        Logger.log(e.toString());
                        Toast.makeText(referralActivity, referralActivity.getResources().getString(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    CheckUtils.throwUninitialized("shareMessage");
                    throw null;
                }
            case 19:
                SignUpActivity signUpActivity = (SignUpActivity) this.target;
                Objects.requireNonNull(signUpActivity);
                Intent signInIntent = new Intent(signUpActivity, SignInActivity.class);
                // finish is called before startActivity, but the new screen still starts. The
                // sign-up screen is not left on the back stack.
                signUpActivity.finish();
                signUpActivity.startActivity(signInIntent);
                return;
            case 20:
                SliderCourseWrapper sliderCourseWrapper = (SliderCourseWrapper) this.target;
                // The installment model is stored as JSON under COURSE_INSTALLMENT_MODEL. apply
                // updates the in-memory preferences at once, so the started screen can read the
                // model even though the disk write happens later.
                sliderCourseWrapper.activity.sharedPreferences.edit().putString("COURSE_INSTALLMENT_MODEL", new com.google.gson.Gson().toJson(sliderCourseWrapper.activity.installmentModel)).apply();
                sliderCourseWrapper.activity.startActivity(new Intent(sliderCourseWrapper.activity, CourseInstallmentActivity.class));
                return;
            case 21:
                TestActivity testActivity = (TestActivity) this.target;
                // The instructions dialog closes and a new progress dialog is created on every
                // click, replacing the previous one.
                testActivity.instructionsDialog.dismiss();
                testActivity.progressDialog = new ProgressDialog(testActivity);
                if (testActivity.isQuiz) {
                    testActivity.progressDialog.setMessage("Loading Quiz...");
                } else {
                    testActivity.progressDialog.setMessage("Loading Test...");
                }
                testActivity.progressDialog.setTitle("Please wait");
                testActivity.progressDialog.show();
                // The load is started after the dialog is shown, with the activity passed as the
                // argument.
                testActivity.testViewModel.fetchTestSection(testActivity);
                return;
            case 22:
                UploadImageActivity uploadImageActivity = (UploadImageActivity) this.target;
                CheckUtils.checkNotNullParameter(uploadImageActivity, "this$0");
                // Follows the same permission-or-gallery flow as case 0, using this activity's own
                // launchers.
                if (AppUtils.hasMediaPermission(uploadImageActivity)) {
                    Intent pickIntent = new Intent();
                    pickIntent.setType("image/*");
                    pickIntent.setAction("android.intent.action.PICK");
                    ActivityResultLauncher<Intent> uploadGalleryLauncher = uploadImageActivity.galleryLauncher;
                    if (uploadGalleryLauncher != null) {
                        uploadGalleryLauncher.launch(Intent.createChooser(pickIntent, AppUtils.getString(R.string.select_image)));
                        return;
                    } else {
                        CheckUtils.throwUninitialized("galleryLauncher");
                        throw null;
                    }
                } else {
                    ActivityResultLauncher<String> uploadPermissionLauncher = uploadImageActivity.readStoragePermission;
                    if (uploadPermissionLauncher != null) {
                        AppUtils.requestPermission(uploadPermissionLauncher);
                        return;
                    } else {
                        CheckUtils.throwUninitialized("readStoragePermission");
                        throw null;
                    }
                }
            case 23:
                VideoDoubtPlayerActivity videoDoubtPlayerActivity = (VideoDoubtPlayerActivity) this.target;
                CheckUtils.checkNotNullParameter(videoDoubtPlayerActivity, "this$0");
                // This holder keeps the rating. The rating bar listener and the submit listener
                // receive the same instance, so submit sees the latest value.
                kotlin.jvm.internal.Ref.FloatRef ratingValue = new kotlin.jvm.internal.Ref.FloatRef();
                View dialogView = videoDoubtPlayerActivity.getLayoutInflater().inflate(R.layout.rating_dialog_layout, null, false);
                // Records which view lookup is running, so the exception below names the id that
                // was missing.
                int missingId = R.id.rating;
                RatingBar ratingBar = (RatingBar) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.rating);
                if (ratingBar != null) {
                    missingId = R.id.submit;
                    Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(dialogView, R.id.submit);
                    if (button != null) {
                        // The inflated root must be a LinearLayout, or this cast fails.
                        LinearLayout layout = (LinearLayout) dialogView;
                        Dialog dialog = new Dialog(videoDoubtPlayerActivity);
                        dialog.setContentView(layout);
                        // Touching outside the dialog does not close it, so it closes only through
                        // its own controls.
                        dialog.setCanceledOnTouchOutside(false);
                        ratingBar.setOnRatingBarChangeListener(new ConfirmDialog(ratingValue));
                        button.setOnClickListener(new RatingSubmitListener(videoDoubtPlayerActivity, ratingValue, dialog, 9));
                        dialog.show();
                        return;
                    }
                }
                // Reached when either view is absent. For example, if rating exists but submit
                // does not, the message names the submit id.
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
            case 24:
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) this.target;
                // pickerMode is set before any permission check, so it keeps the value "1" even
                // when the picker is not opened.
                videoDownloadActivity.pickerMode = "1";
                // On API 33 and later the picker opens without any storage check. Older versions
                // need READ_EXTERNAL_STORAGE first.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    videoDownloadActivity.openPicker(videoDownloadActivity.pickerRequest);
                    return;
                } else if (androidx.core.content.ContextCompat.checkSelfPermission(videoDownloadActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    videoDownloadActivity.openPicker(videoDownloadActivity.pickerRequest);
                    return;
                } else if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(videoDownloadActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(videoDownloadActivity, videoDownloadActivity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // Requests the permission under code 10011. The picker is not opened by this
                    // click.
                    androidx.core.app.ActivityCompat.requestPermissions(videoDownloadActivity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10011);
                    return;
                }
            case 25:
                YoutubePlayer2Activity youtubePlayer2Activity = (YoutubePlayer2Activity) this.target;
                CheckUtils.checkNotNullParameter(youtubePlayer2Activity, "this$0");
                ActivityYoutubePlayer2Binding playerBinding = youtubePlayer2Activity.binding;
                if (playerBinding != null) {
                    ((YouTubePlayerView) playerBinding.playerView).toggleFullScreen();
                    return;
                } else {
                    CheckUtils.throwUninitialized("binding");
                    throw null;
                }
            case 26:
                ((ComboAdapter.ComboViewHolder) this.target).comboCardView.callOnClick();
                return;
            case 27:
                final ArticleListAdapter.ArticleViewHolder articleViewHolder = (ArticleListAdapter.ArticleViewHolder) this.target;
                // The button is disabled for 2500 ms so that quick repeat taps are ignored. The
                // Handler posts to the looper of the thread running onClick.
                articleViewHolder.button.setEnabled(false);
                new Handler().postDelayed(() -> articleViewHolder.button.setEnabled(true), 2500);
                // Nothing is dispatched when no listener is set or when getAdapterPosition() returns NO_POSITION.
                if (articleViewHolder.adapter.listener != null && articleViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    ArticleListAdapter articleListAdapter = articleViewHolder.adapter;
                    // The article is looked up by the row's current adapter position, so it
                    // matches the row even after the list has changed.
                    articleListAdapter.listener.onArticleClick(articleListAdapter.articles.get(articleViewHolder.getAdapterPosition()));
                    return;
                }
                return;
            case 28:
                final ExamSpecialAdapter.ExamSpecialViewHolder examSpecialViewHolder = (ExamSpecialAdapter.ExamSpecialViewHolder) this.target;
                ExamSpecialAdapter examSpecialAdapter = examSpecialViewHolder.adapter;
                ExamSpecialListener examSpecialListener = examSpecialAdapter.listener;
                // Uses the same guard as the article case: a null listener or a NO_POSITION row
                // sends nothing.
                if (examSpecialListener != null && examSpecialViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    examSpecialListener.onExamSelected(examSpecialAdapter.items.get(examSpecialViewHolder.getAdapterPosition()));
                    return;
                }
                return;
            default:
                ((TabAdapter.TabViewHolder) this.target).binding.root.callOnClick();
                return;
        }
    }

    /**
     * The target comes first and the type second, the reverse of the field order.
     */
    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
