/*
 * Routes a click from many screens to the matching screen's handler. The handler picks a branch by
 * the integer action code, casts target to that screen's activity type (or to a Dialog for code
 * 21), and reads or writes that object's public views, view models, preferences and flags
 * directly. Most branches check the input first, show a Toast or Snackbar when a check fails, and
 * only otherwise call a view-model method or start another screen. The clicked view itself is read
 * only by the state-selection branch, to hide the keyboard.
 */
package app.listeners

import android.Manifest
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.provider.MediaStore
import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.appx.core.activity.AadharActivity
import com.appx.core.activity.AlarmSetActivity
import com.appx.core.activity.CartActivity
import com.appx.core.activity.CategorizedCourseActivity
import com.appx.core.activity.ChangePasswordActivity
import com.appx.core.activity.CounsellingActivity
import com.appx.core.activity.CustomExoPlayerActivity
import com.appx.core.activity.DownloadsActivity
import com.appx.core.activity.EligibilityCalculatorActivity
import com.appx.core.activity.ForgotPasswordActivity
import com.appx.core.activity.GoogleDriveCourseActivity
import com.appx.core.activity.InstantDoubtsAnswerActivity
import com.appx.core.activity.MyHelpActivity
import com.appx.core.activity.NewPDFViewerActivity
import com.appx.core.activity.OTPAuthenticationActivity
import com.appx.core.activity.OTPSignUpActivity
import com.appx.core.activity.OfflineCenterCoursesActivity
import com.appx.core.activity.OnBoardingActivity
import com.appx.core.activity.OpeningActivity
import com.appx.core.activity.PDFNotesDynamicActivity
import com.appx.core.activity.ReferralActivity
import com.appx.core.activity.SettingActivity
import com.appx.core.activity.SignUpActivity
import com.appx.core.activity.SliderCourseActivity
import com.appx.core.activity.StoreSearchActivity
import com.appx.core.activity.TeacherDetailsActivity
import com.appx.core.activity.TestActivity
import com.appx.core.activity.UpTeacherDetailsActivity
import com.appx.core.activity.UploadImageActivity
import com.appx.core.activity.VideoDownloadActivity
import com.appx.core.model.CourseModel
import com.appx.core.model.MediaModel
import com.appx.core.model.NewDownloadModel
import com.appx.core.model.OTPSignInResponse
import com.appx.core.model.RecordedCommentModel
import com.appx.core.receiver.ReminderReceiver
import com.appx.core.service.TimerService
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import live.teachextra.android.R

import comments.CommentDefaults
import constants.Constants
import fragments.HelpFragment
import helpers.PurchaseUtils
import logging.Logger
import navigation.FragmentNavigator
import app.network.NetworkUtils
import utils.AppUtils
import validation.Validator
import text.EditTextUtils

// Shared click listener; [action] selects which screen's handler runs on [target].
class ViewClickHandler(val target: Any, val action: Int) : View.OnClickListener {

    /**
     * The action code fixed at construction picks exactly one branch per click. The target must be
     * an instance of the type that branch casts to, or the cast throws ClassCastException before
     * any work is done.
     */
    override fun onClick(view: View?) {
        // Codes 0 to 28 have their own branches. Any other value, negative or above 28, falls into
        // the final else branch, which treats target as a VideoDownloadActivity.
        when (action) {
            // AadharActivity - upload the selected image
            0 -> {
                val act = target as AadharActivity

                // Decodes the image at selfieImageUri into a bitmap and converts it to a Base64
                // string. The upload is started only when that string is non-null, so a null
                // result sends nothing and shows no message.
                val selectedSelfie = PurchaseUtils.bitmapToBase64(MediaStore.Images.Media.getBitmap(
                    act.contentResolver, act.selfieImageUri))

                selectedSelfie?.let {
                    act.userProfileViewModel.uploadAadharImage(it, act)
                }
            }

            // AlarmSetActivity - cancel the water reminder
            1 -> {
                val act = target as AlarmSetActivity

                // The preference is cleared before any cancelling. It ends up false even when no
                // reminder was running and the "no reminder" toast is shown.
                act.sharedPreferences.edit().putBoolean("WATER_REMINDER_ENABLED", false).apply()

                // Below Android O the reminder is an AlarmManager broadcast to ReminderReceiver.
                // From O onward it is the foreground TimerService, which is stopped only if the
                // activity reports it running.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    val intent = Intent(act.baseContext, ReminderReceiver::class.java)
                    val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        PendingIntent.FLAG_IMMUTABLE
                    } else {
                        PendingIntent.FLAG_CANCEL_CURRENT
                    }
                    // AlarmManager.cancel removes only alarms whose PendingIntent matches this one
                    // by request code and by an Intent that targets the same receiver class.
                    val pendingIntent = PendingIntent.getBroadcast(
                        act.baseContext, 5001, intent, flag
                    )

                    val alarmManager = act.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    alarmManager.cancel(pendingIntent)
                    act.sharedPreferences.edit().putBoolean("WATER_REMINDER_ENABLED", false).apply()
                    Toast.makeText(act, act.getString(R.string.reminder_cancelled), Toast.LENGTH_SHORT).show()
                } else if (act.isServiceRunning(TimerService::class.java)) {
                    act.stopService(Intent(act.applicationContext, TimerService::class.java))
                    Toast.makeText(act, R.string.reminder_cancelled, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(act, R.string.no_reminder, Toast.LENGTH_SHORT).show()
                }
            }

            // CartActivity - pay through BharatX
            2 -> {
                val act = target as CartActivity

                // The payment dialog is dismissed before the payment starts, so the coupon text is
                // read from its binding after the dialog is already closed.
                act.paymentDialog.dismiss()
                // The course price may carry an "EMI - " prefix, which is stripped first. For
                // example, "EMI - 1500" becomes "1500" before getTransactionPrice, and the result
                // is converted to Long for the payment amount. The coupon field is cast to
                // EditText and sent as typed, even when empty.
                act.bharatXViewModel.initiatePayment(
                    act, act.paymentViewModel.getTransactionPrice(
                        (act.orderModel.item as CourseModel).price.replace("EMI - ", "")).toLong(),
                    act.orderModel.itemType,
                    act.orderModel.itemId, (act.paymentBinding.couponText as EditText).text.toString())
            }

            // CategorizedCourseActivity
            3 -> {
                val act = target as CategorizedCourseActivity
                // Only shows the search layout; it does not focus the search field or clear it.
                act.binding.searchLayout.visibility = View.VISIBLE
            }

            // ChangePasswordActivity - change password
            4 -> {
                val act = target as ChangePasswordActivity
                // Both fields are trimmed, so surrounding spaces neither count toward the length
                // nor cause a mismatch.
                val newPassword = act.binding.enterNewPassword.text.toString().trim()
                val confirmPassword = act.binding.confirmPassword.text.toString().trim()

                // Checks run in order: new password empty, confirmation empty, the two differ,
                // then the strength rule. Only the first failing check shows its message.
                if (newPassword.isEmpty()){
                    Toast.makeText(act, act.resources.getString(R.string.enter_new_password), Toast.LENGTH_SHORT).show()
                }
                else if(confirmPassword.isEmpty()){
                    Toast.makeText(act, act.resources.getString(R.string.please_confirm_password), Toast.LENGTH_SHORT).show()
                }
                else {
                    if (newPassword != confirmPassword){
                        Toast.makeText(act, act.resources.getString(R.string.password_not_matching), Toast.LENGTH_SHORT).show()
                    }
                    else{
                        // Re-reads the same field as newPassword, so at this point it equals
                        // newPassword.
                        val enteredPass = act.binding.enterNewPassword.text.toString().trim()

                        // With strong passwords enabled, the text must fully match
                        // ChangePasswordActivity.PASSWORD_PATTERN. Otherwise any non-empty text of
                        // at least 6 characters passes, so "abc12" fails and "abc123" passes.
                        val validatePassword = when(AppUtils.isStrongPasswordEnabled()){
                            true -> !PurchaseUtils.isEmpty(enteredPass) &&
                                    ChangePasswordActivity.PASSWORD_PATTERN.matcher(enteredPass).matches()
                            else -> !PurchaseUtils.isEmpty(enteredPass) &&
                                    enteredPass.length >= 6
                        }

                        if (validatePassword) {
                            // A new non-cancelable ProgressDialog replaces the one in
                            // act.progressDialog before the request starts. The user cannot
                            // dismiss it by tapping outside or pressing back.
                            act.progressDialog = ProgressDialog(act)
                            act.progressDialog.setTitle(act.resources.getString(R.string.please_wait_))
                            act.progressDialog.setMessage(act.resources.getString(R.string.changing_password))
                            act.progressDialog.setCancelable(false)
                            act.progressDialog.show()

                            // Sends the email and otp values the activity already holds, together
                            // with the validated new password.
                            act.viewModel.changePassword(act.email, newPassword, act.otp, act)
                        }
                        else {
                            if (AppUtils.isStrongPasswordEnabled()) Toast.makeText(act, act.resources.getString(
                                R.string.password_validation_extra), Toast.LENGTH_LONG).show()
                            else Toast.makeText(act, act.resources.getString(
                                R.string.password_validation), Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }

            // CounsellingActivity - pay through BharatX
            5 -> {
                val act = target as CounsellingActivity

                // paymentsDialog must be non-null here, or the !! throws before the payment
                // starts.
                act.paymentsDialog!!.dismiss()
                // installmentAmount of the selected model is converted to Long. The item type,
                // counselling id and coupon text are read from the activity.
                act.bharatXViewModel.initiatePayment(act,
                    act.selectedModel.installmentAmount.toLong(), act.itemType, act.selectedCounsellingId,
                    (act.paymentsBinding.couponText as EditText).text.toString())
            }

            // CustomExoPlayerActivity - toggle full screen
            6 -> {
                val act = target as CustomExoPlayerActivity

                // isFullScreen decides the direction of the toggle, and each branch flips it as
                // its last step. The button icon, system UI, action bar, resize mode and container
                // size change together.
                if (act.isFullScreen) {
                    act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    act.fullScreenBtn.setImageDrawable(
                        ContextCompat.getDrawable(act, R.drawable.exo_controls_fullscreen_enter))

                    act.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

                    if (act.supportActionBar != null) {
                        act.supportActionBar!!.show()
                    }

                    act.binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

                    // Leaving full screen gives the video container the full width and a fixed
                    // height from the potrairtsize2 dimension.
                    var params = act.binding.videoViewLayout.layoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = act.resources.getDimensionPixelSize(R.dimen.potrairtsize2)

                    act.binding.videoViewLayout.layoutParams = params
                    act.isFullScreen = false
                } else {
                    act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    act.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
                    act.fullScreenBtn.setImageDrawable(
                        ContextCompat.getDrawable(act, R.drawable.exo_icon_fullscreen_exit))

                    if (act.supportActionBar != null) {
                        act.supportActionBar!!.hide()
                    }

                    // In landscape the resize mode comes from PurchaseUtils.getVideoResizeMode(),
                    // unless useFixedHeightResize reports true for this activity, in which case it
                    // is set to 1.
                    act.binding.playerView.resizeMode = if (!PurchaseUtils.useFixedHeightResize(act)) {
                        PurchaseUtils.getVideoResizeMode()
                    } else {
                        1
                    }

                    // The container fills its parent in both directions, so the player covers the
                    // whole landscape screen.
                    val params = act.binding.videoViewLayout.layoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT

                    act.binding.videoViewLayout.layoutParams = params
                    act.isFullScreen = true
                }

            }

            // EligibilityCalculatorActivity - select state
            7 -> {
                val act = target as EligibilityCalculatorActivity
                // The typed state must be non-empty and equal an entry in act.states. Free text
                // that matches no entry keeps the user on the selection step and shows a toast.
                if (act.stateSelect.text.toString() != "" &&
                    act.states.contains(act.stateSelect.text.toString())) {
                    act.eligibilityModel.setState(act.stateSelect.text.toString())
                    // Hides the keyboard using the clicked view's window token. When the view is
                    // null the keyboard is left as is, but the layouts still switch.
                    view?.let {
                        val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(it.windowToken, 0)
                    }

                    // Switches from the state picker to the main user form and hides both the next
                    // and result buttons.
                    act.stateSelectLayout.visibility = View.GONE
                    act.mainUserLayout.visibility = View.VISIBLE
                    act.nextButton.visibility = View.GONE
                    act.resultButton.visibility = View.GONE
                }
                else {
                    Toast.makeText(act, "Please select a state", Toast.LENGTH_SHORT).show()
                }
            }

            // ForgotPasswordActivity - get otp
            8 -> {
                val act = target as ForgotPasswordActivity

                // When the field is empty, only a toast is shown and the button stays visible.
                if (EditTextUtils.isEmpty(act.binding.enterEmailId)) {
                    Toast.makeText(act, act.resources.getString(R.string.please_enter_email_id_or_phn),
                        Toast.LENGTH_SHORT).show()
                } else {
                    // The get-OTP button is hidden before the request, so it cannot be tapped
                    // again while the OTP is being sent.
                    act.binding.getOtpBtn.visibility = View.GONE

                    val email = act.binding.enterEmailId.text.toString().trim()

                    act.showProgressDialog(act.resources.getString(R.string.sending_otp))
                    act.viewModel.verifyEmailForOtp(email, act)
                }

            }

            // GoogleDriveCourseActivity
            9 -> {
                val act = target as GoogleDriveCourseActivity
                act.couponLayout.visibility = View.VISIBLE
            }

            // InstantDoubtsAnswerActivity - toggle full screen
            10 -> {
                val act = target as InstantDoubtsAnswerActivity

                // Same toggle as the player branch above, with two differences: the orientation is
                // set after the action bar changes, and leaving full screen restores a fixed
                // height on playerView itself rather than on a wrapper layout.
                if (act.isFullScreen) {
                    act.fullScreenButton.setImageDrawable(
                        ContextCompat.getDrawable(act, R.drawable.exo_controls_fullscreen_enter))

                    act.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE

                    if (act.supportActionBar != null) {
                        act.supportActionBar!!.show()
                    }

                    act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                    act.binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

                    var params = act.binding.playerView.layoutParams
                    // playerView's layout params are cast to LinearLayout.LayoutParams. This holds
                    // only while the player sits directly inside a LinearLayout; otherwise the
                    // cast throws.
                    params = params as LinearLayout.LayoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = act.resources.getDimensionPixelSize(R.dimen.potrairtsize2)

                    act.binding.playerView.layoutParams = params
                    act.isFullScreen = false

                } else {
                    act.fullScreenButton.setImageDrawable(
                        ContextCompat.getDrawable(act, R.drawable.exo_icon_fullscreen_exit))

                    // Hides both the status bar and the navigation bar. With immersive sticky, the
                    // bars reappear briefly on a swipe and then hide again.
                    act.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION

                    if (act.supportActionBar != null) {
                        act.supportActionBar!!.hide()
                    }

                    act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

                    // Unlike the player branch above, this one always uses the resize mode from
                    // PurchaseUtils.getVideoResizeMode(), with no fixed-height option.
                    act.binding.playerView.resizeMode = PurchaseUtils.getVideoResizeMode()

                    var params = act.binding.playerView.layoutParams
                    params = params as LinearLayout.LayoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT

                    act.binding.playerView.layoutParams = params
                    act.isFullScreen = true
                }
            }

            // MyHelpActivity - open the help form
            11 -> {
                val act = target as MyHelpActivity

                // Hides the ticket list, its message and the add button, then shows the container
                // before the HelpFragment is placed into it under the "HelpFragment" tag.
                act.binding.fabAddTicket.visibility = View.GONE
                act.binding.message.visibility = View.GONE
                act.binding.ticketRv.visibility = View.GONE
                act.binding.fragmentContainer.visibility = View.VISIBLE
                FragmentNavigator.showFragment(act, R.id.fragmentContainer, HelpFragment(),
                    "HelpFragment")
            }

            // NewPDFViewerActivity - download
            12 -> {
                val act = target as NewPDFViewerActivity
                // The download button is hidden right away on every path, including the path where
                // storage permission is then refused.
                act.downloadStarted = false
                val url = act.url
                val title = act.title
                act.binding.downloadBtn.visibility = View.GONE

                // From Android 13 (TIRAMISU) no storage permission is checked. Below it,
                // READ_EXTERNAL_STORAGE must already be granted before the download model is
                // handed over.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Reading selectedCourseModel or its fields may throw. In that case the model
                    // is built without a course expiry date or course id, and the download still
                    // proceeds.
                    val downloadModel = try {
                        val courseModel = act.courseViewModel.selectedCourseModel

                        NewDownloadModel(
                            "0", url, "", title, PurchaseUtils.getDownloadKey(act.sessionManager.pin, act),
                            "pdf", "0", act.saveFlag, courseModel.expiryDate, courseModel.id, "-1")
                    }
                    catch (e: Exception) {
                        NewDownloadModel("0", url, "", title,
                            PurchaseUtils.getDownloadKey(act.sessionManager.pin, act),
                            "pdf", "0", act.saveFlag, "", "", "-1")
                    }
                    // The model is stored in the shared download view model, and DownloadsActivity
                    // is then opened on tab 1. The current viewer is finished before the new
                    // screen starts.
                    act.newDownloadViewModel.setLatestPdfDownloadModel(downloadModel)

                    val intent = Intent(act, DownloadsActivity::class.java)
                    intent.putExtra("tab", 1)
                    act.finish()
                    act.startActivity(intent)
                }
                else {
                    val readPermission = ContextCompat.checkSelfPermission(act, Manifest.permission.READ_EXTERNAL_STORAGE)
                    if (readPermission == PackageManager.PERMISSION_GRANTED) {
                        val downloadModel = try {
                            val courseModel = act.courseViewModel.selectedCourseModel

                            NewDownloadModel(
                                "0", url, "", title, PurchaseUtils.getDownloadKey(act.sessionManager.pin, act),
                                "pdf", "0", act.saveFlag, courseModel.expiryDate, courseModel.id, "-1")
                        }
                        catch (e: Exception) {
                            NewDownloadModel("0", url, "", title,
                                PurchaseUtils.getDownloadKey(act.sessionManager.pin, act),
                                "pdf", "0", act.saveFlag, "", "", "-1")
                        }
                        act.newDownloadViewModel.setLatestPdfDownloadModel(downloadModel)

                        val intent = Intent(act, DownloadsActivity::class.java)
                        intent.putExtra("tab", 1)
                        act.finish()
                        act.startActivity(intent)
                    }
                    else {
                        // When the system says a rationale should be shown, only a toast is shown
                        // and no permission request is made on this click. Otherwise the
                        // permission is requested with the activity's PERMISSION_REQUEST_CODE.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                act, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            Toast.makeText(act, act.resources.getString(R.string.storage_permission), Toast.LENGTH_LONG).show()
                        }
                        else {
                            ActivityCompat.requestPermissions(
                                act, arrayOf(
                                    Manifest.permission.READ_EXTERNAL_STORAGE), act.PERMISSION_REQUEST_CODE)
                        }
                    }
                }
            }

            // OTPAuthenticationActivity - login
            13 -> {
                val act = target as OTPAuthenticationActivity
                // Passes afterResponse a response built in place with code 200, message "Valid"
                // and a null third argument, rather than a response from the network.
                act.afterResponse(OTPSignInResponse(200, "Valid", null))
            }

            // OTPSignUpActivity - sign up
            14 -> {
                val act = target as OTPSignUpActivity

                // The checks are nested in order: online, non-blank name, district when enabled,
                // then a chosen state. A failure shows its Snackbar and stops all later checks.
                if (NetworkUtils.isOnline(act)) {
                    if (!act.binding.userName.text.toString().trim().equals("", ignoreCase = true)) {
                        val isDistrictInputValid = if (AppUtils.isOtpDistrictEnabled()) {
                            !PurchaseUtils.isEmpty(act.binding.enterDistrict.text.toString().trim())
                        } else true

                        if (isDistrictInputValid) {
                            // Spinner position 0 counts as no state chosen, so the first entry can
                            // never be submitted.
                            if (act.binding.states.selectedItemPosition != 0) {
                                // The button is disabled and the progress bar shown before the
                                // request, so repeated taps cannot send duplicate profile updates.
                                act.binding.progressBar.visibility = View.VISIBLE
                                act.binding.signUpButton.isEnabled = false
                                act.binding.signUpButton.isClickable = false

                                // The user id, device token and device id come from the session
                                // and the device. Only the name, phone, state and, when enabled,
                                // district come from this screen.
                                val userMap = HashMap<String, String>()
                                userMap["userid"] = act.sessionManager.getUserId()
                                userMap["name"] = act.binding.userName.text.toString().trim()
                                userMap["phone"] = act.phoneNumber
                                userMap["state"] = act.binding.states.selectedItem.toString()
                                userMap["devicetoken"] = act.sessionManager.getDeviceToken()
                                userMap["mydeviceid"] = PurchaseUtils.getDeviceId(act.context)

                                if (AppUtils.isOtpDistrictEnabled()) {
                                    userMap["district"] = act.binding.enterDistrict.text.toString().trim()
                                }

                                act.viewModel.updateProfileThroughOTP(userMap, act)
                            }
                            else Snackbar.make(act.binding.snackbarLayoutContainer,
                                act.resources.getString(R.string.please_select_state), Snackbar.LENGTH_LONG).show()
                        } else Snackbar.make(act.binding.snackbarLayoutContainer,
                            act.resources.getString(R.string.enter_district), Snackbar.LENGTH_LONG).show()
                    } else Snackbar.make(act.binding.snackbarLayoutContainer,
                        act.resources.getString(R.string.enter_your_name), Snackbar.LENGTH_LONG).show()
                } else Snackbar.make(act.binding.snackbarLayoutContainer,
                    act.resources.getString(R.string.no_internet_connection), Snackbar.LENGTH_LONG).show()
            }

            // OfflineCenterCoursesActivity
            15 -> {
                val act = target as OfflineCenterCoursesActivity

                act.searchLayout.visibility = View.VISIBLE
            }

            // OnBoardingActivity - next page or finish
            16 -> {
                val act = target as OnBoardingActivity

                // getNextItem() values above 2 leave onboarding. For example, 3 opens
                // OpeningActivity and finishes this screen, while 1 or 2 moves the pager to that
                // page.
                if (act.getNextItem() > 2) {
                    act.startActivity(Intent(act, OpeningActivity::class.java))
                    act.finish()
                }
                else {
                    act.binding.viewPager.setCurrentItem(act.getNextItem())
                }
            }

            // OpeningActivity - open the dialer
            17 -> {
                val act = target as OpeningActivity

                val myIntent = Intent(Intent.ACTION_DIAL)
                // A "tel:" URI with no number opens the dialer with an empty number for the user
                // to fill in.
                myIntent.data = Uri.parse("tel:")
                act.startActivity(myIntent)
            }

            // PDFNotesDynamicActivity
            18 -> {
                val act = target as PDFNotesDynamicActivity

                act.couponLayout.visibility = View.VISIBLE
            }

            // ReferralActivity - copy to clipboard
            19 -> {
                val act = target as ReferralActivity

                (act.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText("acmelearn_referral_code",
                        act.binding.codeTv.text.toString()))

                Toast.makeText(act, "Referral Code Copied!", Toast.LENGTH_SHORT).show()
            }

            // SettingActivity - enable screenshots after seven taps
            20 -> {
                val act = target as SettingActivity
                // The tap counter runs only while screenshots are still off. Once the preference
                // is true, every tap just shows a toast.
                if (!act.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
                    // A count below 7 is incremented. The tap arriving at exactly 7 fetches remote
                    // config and resets the count to 1, so starting from 1 it takes six taps to
                    // reach 7 and a seventh to fetch. A count above 7 is neither incremented nor
                    // reset.
                    if (act.screenShotClickCount == 7) {
                        val remoteConfig = FirebaseRemoteConfig.getInstance()
                        // With a minimum fetch interval of 3600 seconds, fetches within an hour of
                        // the last successful one may reuse cached values instead of reaching the
                        // server.
                        val configSettings = FirebaseRemoteConfigSettings.Builder()
                            .setMinimumFetchIntervalInSeconds(3600L)
                            .build()
                        remoteConfig.setConfigSettingsAsync(configSettings)

                        // The result goes to the activity's success and failure callbacks. The
                        // counter is reset right away, before the fetch completes.
                        remoteConfig.fetchAndActivate()
                            .addOnSuccessListener { act.onRemoteConfigFetched(remoteConfig) }
                            .addOnFailureListener { act.onRemoteConfigFailed() }
                        act.screenShotClickCount = 1
                    }
                    else if (act.screenShotClickCount < 7) {
                        act.screenShotClickCount += 1
                    }
                }
                else {
                    Toast.makeText(act, "Screenshot Already Enabled", Toast.LENGTH_SHORT).show()
                }
            }

            // SettingActivity - dismiss dialog
            21 -> {
                // Here target is the Dialog itself rather than an activity, so this listener only
                // closes it.
                val dialog = target as Dialog
                dialog.dismiss()
            }

            // SignUpActivity - sign up
            22 -> {
                val act = target as SignUpActivity

                // Nothing else runs until the terms checkbox is checked. When unchecked, only a
                // Snackbar is shown.
                if (act.binding.iAgreeCheckBox.isChecked) {
                    PurchaseUtils.hideKeyboard(act)

                    // bool becomes true only when every check below passes. The sign-up request is
                    // sent after all checks, outside the nested branches.
                    var bool = false

                    if (NetworkUtils.isOnline(act)) {
                        val enteredPass = act.binding.signUpPassword.text.toString().trim()

                        // Uses the same strength rule as the change-password branch:
                        // PASSWORD_PATTERN when strong passwords are enabled, otherwise non-empty
                        // and at least 6 characters.
                        val validatePass = if (AppUtils.isStrongPasswordEnabled()) {
                            !PurchaseUtils.isEmpty(enteredPass) &&
                                    SignUpActivity.PASSWORD_PATTERN.matcher(enteredPass).matches()
                        } else {
                            !PurchaseUtils.isEmpty(enteredPass) &&
                                    enteredPass.length >= 6
                        }

                        if (validatePass) {
                            // Fields are checked in order: name, phone, email, then district and
                            // state when those options are enabled. Only the first failure shows a
                            // Snackbar.
                            if (!Validator.isValidText(act.binding.userName.text.toString().trim())) Snackbar.make(
                                act.binding.snackbarLayoutContainer,
                                act.resources.getString(R.string.enter_your_name), Snackbar.LENGTH_SHORT).show()
                            else if (!Validator.isValidPhone(act.binding.userPhoneNumber.text.toString().trim())) Snackbar.make(
                                act.binding.snackbarLayoutContainer, act.resources.getString(
                                    R.string.please_enter_your_phone_number_validation),
                                Snackbar.LENGTH_SHORT).show()
                            else if (!Validator.isValidEmail(act.binding.userEmail.text.toString().trim())) Snackbar.make(
                                act.binding.snackbarLayoutContainer, act.resources.getString(
                                    R.string.please_enter_your_email_id), Snackbar.LENGTH_SHORT).show()
                            else {
                                Validator.isValidText(act.binding.userReferralCode.text.toString().trim())
                                if (AppUtils.isSignUpDistrictEnabled() && !Validator.isValidText(act.binding.districtName.text.toString().trim())) {
                                    Snackbar.make(act.binding.snackbarLayoutContainer,
                                        act.resources.getString(R.string.enter_district), Snackbar.LENGTH_SHORT).show()
                                }
                                else if (AppUtils.isStateSelectionEnabled() && act.binding.stateSpinner.selectedItemPosition == 0) {
                                    Snackbar.make(act.binding.snackbarLayoutContainer,
                                        act.resources.getString(R.string.please_select_state), Snackbar.LENGTH_SHORT).show()
                                }
                                else bool = true
                            }
                        }
                        else {
                            if (AppUtils.isStrongPasswordEnabled()) Toast.makeText(act, act.resources.getString(
                                R.string.password_validation_extra), Toast.LENGTH_SHORT).show()
                            else Toast.makeText(act, act.resources.getString(
                                R.string.password_validation), Toast.LENGTH_SHORT).show()
                        }
                    }
                    else {
                        Snackbar.make(
                            act.binding.snackbarLayoutContainer,
                            act.resources.getString(R.string.no_internet_connection),
                            Snackbar.LENGTH_SHORT).show()
                    }

                    // The progress bar is shown and the button disabled before the request. The
                    // view model also receives both views.
                    if (bool) {
                        act.binding.progressBar.visibility = View.VISIBLE
                        act.binding.signUpButton.isEnabled = false
                        act.binding.signUpButton.isClickable = false

                        // When state selection or district is disabled, an empty string is sent
                        // for that value instead of reading the hidden field.
                        act.viewModel.makeUserToSignUp(act.activity,
                            act.binding.userEmail.text.toString().trim(),
                            act.binding.userPhoneNumber.text.toString().trim(),
                            act.binding.userName.text.toString().trim(),
                            act.binding.userReferralCode.text.toString().trim(),
                            if(AppUtils.isStateSelectionEnabled()) act.binding.stateSpinner.selectedItem.toString() else "",
                            act.binding.signUpPassword.text.toString().trim(),
                            act.sessionManager, act.binding.progressBar, act.binding.signUpButton,
                            if (AppUtils.isSignUpDistrictEnabled()) act.binding.districtName.text.toString().trim() else "")
                    }
                }
                else {
                    Snackbar.make(act.binding.snackbarLayoutContainer,
                        "Agree the Terms and Conditions to proceed.", Snackbar.LENGTH_SHORT).show()
                }
            }

            // SliderCourseActivity - dismiss dialog
            23 -> {
                val act = target as SliderCourseActivity
                act.dialog.dismiss()
            }

            // StoreSearchActivity - back
            24 -> {
                val act = target as StoreSearchActivity
                act.onBackPressed()
            }

            // TeacherDetailsActivity
            25 -> {
                val act = target as TeacherDetailsActivity

                act.couponLayout.visibility = View.VISIBLE
            }

            // TestActivity
            26 -> {
                val act = target as TestActivity

                // Builds fresh RelativeLayout params: full width, content height and a dp5 margin
                // on all sides. These replace whatever size and rules the PDF layout had before.
                val params = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val px5 = act.resources.getDimensionPixelSize(R.dimen.dp5)
                params.setMargins(px5, px5, px5, px5)

                act.pdfViewLayout.layoutParams = params
                act.pdfViewLayout.requestLayout()

                // Hides the result layout after the PDF layout is resized, so the PDF view takes
                // its place.
                act.testResultLayout.visibility = View.GONE
            }

            // UpTeacherDetailsActivity - dismiss dialog
            27 -> {
                val act = target as UpTeacherDetailsActivity

                act.dialog.dismiss()
            }

            // UploadImageActivity - upload
            28 -> {
                val act = target as UploadImageActivity

                // Read the display name and size of the picked file
                var metaData: MediaModel? = null
                // selectedImage must be non-null. The query asks only for the display name and
                // size. If several rows come back, metaData holds the last one, and a null cursor
                // leaves metaData null.
                act.contentResolver.query(act.selectedImage!!,
                    arrayOf("_display_name", "_size"), null, null, null, null)?.use { cursor ->
                    val nameIndex = cursor.getColumnIndexOrThrow("_display_name")
                    val sizeIndex = cursor.getColumnIndexOrThrow("_size")
                    while (cursor.moveToNext()) {
                        val name = cursor.getString(nameIndex)
                        val size = cursor.getInt(sizeIndex)
                        Logger.debug("$name - $size")
                        metaData = MediaModel(name, size)
                    }
                }

                // The extension is taken from the last dot in the name, so "photo.jpg" gives
                // ".jpg". A name with no dot gives index 0, so the whole name is sent. With no
                // metadata, ".png" is used. imageInputStream must be non-null.
                act.viewModel.uploadImage(act, act.imageInputStream!!, when (val model = metaData) {
                    null -> ".png"
                    else -> model.name.substring(model.name.lastIndexOf('.')
                        .takeIf { it != -1 } ?: 0) })
            }

            // VideoDownloadActivity - send comment
            else -> {
                val act = target as VideoDownloadActivity
                val comment = act.binding.commentInput.text.toString()

                // A blocked user, an empty comment and the cooldown are checked in that order, and
                // each shows its own toast.
                if (!act.currentUser.isUserBlocked()) {
                    if (comment.isNotEmpty()) {
                        if (act.isAbleToComment) {
                            // The flag is cleared before sending and set back by a Handler after
                            // COMMENT_DELAY milliseconds. Taps during that time get the wait toast
                            // instead.
                            act.isAbleToComment = false

                            Handler().postDelayed({
                                act.isAbleToComment = true
                            }, Constants.COMMENT_DELAY.toLong())

                            // The comment is sent with the DEFAULT_ID from CommentDefaults and an
                            // empty list. Its posted time is set locally right after the send call
                            // and is used for the entry added to the list.
                            val commentModel = RecordedCommentModel(act.sessionManager.getUserId(),
                                act.sessionManager.getName(), comment, CommentDefaults.DEFAULT_ID, ArrayList())
                            act.viewModel.sendRecordedComment(commentModel, act.callback)
                            commentModel.setPostedAt(System.currentTimeMillis())

                            val commentMap = ArrayMap<String, RecordedCommentModel>()
                            commentMap[""] = commentModel
                            // Inserted at index 0 so the new comment shows first. The adapter
                            // receives the whole list and the input is cleared.
                            act.activeComments.add(0, commentMap)
                            act.commentAdapter.updateList(act.activeComments)
                            act.binding.commentInput.setText("")
                        }
                        else Toast.makeText(act, String.format(
                            act.resources.getString(R.string.wait_30secs), Constants.COMMENT_DELAY / 1000),
                            Toast.LENGTH_SHORT).show()
                    }
                    else {
                        Toast.makeText(act, act.resources.getString(R.string.enter_comment_first),
                            Toast.LENGTH_SHORT).show()
                    }
                }
                else {
                    Toast.makeText(act, act.resources.getString(R.string.comment_disabled),
                        Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
