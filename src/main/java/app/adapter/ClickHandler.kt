/*
 * Routes clicks from many screens through one View.OnClickListener: the integer id chosen at
 * construction picks a branch, and that branch casts target to the type it expects, so a
 * mismatched pair fails with ClassCastException on click. Ids 0 to 28 each have their own branch,
 * and every other id falls to the last one, which expects a TestSolutionFragment. Several branches
 * only forward the click to a view of a binding or holder, while others toggle views, validate
 * input, build a dialog, or start activities and fragment transactions. The handler keeps no state
 * of its own; each branch works on target, so whatever target holds must be set up before the
 * click.
 */
package app.adapter

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import utils.AppUtils
import text.EditTextUtils
import logging.Logger
import app.coursedetail.AudioDoubtFragment
import app.coursedetail.CouponApplyListener
import app.coursedetail.CouponSubmitListener
import app.coursedetail.CourseFragment
import app.coursedetail.CustomDoubtsFragment
import app.coursedetail.DoubtsFragment
import app.coursedetail.ErrorFragment
import app.coursedetail.FolderCourseDetailFragment
import app.coursedetail.ImageDoubtFragment
import app.coursedetail.ImageDoubtsFragment
import app.coursedetail.PaymentFragment
import app.coursedetail.PincodeFragment
import app.coursedetail.ProductDetailFragment
import app.coursedetail.ProductFragment
import app.coursedetail.QuestionPagerFragment
import app.coursedetail.RequestFormFragment
import app.coursedetail.SolutionPredicate
import app.coursedetail.TabHostFragment
import app.coursedetail.TestSolutionFragment
import com.appx.core.activity.CustomAppCompatActivity
import app.adapter.ArticleListAdapter.ArticleViewHolder
import app.adapter.TestSectionAdapter.SectionViewHolder
import app.ui.binding.NewCourseDetailFragmentLayoutBinding
import app.ui.binding.CardItemBinding
import app.ui.binding.CourseEBookBinding
import app.ui.binding.CourseUpsellBinding
import app.ui.binding.ActivityYoutubePlayer2Binding
import app.ui.binding.ViewHolderBinding
import com.appx.core.activity.FolderNewCourseDetailActivity
import com.appx.core.activity.SliderCourseActivity
import com.appx.core.model.ProductDataItem
import com.appx.core.model.RequestFormPostModel
import com.appx.core.model.TestQuestionSolutionModel
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import live.teachextra.android.R

/**
 * Every branch begins with an unchecked as cast of target, so target and id must be paired by the
 * caller; there is no fallback when the runtime type does not match.
 */
class ClickHandler(
    val target: Any,
    val id: Int
) : View.OnClickListener {

    /**
     * The branches form one if/else-if chain, so exactly one runs per click. The clicked view v is
     * never read, so the handler behaves the same whichever view it is attached to.
     */
    override fun onClick(v: View) {

        // -------------------- ID = 0 --------------------
        if (id == 0) {
            // The holder's adapter supplies the context, the article list, the type and the
            // hosting activity used below; target.position() picks the article for this row.
            target as ArticleViewHolder
            val p = target.adapter

            // Sharing runs when write-storage permission is already granted, or on Android 10 and
            // later, where that permission is never granted any more. Otherwise permission is
            // requested and nothing is shared, so the user has to tap again after granting.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
                    p.context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {

                // The message is a localized heading, the quoted article title, the PDF link on
                // its own line, then a closing string. A type of "Daily" (any case) uses the
                // heading formatted with the app's name; every other type uses the monthly
                // heading.
                val text =
                    (
                            if (p.type.equals("Daily", ignoreCase = true))
                                p.context.resources.getString(
                                    R.string.daily_article_l,
                                    p.context.getString(R.string.app_name)
                                )
                            else
                                p.context.resources.getString(
                                    R.string.monthly_article_l
                                )
                            )+
                            " \"" + p.articles[target.position()].title + "\" \n" +
                            p.articles[target.position()].pdfLink + "\n" +
                            p.context.resources.getString(R.string.download_the)

                Logger.debug("Link - %s", p.articles[target.position()].pdfLink)
                Logger.debug("text - %s", text)

                AppUtils.shareText(p.context, text)

            } else {
                // Request code 9 is what the activity's permission-result callback receives. The
                // share is not retried here after the user answers.
                ActivityCompat.requestPermissions(
                    p.activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    9
                )
            }
        }

        // -------------------- ID = 1 --------------------
        else if (id == 1) {
            target as ExamViewHolder
            // The ?. call skips the exam when dailyFragment is null, so the click then has no
            // effect; otherwise the exam at this row's position is shown.
            target.fragment.dailyFragment?.showExam(target.fragment.exams[target.position()])
        }

        // -------------------- ID = 2 --------------------
        else if (id == 2) {
            target as VideoViewHolder
            // callOnClick runs only the root's own listener, without the click sound and
            // accessibility event that performClick adds in branches such as id 3.
            target.binding.root.callOnClick()
        }

        // -------------------- ID = 3 --------------------
        else if (id == 3) {
            target as ChapterViewHolder
            // Forwards to the holder's button, so tapping this view and tapping the button run the
            // same listener.
            target.binding.button.performClick()
        }

        // -------------------- ID = 4 --------------------
        else if (id == 4) {
            target as ActivityYoutubePlayer2Binding
            target.text.callOnClick()
        }

        // -------------------- ID = 5 --------------------
        else if (id == 5) {
            target as CardItemBinding
            target.card.performClick()
        }

        // -------------------- ID = 6 --------------------
        else if (id == 6) {
            // Only shows a short message built from a string resource; nothing is navigated to or
            // changed.
            target as LiveVideoAdapter
            Toast.makeText(
                target.context,
                target.context.resources.getString(R.string.video_not_live_now),
                Toast.LENGTH_SHORT
            ).show()
        }

        // -------------------- ID = 7 --------------------
        else if (id == 7) {
            target as CourseUpsellBinding
            target.cardRoot.performClick()
        }

        // -------------------- ID = 8 --------------------
        else if (id == 8) {
            target as ViewHolderBinding
            target.root.performClick()
        }

        // -------------------- ID = 9 --------------------
        else if (id == 9) {
            // The cast to View makes callOnClick resolve on View whatever type the binding
            // declares for proceedButton.
            target as CourseEBookBinding
            (target.proceedButton as View).callOnClick()
        }

        // -------------------- ID = 10 --------------------
        else if (id == 10) {
            target as ConfirmDialog
            // Closes the dialog owned by the confirm holder and does nothing else.
            target.dialog.dismiss()
        }

        // -------------------- ID = 11 --------------------
        else if (id == 11) {
            target as NewCourseDetailFragmentLayoutBinding
            target.button.callOnClick()
        }

        // -------------------- ID = 12 --------------------
        else if (id == 12) {
            target as SectionViewHolder
            // The grid's visibility doubles as the expanded state: GONE counts as collapsed, so
            // the grid is shown and the arrow turns up. Any other value, including INVISIBLE,
            // counts as expanded and collapses it with the arrow pointing down.
            if (target.gridRecyclerView.visibility == View.GONE) {
                target.gridRecyclerView.visibility = View.VISIBLE
                target.title.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_arrow_drop_up, 0
                )
            } else {
                target.gridRecyclerView.visibility = View.GONE
                target.title.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_arrow_drop_down, 0
                )
            }
        }

        // -------------------- ID = 13 --------------------
        else if (id == 13) {
            target as DismissDialogHolder
            target.dialog.dismiss()
        }

        // -------------------- ID = 14 --------------------
        else if (id == 14) {
            target as PincodeFragment
            // Only the trimmed length is checked. Example: " 123456 " trims to six characters and
            // goes to verifyPincode, while "12345" or "1234567" shows the snackbar. The trimmed
            // text, not the raw field, is what gets verified.
            if (target.binding.pincode.text.toString().trim().length == 6) {
                // The !! throws if viewModel is still null at click time. The fragment itself is
                // passed along with the pincode.
                target.viewModel!!.verifyPincode(
                    target.binding.pincode.text.toString().trim(),
                    target
                )
            } else {
                Snackbar.make(target.binding.root, "Enter Valid Pincode", Snackbar.LENGTH_LONG)
                    .show()
            }
        }

        // -------------------- ID = 15 --------------------
        else if (id == 15) {
            target as DoubtsFragment
            if (target.hasPurchased()) {
                Toast.makeText(target.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show()
            } else {
                // When storage is accessible, a chooser over an ACTION_PICK intent for any image
                // type is launched through galleryLauncher. Otherwise permission is requested
                // through readStoragePermission, and the picker is not opened on this click.
                if (AppUtils.isStorageAccessible(target.getActivity())) {
                    val intent = Intent()
                    intent.setType("image/*")
                    intent.setAction(Intent.ACTION_PICK)
                    target.galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_image)))
                } else {
                    AppUtils.requestPermission(target.readStoragePermission)
                }
            }
        }

        // -------------------- ID = 16 --------------------
        else if (id == 16) {
            val fragment = target as CourseFragment
            val intent: Intent

            // Non-folder courses open SliderCourseActivity with both the id and a fromCourse flag
            // of true. Folder courses open FolderNewCourseDetailActivity with only the id extra.
            if (!fragment.isFolderCourse) {
                intent = Intent(fragment.context, SliderCourseActivity::class.java)
                intent.putExtra("id", fragment.courseId)
                intent.putExtra("fromCourse", true)
            } else {
                intent = Intent(fragment.context, FolderNewCourseDetailActivity::class.java)
                intent.putExtra("id", fragment.courseId)
            }

            fragment.startActivity(intent)
        }

        // -------------------- ID = 17 --------------------
        else if (id == 17) {
            target as AudioDoubtFragment
            // With no recorded audio, the doubt is posted at once with an empty string. Otherwise
            // the audio is read from its content URI and uploaded first. The second !! throws if
            // the resolver returns no stream.
            if (target.audioUri == null) {
                target.postDoubt("")
            } else {
                target.viewModel.uploadAudio(
                    target.fragment, "",
                    target.requireActivity().contentResolver.openInputStream(target.audioUri!!)!!
                )
            }
        }

        // -------------------- ID = 18 --------------------
        else if (id == 18) {
            target as CustomDoubtsFragment
            // Hides the attachment preview and clears both the URI and the raw data, so neither is
            // left behind after the attachment is removed.
            target.binding.attachmentContainer.visibility = View.GONE
            target.imageUri = null
            target.imageData = null
        }

        // -------------------- ID = 19 --------------------
        else if (id == 19) {
            target as Dialog
            target.dismiss()
        }

        // -------------------- ID = 20 --------------------
        else if (id == 20) {
            target as FolderCourseDetailFragment

            // In this branch isPlaying works as the full-screen flag, not as playback state. When
            // it is true, the branch leaves full screen and sets it to false; the else branch
            // enters full screen and sets it to true.
            if (target.isPlaying) {
                target.fullScreenButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        target.requireActivity(),
                        R.drawable.exo_controls_fullscreen_enter
                    )
                )
                // The activity is cast to CustomAppCompatActivity and asserted with !!. A detached
                // fragment throws a NullPointerException, and another activity type throws a
                // ClassCastException. Only a missing action bar is tolerated.
                if ((target.activity as CustomAppCompatActivity?)!!.supportActionBar != null) {
                    (target.activity as CustomAppCompatActivity?)!!.supportActionBar!!.show()
                }

                // Clearing the system UI flags brings the status and navigation bars back, and
                // UNSPECIFIED hands orientation back to the system.
                target.requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                target.requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

                // The player goes back to the fixed portrait height from R.dimen.potrairtsize3.
                // That height is set on both the player view and its container, so neither keeps
                // the MATCH_PARENT height it had in full screen.
                target.binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                // The cast requires the player view's parent to be a RelativeLayout; any other
                // parent type throws here.
                var params = target.binding.playerView.layoutParams as RelativeLayout.LayoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height =
                    target.resources.getDimensionPixelSize(R.dimen.potrairtsize3)

                target.binding.playerView.layoutParams = params

                // The container's params are changed in place rather than reassigned, so
                // requestLayout is needed for the new height to take effect.
                target.binding.playerLayout.layoutParams.height =
                    target.resources.getDimensionPixelSize(
                        R.dimen.potrairtsize3
                    )
                target.binding.playerLayout.requestLayout()
                target.isPlaying = false

            } else {

                target.fullScreenButton.setImageDrawable(
                    ContextCompat.getDrawable(
                        target.requireActivity(),
                        R.drawable.exo_icon_fullscreen_exit
                    )
                )

                if ((target.activity as CustomAppCompatActivity?)!!.supportActionBar != null) {
                    (target.activity as CustomAppCompatActivity?)!!.supportActionBar!!.hide()
                }

                // Immersive sticky mode combined with the fullscreen and hide-navigation flags
                // hides both system bars. A swipe shows them only for a moment.
                target.requireActivity().window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                // Sensor landscape allows either landscape rotation while keeping the screen out
                // of portrait.
                target.requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

                // In FIXED_HEIGHT mode the video fills the view's height and its width follows
                // from the aspect ratio.
                target.binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
                var params = target.binding.playerView.layoutParams as RelativeLayout.LayoutParams
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT

                target.binding.playerView.layoutParams = params

                target.binding.playerLayout.layoutParams.height =
                    ViewGroup.LayoutParams.MATCH_PARENT
                target.binding.playerLayout.requestLayout()
                target.isPlaying = true
            }
        }

        // -------------------- ID = 21 --------------------
        else if (id == 21) {
            target as PaymentFragment

            // A new bottom sheet is built on every click and stored on the fragment, replacing any
            // earlier one. Its views are looked up only after setContentView, because before that
            // findViewById finds nothing.
            target.couponDialog = BottomSheetDialog(
                target.activity!!
            )
            target.couponDialog.setContentView(R.layout.dialog_payments)

            target.couponDialog.setCanceledOnTouchOutside(true)

            // The looked-up views are stored on the fragment, and the fragment is what the two
            // coupon listeners below receive.
            target.applyCouponView = target.couponDialog.findViewById<TextView>(R.id.apply_coupon)
            target.couponLayout = target.couponDialog.findViewById<LinearLayout>(R.id.coupon_layout)
            target.couponText = target.couponDialog.findViewById<EditText>(R.id.coupon_text)
            target.submitCoupon = target.couponDialog.findViewById<LinearLayout>(R.id.submit_coupon)
            target.couponMessageLayout = target.couponDialog.findViewById<LinearLayout>(R.id.coupon_message_layout)
            target.couponIcon = target.couponDialog.findViewById<ImageView>(R.id.coupon_icon)
            target.couponMessage = target.couponDialog.findViewById<TextView>(R.id.coupon_message)

            // The apply-coupon entry is shown only when couponConfig has discounts enabled;
            // otherwise it is removed from the layout.
            if (target.couponConfig.isDiscountEnabled) target.applyCouponView.visibility =
                View.VISIBLE
            else target.applyCouponView.visibility = View.GONE

            target.applyCouponView.setOnClickListener(CouponApplyListener(target))
            target.submitCoupon.setOnClickListener(CouponSubmitListener(target))

            // The !! requires razorpay_layout to exist in dialog_payments. Its listener gets the
            // fragment and the value 12.
            target.couponDialog.findViewById<LinearLayout>(R.id.razorpay_layout)!!.setOnClickListener(
                RazorpayListener(target, 12)
            )

            if (!target.couponDialog.isShowing()) target.couponDialog.show()
        }

        // -------------------- ID = 22 --------------------
        else if (id == 22) {
            target as ImageDoubtFragment
            target.submitDoubt()
        }

        // -------------------- ID = 23 --------------------
        else if (id == 23) {
            target as ImageDoubtsFragment
            if (target.hasPurchased()) {
                Toast.makeText(target.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show()
            } else {
                if (AppUtils.isStorageAccessible(target.getActivity())) {
                    val intent = Intent()
                    intent.type="image/*"
                    intent.action=Intent.ACTION_PICK
                    target.galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_image)))
                } else {
                    AppUtils.requestPermission(target.readStoragePermission)
                }
            }
        }

        // -------------------- ID = 24 --------------------
        else if (id == 24) {
            target as ErrorFragment?
            throw NullPointerException()
        }

        // -------------------- ID = 25 --------------------
        else if (id == 25) {
            target as TabHostFragment

            // Moves the pager back to its first page.
            target.binding.viewPager.currentItem =
                0
        }

        // -------------------- ID = 26 --------------------
        else if (id == 26) {
            target as ProductFragment

            // The ordered product takes the chosen colors, sizes, price and status from the
            // fragment, and the installment amount and id from the original product. Both objects
            // go into the bundle, so the detail fragment receives the selection alongside the
            // original.
            val orderedProduct = ProductDataItem()
            val productFragment = ProductDetailFragment()

            val b = Bundle()

            orderedProduct.setColors(target.colors)
            orderedProduct.setSizes(target.sizes)
            orderedProduct.setPrice(target.price)
            orderedProduct.setInstallmentAmount(
                target.product.getInstallmentAmount()
            )
            orderedProduct.setId(target.product.getId())
            orderedProduct.setStatus(target.status)

            b.putSerializable("order", orderedProduct)
            b.putSerializable(
                "originalProduct",
                target.product
            )
            productFragment.setArguments(b)


            // replace swaps out whatever fragment is in R.id.frame. No back-stack entry is added,
            // so Back does not undo this transaction. The !! throws if the fragment is detached.
            target.activity!!.supportFragmentManager.beginTransaction().apply {
                replace(R.id.frame, productFragment)
            }.commit()
        }

        // -------------------- ID = 27 --------------------
        else if (id == 27) {
            // position - 1 serves as both the list index and the position passed on. Example: with
            // position 3, questions[2] is shown with 2.
            target as QuestionPagerFragment;
            target.showQuestion(
                target.questions[target.position - 1],
                target.position - 1
            )
        }

        // -------------------- ID = 28 --------------------
        else if (id == 28) {
            target as RequestFormFragment;

            val binding = target.binding ;

            // Fields are checked in the order exam, subject, topic, comment, and only the first
            // missing one is reported. A field counts as missing when either helper finds it empty
            // or its text length is 0. Nothing is posted until all four fields have text.
            when {

                EditTextUtils.isEmpty(binding.examField) ||
                        EditTextUtils.textLength(binding.examField) == 0 -> {
                    target.showError("Exam Field is Missing")
                }

                EditTextUtils.isEmpty(binding.subjectField) ||
                        EditTextUtils.textLength(binding.subjectField) == 0 -> {
                    target.showError("Subject Field is Missing")
                }

                EditTextUtils.isEmpty(binding.topicField) ||
                        EditTextUtils.textLength(binding.topicField) == 0 -> {
                    target.showError("Topic Field is Missing")
                }

                EditTextUtils.isEmpty(binding.commentField) ||
                        EditTextUtils.textLength(binding.commentField) == 0 -> {
                    target.showError("Comment Field is Missing")
                }

                else -> {
                    AppUtils.hideKeyboard(target.activity)
                    // The request carries examId, the four field texts and the stored user id.
                    // Note the constructor order: comment comes before subject and topic. The
                    // keyboard is hidden first.
                    target.viewModel!!.postRequest(
                        target,
                        RequestFormPostModel(
                            target.examId,
                            binding.examField.text.toString(),
                            binding.commentField.text.toString(),
                            binding.subjectField.text.toString(),
                            binding.topicField.text.toString(),
                            target.userPrefs.userId
                        )
                    )
                }
            }
        }

        // -------------------- ELSE --------------------
        else {
            target as TestSolutionFragment

            // Any exception is printed and swallowed, so a failure only stops this click. Fields
            // assigned before the failure keep their new values.
            try {
                // Example: with questionIndex 4, questions[3] is taken, and questionIndex becomes
                // 3 before showSolution runs.
                val question = target.questions[target.questionIndex - 1]
                // Guava's tryFind returns the first solution that SolutionPredicate accepts for
                // this question, or absent, which orNull turns into null.
                val solution = com.google.common.collect.Iterables.tryFind(
                    target.solutions, SolutionPredicate(question, 1)
                ).orNull()

                target.currentQuestion = question
                target.currentSolution = solution

                // An empty TestQuestionSolutionModel stands in for a missing solution, so this
                // path never hands showSolution a null currentSolution.
                if (target.currentSolution == null) target.currentSolution =
                    TestQuestionSolutionModel()

                target.questionIndex--
                target.showSolution()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
