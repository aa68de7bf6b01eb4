/*
 * Routes a single View.OnClickListener to one screen-specific action, chosen by an integer id
 * fixed at construction and applied to the target object passed alongside it. Each click runs
 * exactly one branch of the when, and that branch casts target to the type it expects, so a
 * mismatched pair fails at click time rather than at construction. The branches toggle visibility
 * and screen orientation, validate forms, start payments and downloads, and launch other
 * activities. Toggle state such as fullscreen or timer flags lives on the target itself, so each
 * click acts on what the previous click stored. The handler keeps nothing between clicks beyond
 * its two constructor values.
 */
package com.amplifyframework.devmenu

import adapters.CaAdapter
import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.appx.core.activity.AadharActivity
import com.appx.core.activity.AlarmSetActivity
import com.appx.core.activity.CartActivity
import com.appx.core.activity.CategorizedCourseActivity
import com.appx.core.activity.CounsellingActivity
import com.appx.core.activity.CourseInstallmentActivity
import com.appx.core.activity.DownloadsActivity
import com.appx.core.activity.Exo2Activity
import com.appx.core.activity.InstructorSearchActivity
import com.appx.core.activity.LivePlayer1Activity
import com.appx.core.activity.MyCourseActivity
import com.appx.core.activity.MyPurchaseActivity
import com.appx.core.activity.NewPDFViewerActivity
import com.appx.core.activity.NewSignUpActivity
import com.appx.core.activity.OTPAuthenticationActivity
import com.appx.core.activity.OTPSignInActivity
import com.appx.core.activity.OpeningActivity
import com.appx.core.activity.PDFDynamicCategoryActivity
import com.appx.core.activity.PdfViewerActivity
import com.appx.core.activity.PreferenceCategoryActivity
import com.appx.core.activity.SignInActivity
import com.appx.core.activity.SliderCourseWrapper
import com.appx.core.activity.StoreSearchActivity
import com.appx.core.activity.StudyMaterialActivity
import com.appx.core.activity.TestActivity
import com.appx.core.activity.TestSectionActivity
import com.appx.core.activity.TestimonialActivity
import com.appx.core.activity.UpTeacherDetailsActivity
import com.appx.core.activity.UploadImageActivity
import com.appx.core.activity.VideoDownloadActivity
import com.appx.core.activity.YoutubePlayerActivity
import com.appx.core.model.CourseModel
import com.appx.core.model.NewDownloadModel
import com.appx.core.model.NewSignUpPostModel
import com.appx.core.model.PaymentType
import com.appx.core.model.PurchaseNotificationModel
import com.appx.core.model.PurchaseType
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import config.LoginConfig
import app.coursedetail.CaListFragment
import app.coursedetail.WebViewFragment
import live.teachextra.android.R
import logging.Logger
import navigation.FragmentNavigator
import utils.AppUtils
import validation.Validator
import java.util.Objects

/**
 * One click listener serves many screens. id picks the branch, and target must be the type that branch
 * casts to, or the click throws ClassCastException. Any id outside 0..28 falls to the last branch,
 * which expects a CaAdapter.CaViewHolder.
 */
class ScreenClickHandler(@JvmField val target: Any, @JvmField val id: Int) : View.OnClickListener {

    /**
     * The clicked view is passed on only for id 0; every other branch works from target alone, so
     * one handler can be attached to any view.
     */
    override fun onClick(view: View) {
        when (id) {
            // Unlike the other branches, this one hands both the fragment and the clicked view to
            // DevMenuLogsFragment.O, which decides what happens.
            0 -> DevMenuLogsFragment.O((target as DevMenuLogsFragment), view)
            1 -> run {
                val instance = target as AadharActivity
                // Hides the header and reveals the container in one step; nothing in this branch
                // reverses it.
                instance.binding.header.visibility = View.GONE
                instance.binding.container.visibility = View.VISIBLE
            }
            2 -> AlarmSetActivity.onAlarmButtonClick((target as AlarmSetActivity))
            3 -> run {
                val instance = target as CartActivity
                // The dialog is dismissed first, then payment starts from the orderModel the
                // activity holds at click time.
                instance.paymentDialog.dismiss()
                instance.viewModel.initiatePayment(instance, instance.orderModel)
            }
            4 -> run {
                val instance = target as CategorizedCourseActivity
                // Treats the click as a back press, so the activity's own back handling decides
                // the outcome.
                instance.onBackPressed()
            }
            5 -> run {
                val instance = target as CounsellingActivity
                // paymentsDialog must already exist, because the !! throws otherwise; the payment
                // always uses PaymentType.RAZORPAY with the price of selectedModel.
                instance.paymentsDialog!!.dismiss()
                instance.viewModel.startPaymentApi(instance, instance.firstId, instance.secondId, instance.selectedModel.getCPrice(), PaymentType.RAZORPAY)
            }
            6 -> run {
                val instance = target as CourseInstallmentActivity
                // Only shows the options layout; hiding it again is left to other code.
                instance.paymentDialogBinding.optionsLayout.visibility = View.VISIBLE
            }
            7 -> run {
                val instance = target as Exo2Activity
                // isFullScreen holds the mode the previous click produced, so each click flips
                // between the two layouts below and stores the new mode at the end of its path.
                if (instance.isFullScreen) {
                    // Leaving fullscreen restores the enter icon and the action bar, hands
                    // orientation back to the system, and fits the video inside a full-width view
                    // whose height comes from the potrairtsize2 dimension.
                    instance.fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(instance, R.drawable.exo_controls_fullscreen_enter))
                    if (instance.supportActionBar != null) {
                        instance.supportActionBar!!.show()
                    }
                    instance.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    (instance.binding.playerView as PlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    // The cast requires the player view to sit in a RelativeLayout; reassigning
                    // the edited params makes the view lay itself out again.
                    val layoutParams = instance.binding.playerView.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    layoutParams.height = instance.resources.getDimensionPixelSize(R.dimen.potrairtsize2)
                    instance.binding.playerView.layoutParams = layoutParams
                    instance.isFullScreen = false
                } else {
                    // Entering fullscreen shows the exit icon, hides the action bar, locks
                    // orientation to landscape in whichever direction the sensor reports, and
                    // stretches the player to match its parent in both dimensions.
                    instance.fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(instance, R.drawable.exo_icon_fullscreen_exit))
                    if (instance.supportActionBar != null) {
                        instance.supportActionBar!!.hide()
                    }
                    instance.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    // Phones use whatever resize mode AppUtils.getResizeMode returns; tablets fix
                    // the width and let the height follow the aspect ratio.
                    if (!AppUtils.isTablet(instance)) {
                        (instance.binding.playerView as PlayerView).resizeMode = AppUtils.getResizeMode()
                    } else {
                        (instance.binding.playerView as PlayerView).resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                    }
                    val layoutParams2 = instance.binding.playerView.layoutParams as RelativeLayout.LayoutParams
                    layoutParams2.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    layoutParams2.height = RelativeLayout.LayoutParams.MATCH_PARENT
                    instance.binding.playerView.layoutParams = layoutParams2
                    instance.isFullScreen = true
                }
            }
            8 -> run {
                val instance = target as InstructorSearchActivity
                (instance.binding.searchInput as EditText).setText("")
                // After the search text is cleared, the result list is swapped out for the footer.
                instance.binding.footer.visibility = View.VISIBLE
                instance.binding.list.visibility = View.GONE
            }
            9 -> run {
                val contentBinding = (target as LivePlayer1Activity).viewBinding.content.binding
                // The list's current visibility is the toggle state: VISIBLE collapses it, and
                // anything else, GONE or INVISIBLE, expands it.
                if (contentBinding.recyclerView.visibility == View.VISIBLE) {
                    // A rotation of 360 degrees draws the icon the same way as 0, while 180 turns
                    // it over, so the icon points opposite ways in the collapsed and expanded
                    // states.
                    contentBinding.expandIcon.rotation = 360.0f
                    contentBinding.recyclerView.visibility = View.GONE
                } else {
                    contentBinding.expandIcon.rotation = 180.0f
                    contentBinding.recyclerView.visibility = View.VISIBLE
                }
            }
            10 -> run {
                val tabsController = (target as MyCourseActivity).tabsController
                // Throws NullPointerException straight away if tabsController is null, before any
                // of its fields are read.
                Objects.requireNonNull(tabsController)
                // Switches tabs only when openTab is non-empty and names an existing tab; the page
                // index is that name's position, so tabNames [A, B, C] with openTab B selects page
                // 1. target is smart-cast to MyCourseActivity by the cast above.
                if (!AppUtils.isNullOrEmpty(target.openTab) && tabsController.tabNames.contains(target.openTab)) {
                    (tabsController.binding.viewPager as ViewPager).currentItem = tabsController.tabNames.indexOf(target.openTab)
                }
            }
            // Only shows the empty view; no list state is checked here.
            11 -> (target as MyPurchaseActivity).binding.emptyView.visibility = View.VISIBLE
            12 -> run {
                val instance = target as NewPDFViewerActivity
                // As in the video branch, isFullScreen records the current mode: the icon and
                // orientation are set for the opposite mode, and the flag is flipped once
                // afterwards for both paths.
                if (instance.isFullScreen) {
                    (instance.binding.fab as ExtendedFloatingActionButton).setIcon(ResourcesCompat.getDrawable(instance.resources, R.drawable.youtube_normal_icon, instance.theme))
                    instance.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                } else {
                    (instance.binding.fab as ExtendedFloatingActionButton).setIcon(ResourcesCompat.getDrawable(instance.resources, R.drawable.youtube_fullscreen_icon, instance.theme))
                    instance.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }
                instance.isFullScreen = !instance.isFullScreen
            }
            13 -> run {
                val instance = target as NewSignUpActivity
                val binding = instance.binding
                // The terms checkbox gates everything: when it is unchecked, no field is read and
                // only the terms message is shown.
                if ((binding.termsCheckbox as CheckBox).isChecked()) {
                    val first  = (binding.firstName as EditText).getText().toString().trim()
                    val last   = (binding.lastName as EditText).getText().toString().trim()
                    val phone  = (binding.phone as EditText).getText().toString().trim()
                    val email  = (binding.email as EditText).getText().toString().trim()
                    val pass   = java.lang.String.valueOf((binding.password as TextInputEditText).getText()).trim()
                    val gender = (binding.gender as Spinner).getSelectedItem().toString()
                    val dob    = (binding.dob as EditText).getText().toString().trim()
                    val weight = (binding.weight as EditText).getText().toString().trim()
                    val height = (binding.height as EditText).getText().toString().trim()
                    // Checks run in field order and stop at the first failure, so each click shows
                    // at most one message. An empty first name together with a bad email reports
                    // only the first name. postModel is built only when all nine checks pass.
                    val isValid = if (!Validator.isRequired(first)) {
                        instance.showMessage("First Name is required")
                        false
                    } else if (!Validator.isRequired(last)) {
                        instance.showMessage("Last Name is required")
                        false
                    } else if (!Validator.isValidPhone(phone)) {
                        instance.showMessage("Invalid Phone Number")
                        false
                    } else if (!Validator.isValidEmail(email)) {
                        instance.showMessage("Invalid Email")
                        false
                    } else if (!Validator.isNotEmpty(pass)) {
                        instance.showMessage("Invalid Password")
                        false
                    } else if (!Validator.isNotEmpty(gender)) {
                        instance.showMessage("Gender is required")
                        false
                    } else if (!Validator.isNotEmpty(dob)) {
                        instance.showMessage("Date of birth is required")
                        false
                    } else if (!Validator.isNotEmpty(weight)) {
                        instance.showMessage("Weight is required")
                        false
                    } else if (!Validator.isNotEmpty(height)) {
                        instance.showMessage("Height is required")
                        false
                    } else {
                        // The full name is first and last joined by one space; the three empty
                        // strings fill constructor slots that this form does not collect.
                        instance.postModel = NewSignUpPostModel(email, pass, phone, "$first $last", "", "", "", gender, height, weight, dob)
                        true
                    }
                    if (isValid) {
                        // Shows progress and disables the submit button before the request so
                        // further clicks cannot send the sign-up again; nothing in this branch
                        // re-enables the button.
                        binding.progressBar.visibility = View.VISIBLE
                        binding.submitButton.isEnabled = false
                        binding.submitButton.isClickable = false
                        instance.viewModel.signUpWithExtraFields(instance, instance, instance.postModel)
                    }
                } else {
                    instance.showMessage("Agree the Terms and Conditions to proceed.")
                }
            }
            14 -> run {
                val instance = target as OTPAuthenticationActivity
                // The resend text is disabled before a new OTP is requested, and nothing in this
                // branch enables it again.
                instance.binding.resendText.isEnabled = false
                instance.otpHelper.getOTP(instance.phoneNumber, instance)
            }
            15 -> run {
                val instance = target as OTPSignInActivity
                val intent = Intent(instance, SignInActivity::class.java)
                // Unlike the OpeningActivity branch, this activity is not finished, so back
                // navigation returns to it.
                intent.putExtra("otp", true)
                instance.startActivity(intent)
            }
            16 -> run {
                val instance = target as OpeningActivity
                // With OTP login on, OTPSignInActivity opens with an "activity" extra naming
                // SignInActivity, and the opening screen stays on the back stack. Otherwise
                // SignInActivity opens and the opening screen finishes, so back does not return to
                // it.
                if (LoginConfig.isOtpLoginEnabled()) {
                    val intent = Intent(instance, OTPSignInActivity::class.java)
                    intent.putExtra("activity", "SignInActivity")
                    instance.startActivity(intent)
                } else {
                    instance.startActivity(Intent(instance, SignInActivity::class.java))
                    instance.finish()
                }
            }
            17 -> (target as PDFDynamicCategoryActivity).loadingView.visibility = View.VISIBLE
            18 -> run {
                val instance = target as PdfViewerActivity
                // The loading flag is cleared and the progress is hidden before a path is chosen,
                // even on the path that only asks for permission.
                instance.isLoading = false
                val pdfName = instance.pdfName
                val pdfUrl = instance.pdfUrl

                instance.binding.downloadProgress.visibility = View.GONE
                // On API 33 and later no storage permission is checked. Below that,
                // READ_EXTERNAL_STORAGE must already be granted; otherwise the last path either
                // shows a toast or requests the permission.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)) {
                    val downloadModel = try {
                        // If getSelectedCourseModel throws any Exception, the model is built with
                        // an empty expiry date and an empty course id, so the PDF is still handed
                        // on without course data.
                        val selectedCourseModel: CourseModel = instance.courseHelper.getSelectedCourseModel()
                        NewDownloadModel("0", pdfUrl, "", pdfName, AppUtils.getFilePath(instance.userPrefs.getFolderName(), instance), "pdf", "0", instance.pdfId, selectedCourseModel.getExpiryDate(), selectedCourseModel.getId(), "-1")
                    } catch (e: Exception) {
                        NewDownloadModel("0", pdfUrl, "", pdfName, AppUtils.getFilePath(instance.userPrefs.getFolderName(), instance), "pdf", "0", instance.pdfId, "", "", "-1")
                    }
                    // As below, an encrypted PDF's model carries the flag and its key.
                    if (!AppUtils.isNullOrEmpty(instance.encryptionKey)) {
                        downloadModel.setEncryption("1")
                        downloadModel.setKey(instance.encryptionKey)
                    }
                    // The model is stored in downloadManager before the screen closes, and
                    // DownloadsActivity opens with extra "tab" = 1. finish only marks the activity
                    // to close, so startActivity on the following line still launches from it.
                    instance.downloadManager.setLatestPdfDownloadModel(downloadModel)
                    val intent2 = Intent(instance, DownloadsActivity::class.java)
                    intent2.putExtra("tab", 1)
                    instance.finish()
                    instance.startActivity(intent2)
                } else if ((ContextCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                    val downloadModel = try {
                        val selectedCourseModel: CourseModel = instance.courseHelper.getSelectedCourseModel()
                        NewDownloadModel("0", pdfUrl, "", pdfName, AppUtils.getFilePath(instance.userPrefs.getFolderName(), instance), "pdf", "0", instance.pdfId, selectedCourseModel.getExpiryDate(), selectedCourseModel.getId(), "-1")
                    } catch (e2: Exception) {
                        NewDownloadModel("0", pdfUrl, "", pdfName, AppUtils.getFilePath(instance.userPrefs.getFolderName(), instance), "pdf", "0", instance.pdfId, "", "", "-1")
                    }
                    if (!AppUtils.isNullOrEmpty(instance.encryptionKey)) {
                        downloadModel.setEncryption("1")
                        downloadModel.setKey(instance.encryptionKey)
                    }
                    instance.downloadManager.setLatestPdfDownloadModel(downloadModel)
                    val intent3 = Intent(instance, DownloadsActivity::class.java)
                    intent3.putExtra("tab", 1)
                    instance.finish()
                    instance.startActivity(intent3)
                } else {
                    // When Android reports that a rationale should be shown, a long toast appears
                    // and no request is made. Otherwise the permission is requested with code
                    // 10011, which the activity's onRequestPermissionsResult receives.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(instance, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(instance, instance.resources.getString(R.string.storage_permission), Toast.LENGTH_LONG).show()
                    } else {
                        ActivityCompat.requestPermissions(instance, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 10011)
                    }
                }
            }
            19 -> run {
                Objects.requireNonNull(target as PreferenceCategoryActivity)
            }
            20 -> run {
                // Works through the activity held by the wrapper, not through the wrapper itself.
                val activity = (target as SliderCourseWrapper).activity
                // A purchase notification for the course is saved with PurchaseType.Course before
                // the course is opened by its id.
                AppUtils.savePurchaseNotification(activity, PurchaseNotificationModel(activity.course.getCourseName(), activity.course.getId(), activity.course.getCourseThumbnail(), activity.course.getTest_series_id(), PurchaseType.Course))
                activity.openCourse(activity.course.getId())
            }
            21 -> run {
                val instance = target as StudyMaterialActivity
                // Opens store search on top of this screen without finishing it.
                instance.startActivity(Intent(instance, StoreSearchActivity::class.java))
            }
            22 -> run {
                val instance = target as TestActivity
                // isRunning is the toggle. The running path cancels the timer and clears the flag
                // here; the other path sets no flag itself, so isRunning becomes true only if
                // startTimer sets it.
                if (instance.isRunning) {
                    instance.timer.cancel()
                    instance.isRunning = false
                    instance.playPauseButton.setImageResource(R.drawable.ic_play_icon)
                } else {
                    instance.startTimer()
                    instance.playPauseButton.setImageResource(R.drawable.ic_pause)
                }
            }
            23 -> run {
                val instance = target as TestSectionActivity
                // Nothing happens unless shouldStart is true. Then TestActivity opens with extra
                // "id" = testId, plus "isQuizTestSeries" = true only for quizzes, and this screen
                // finishes.
                if (instance.shouldStart) {
                    val listActivity = Intent(instance.context, TestActivity::class.java).putExtra("id", instance.testId)
                    if (instance.isQuiz) {
                        listActivity.putExtra("isQuizTestSeries", true)
                    }
                    instance.startActivity(listActivity)
                    instance.finish()
                }
            }
            24 -> run {
                // rating collector
                val instance = target as TestimonialActivity
                val userId = instance.userPrefs.getUserId()
                val binding = instance.binding
                // The rating is truncated by toInt, so 3.5 stars becomes 3 and 0.5 becomes 0,
                // which then fails the rating check below.
                val rating = (binding.ratingBar as RatingBar).getRating().toInt()
                val review = (binding.reviewInput as EditText).getText().toString()
                // The review is not trimmed, so a review of only spaces passes this check. The
                // review is checked before the rating, so when both are missing only the review
                // toast appears.
                if (review.isEmpty()) {
                    Toast.makeText(instance, "Please enter a review", Toast.LENGTH_SHORT).show()
                } else if (rating == 0) {
                    Toast.makeText(instance, "Please enter a rating", Toast.LENGTH_SHORT).show()
                } else {
                    Logger.debug("Rating - %s | Review - %s", rating, review)
                    instance.testimonialViewModel.postTestimonial(userId, rating, review, instance)
                }
            }
            // Only reveals the content layout.
            25 -> (target as UpTeacherDetailsActivity).contentLayout.visibility = View.VISIBLE
            26 -> run {
                val instance = target as UploadImageActivity
                // Hides the container and shows the footer, the reverse of the swap in the
                // AadharActivity branch.
                instance.binding.container.visibility = View.GONE
                instance.binding.footer.visibility = View.VISIBLE
            }
            27 -> run {
                val instance = target as VideoDownloadActivity
                // downloadType is set to "2" before the permission check, so it is stored even
                // when the download does not start on this click.
                instance.downloadType = "2"
                // Same permission flow as the PDF branch: on API 33 and later the download starts
                // at once, older versions need READ_EXTERNAL_STORAGE, and the rationale toast here
                // is short rather than long.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    instance.startDownload(instance.videoUrl)
                } else if (ContextCompat.checkSelfPermission(instance, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    instance.startDownload(instance.videoUrl)
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(instance, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(instance, instance.resources.getString(R.string.storage_permission), Toast.LENGTH_SHORT).show()
                    } else {
                        ActivityCompat.requestPermissions(instance, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 10011)
                    }
                }
            }
            28 -> run {
                val instance = target as YoutubePlayerActivity
                // With a video id, the link is a YouTube watch address built from that id;
                // otherwise the stored url is shared as it is.
                val url = if (instance.hasVideoId) {
                    "https://www.youtube.com/watch?v=" + instance.videoId
                } else instance.url
                // The share text is assembled in order: the left string formatted with a name
                // argument, the title in double quotes, the right string, a newline, the watch
                // label and url, another newline, then the download line.
                AppUtils.shareText(instance, instance.application.resources.getString(R.string.share_video_l, "Example Academy") + " \"" + instance.videoTitle + "\" " + instance.application.resources.getString(R.string.share_video_r) + "\n" + instance.application.resources.getString(R.string.share_video_watch) + " " + url + "\n" + instance.application.resources.getString(R.string.download_the))
            }
            else -> run {
                // Every id not listed above ends up here, so target must be a
                // CaAdapter.CaViewHolder.
                val holder = target as CaAdapter.CaViewHolder
                // The button is disabled at once, and a DelayedAction built from the holder and 15
                // is posted to this thread's looper to run 2500 ms later, whatever the checks
                // below decide.
                holder.button.isEnabled = false
                Handler().postDelayed(androidx.activity.DelayedAction(holder, 15), 2500)
                // Skips navigation when the adapter has no listener, or when the holder is no
                // longer bound and getAdapterPosition returns NO_POSITION, so items is never
                // indexed with -1.
                if (holder.adapter.listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    val adapter = holder.adapter
                    val listener = adapter.listener
                    val item = adapter.items[holder.getAdapterPosition()]
                    // The listener must be a CaListFragment. Its context is used to put a
                    // WebViewFragment for the item's PDF link into fragment_container under the
                    // tag "WebViewFragment".
                    val fragment: Fragment = listener as CaListFragment
                    Logger.debug("onViewClick")
                    FragmentNavigator.replaceFragment(fragment.context, R.id.fragment_container, WebViewFragment.newInstance(item.getPdfLink()), "WebViewFragment")
                }
            }
        }

    }

}
