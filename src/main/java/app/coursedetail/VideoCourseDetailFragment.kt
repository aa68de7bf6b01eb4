package app.coursedetail

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.listeners.DialogActionClickListener
import app.listeners.DialogDismissListener
import app.adapter.ActionClickListener
import app.adapter.FacultyAdapter
import app.adapter.FaqAdapter
import app.adapter.FeaturedDiscountAdapter
import app.adapter.ItemActionListener
import app.adapter.ItemClickListener
import app.adapter.PaymentClickListener
import app.adapter.PricingPlansAdapter
import app.adapter.UpSellAdapter
import app.ui.binding.ButtonItemBinding
import app.ui.binding.CourseUpsellBinding
import app.ui.binding.PaymentDialogBinding
import app.ui.binding.CourseEBookBinding
import utils.AppUtils
import app.common.HtmlHelper
import json.JsonHelper
import logging.Logger
import app.callbacks.CoursePurchaseCallbacks
import app.callbacks.PaymentCallbacks
import app.common.FaqCallbacks
import app.common.FacultyCallbacks
import app.common.CourseCallbacks
import app.common.FeaturedDiscountCallbacks
import app.common.DiscountCallbacks

import com.appx.core.activity.CourseExploreActivity
import com.appx.core.activity.CustomAppCompatActivity
import com.appx.core.activity.MainActivity
import com.appx.core.model.AppCategoryDataModel
import com.appx.core.model.CourseModel
import com.appx.core.model.CoursePricingPlansModel
import com.appx.core.model.CourseUpSellModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.DiscountRequestModel
import com.appx.core.model.FAQDataModel
import com.appx.core.model.FacultyDataModel
import com.appx.core.model.FeaturedDiscountDataModel
import com.appx.core.model.PaymentDetailsModel
import com.appx.core.model.PurchaseNotificationModel
import com.appx.core.model.PurchaseType
import com.appx.core.viewmodel.CourseViewModel
import com.appx.core.viewmodel.FAQViewModel
import com.appx.core.viewmodel.FacultyViewModel
import com.appx.core.viewmodel.PaymentViewModel
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetDialog

import live.teachextra.android.R

/**
 * Purchase screen for a video course. Course, FAQ, faculty and payment view models report back
 * through the callback interfaces this fragment implements.
 */
class VideoCourseDetailFragment : BaseFragment(), CoursePurchaseCallbacks, FaqCallbacks, FacultyCallbacks,
    CourseCallbacks, PricingPlansAdapter.PricingPlanListener, UpSellAdapter.UpSellListener,
    FeaturedDiscountCallbacks, DiscountCallbacks {

    private lateinit var binding: ButtonItemBinding
    lateinit var courseViewModel: CourseViewModel
    private lateinit var paymentViewModel: PaymentViewModel
    private lateinit var faqViewModel: FAQViewModel
    private lateinit var facultyViewModel: FacultyViewModel
    private lateinit var faqAdapter: FaqAdapter
    private lateinit var facultyAdapter: FacultyAdapter
    private lateinit var paymentsBinding: PaymentDialogBinding
    private var paymentDialog: BottomSheetDialog? = null
    private var exoPlayer: com.google.android.exoplayer2.ExoPlayer? = null
    /**
     * Study-material choice passed into price totals and checksum/payment calls. Stays 0 unless
     * study material is compulsory, which sets it to 1.
     */
    @JvmField var selectedBookType = defaultIndex
    /**
     * Player volume captured when the player is built, so unmuting restores it rather than a fixed
     * level.
     */
    private var savedVolume = 0f
    private var courseModel: CourseModel? = null
    lateinit var videoCourseDetailFragment: VideoCourseDetailFragment
    private lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    private lateinit var upSellBinding: CourseUpsellBinding
    private lateinit var upSellSelectedItems: ArrayMap<String, String>
    private lateinit var activity: CustomAppCompatActivity

    companion object {
        const val defaultIndex = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.new_course_detail_fragment_layout, container, false)

        // Looks up a child view the layout must contain, failing with the missing view's resource name
        fun <T : View> findRequired(id: Int): T {
            val found: View? = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, id)
            @Suppress("UNCHECKED_CAST")
            return found as T? ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }

        val bottomLayout: RelativeLayout = findRequired(R.id.bottom_layout)
        val courseDetailBanner: ImageView = findRequired(R.id.course_detail_banner)
        val courseDetailBuy: Button = findRequired(R.id.course_detail_buy)
        val courseDetailDescription: TextView = findRequired(R.id.course_detail_description)
        val courseDetailPrice: TextView = findRequired(R.id.course_detail_price)
        val courseDetailVideo: CardView = findRequired(R.id.course_detail_video)
        val courseDetailVideoPlay: ImageView = findRequired(R.id.course_detail_video_play)
        val descriptionLayout: LinearLayout = findRequired(R.id.description_layout)
        val discountRange: TextView = findRequired(R.id.discount_range)
        val dppsCount: TextView = findRequired(R.id.dpps_count)
        val dppssCount: TextView = findRequired(R.id.dppss_count)
        val endTime: TextView = findRequired(R.id.end_time)
        val facultyLayout: LinearLayout = findRequired(R.id.faculty_layout)
        val facultyRecycler: RecyclerView = findRequired(R.id.faculty_recycler)
        val faqLayout: LinearLayout = findRequired(R.id.faq_layout)
        val faqRecycler: RecyclerView = findRequired(R.id.faq_recycler)
        val featuresLayout: LinearLayout = findRequired(R.id.features_layout)
        val free: Button = findRequired(R.id.free)
        val joinNow: Button = findRequired(R.id.join_now)
        val llCount: TextView = findRequired(R.id.ll_count)
        val mrp: TextView = findRequired(R.id.mrp)
        val offers: RecyclerView = findRequired(R.id.offers)
        val scroll: NestedScrollView = findRequired(R.id.scroll)
        val simpleExoPlayerView: PlayerView = findRequired(R.id.simple_exo_player_view)
        val startEndLayout: LinearLayout = findRequired(R.id.start_end_layout)
        val startTime: TextView = findRequired(R.id.start_time)
        val testsCount: TextView = findRequired(R.id.tests_count)
        val volumeControl: ImageView = findRequired(R.id.volume_control)
        val root = view as RelativeLayout
        binding = ButtonItemBinding(
            root, bottomLayout, courseDetailBanner, courseDetailBuy, courseDetailDescription,
            courseDetailPrice, courseDetailVideo, courseDetailVideoPlay, descriptionLayout, discountRange,
            dppsCount, dppssCount, endTime, facultyLayout, facultyRecycler, faqLayout, faqRecycler,
            featuresLayout, free, joinNow, llCount, mrp, offers, scroll, simpleExoPlayerView,
            startEndLayout, startTime, testsCount, volumeControl
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoCourseDetailFragment = this
        this.activity = requireActivity() as CustomAppCompatActivity

        // All view models are scoped to this fragment, so they are recreated along with it.
        courseViewModel = ViewModelProvider(videoCourseDetailFragment).get(CourseViewModel::class.java)
        faqViewModel = ViewModelProvider(videoCourseDetailFragment).get(FAQViewModel::class.java)
        facultyViewModel = ViewModelProvider(videoCourseDetailFragment).get(FacultyViewModel::class.java)
        paymentViewModel = ViewModelProvider(videoCourseDetailFragment).get(PaymentViewModel::class.java)
        // Reading this argument is best effort. A missing or wrong-typed value is swallowed so the
        // screen still opens.
        try {
            val appCategoryDataModel = requireArguments().getSerializable("appCategoryModel") as AppCategoryDataModel
        } catch (ignore: Exception) {
        }
        binding.startEndLayout.visibility = View.GONE
        binding.featuresLayout.visibility = View.GONE
        facultyAdapter = FacultyAdapter()
        androidx.appcompat.widget.a_2.n(LinearLayoutManager.HORIZONTAL, false, binding.facultyRecycler)
        binding.facultyRecycler.adapter = facultyAdapter
        faqAdapter = FaqAdapter()
        androidx.appcompat.widget.a_2.n(LinearLayoutManager.VERTICAL, false, binding.faqRecycler)
        binding.faqRecycler.adapter = faqAdapter
        binding.courseDetailVideoPlay.setOnClickListener(PaymentActionListener(this, 0))
        binding.volumeControl.setOnClickListener(VideoActionListener(this, 0))
        binding.scroll.setOnScrollChangeListener(TeachersAdapter(this, 4))
        binding.simpleExoPlayerView.findViewById<ImageButton>(R.id.exo_pause)!!
            .setOnClickListener(CouponActionListener(this, 0))
        binding.simpleExoPlayerView.findViewById<ImageButton>(R.id.exo_play)!!
            .setOnClickListener(PaymentActionListener(this, 1))
        // Passes the fragment as the callback, so course data reaches this screen only after the
        // views and adapters above exist.
        courseViewModel.getSelectedCourse(videoCourseDetailFragment)
    }

    /**
     * Saves the chosen plan id before branching. Every path below reads it later. Order: upsell
     * sheet if the course has upsells, else the study-material sheet, else the payment sheet
     * directly.
     */
    fun startPurchase(pricingPlanId: String) {
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricingPlanId).apply()
        AppUtils.sendPurchaseNotification(
            fragmentContext,
            PurchaseNotificationModel(courseModel!!.courseName, courseModel!!.id, courseModel!!.courseThumbnail, courseModel!!.test_series_id, PurchaseType.Course)
        )

        // When upsells exist, the study-material step is skipped entirely on this path.
        if (!AppUtils.isEmptyList(courseModel!!.upSellModelList)) {
            val model = courseModel!!
            upSellBinding = CourseUpsellBinding.inflate(layoutInflater)
            val upSellAdapter = UpSellAdapter(this, model, ArrayMap())
            upSellDialog = BottomSheetDialog(fragmentContext, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.relativeRoot)
            upSellDialog.setCanceledOnTouchOutside(true)
            // Cleared on every purchase start so picks from an earlier sheet never leak into the
            // new total.
            upSellSelectedItems = ArrayMap()
            (upSellBinding.upSellRecycler as RecyclerView).layoutManager = LinearLayoutManager(fragmentContext)
            (upSellBinding.upSellRecycler as RecyclerView).adapter = upSellAdapter
            upSellAdapter.differ.submitList(model.upSellModelList)
            // Starts at the bare course price. onUpSellSelectionChanged recomputes it as items are
            // toggled.
            (upSellBinding.finalPrice as TextView).text = StringBuilder("Total Price : ₹ ").append(model.price).toString()
            (upSellBinding.proceed as View).setOnClickListener(ItemActionListener(this, model, 21))
            if (!upSellDialog.isShowing) {
                upSellDialog.show()
            }
        } else if (AppUtils.isStudyMaterialAvailable(courseModel)) {
            // Compulsory study material skips the choice sheet and forces book type 1 into the
            // payment totals.
            if (courseModel!!.studyMaterialCompulsory != null && courseModel!!.studyMaterialCompulsory == "1") {
                selectedBookType = 1
                showPaymentSheet()
                return
            }
            val model = courseModel!!
            val eBookLayout = CourseEBookBinding.inflate(layoutInflater)
            val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            dialog.setContentView(eBookLayout.getRoot()); dialog.setCanceledOnTouchOutside(true)
            (eBookLayout.title as TextView).text = model.studyMaterial.title
            (eBookLayout.price as TextView).text = model.studyMaterial.price
            (eBookLayout.price as TextView).paintFlags = (eBookLayout.price as TextView).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            (eBookLayout.offerPrice as TextView).text = model.studyMaterial.discountPrice
            Glide.with(this)
                .load(model.studyMaterial.image)
                .placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                .error(androidx.core.content.res.ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                .into(eBookLayout.image as ImageView)
            (eBookLayout.skipButton as View).setOnClickListener(ActionClickListener(dialog, this, 21))
            (eBookLayout.proceedButton as View).setOnClickListener(ItemClickListener(dialog, this, 12))
            if (!dialog.isShowing) {
                dialog.show()
            }
        } else {
            showPaymentSheet()
        }
    }

    /**
     * Selections are keyed by upsell id, so re-selecting the same item replaces its price instead
     * of counting it twice.
     */
    override fun onUpSellSelectionChanged(upSellModel: CourseUpSellModel, isSelected: Boolean, courseModel: CourseModel) {
        if (isSelected) {
            upSellSelectedItems.put(upSellModel.id, upSellModel.discountPrice)
        } else {
            upSellSelectedItems.remove(upSellModel.id)
        }
        // Total is recomputed from scratch on every toggle. Example: price "1000" with items at
        // "199" and "299" selected gives 1498. Every price must be an integer string, or toInt
        // throws.
        var updatedPrice = courseModel.getPrice().toInt()
        for (price in upSellSelectedItems.values) {
            updatedPrice += price.toInt()
        }
        androidx.appcompat.widget.a_2.o("Total Price : ₹ ", updatedPrice, upSellBinding.finalPrice as TextView)
    }

    /**
     * Builds a fresh payment sheet on each call and resets the discount model first, so a coupon
     * from a previous sheet is not carried over.
     */
    fun showPaymentSheet() {
        paymentViewModel.resetDiscountModel()
        paymentDialog = BottomSheetDialog(fragmentContext)
        paymentsBinding = PaymentDialogBinding.inflate(layoutInflater)
        paymentDialog!!.setContentView(paymentsBinding.root)
        paymentDialog!!.setCanceledOnTouchOutside(true)
        // With discounts enabled, coupon fields start empty and hidden, leaving only the apply
        // button visible.
        if (paymentViewModel.isDiscountEnabled()) {
            paymentsBinding.couponMessage.text = ""
            (paymentsBinding.couponText as android.widget.EditText).setText("")
            paymentsBinding.couponMessageLayout.visibility = View.GONE
            paymentsBinding.applyCoupon.visibility = View.VISIBLE
        } else {
            paymentsBinding.applyCoupon.visibility = View.GONE
        }
        // Total uses the current selectedBookType, so that value must be set before this sheet is
        // shown.
        AppUtils.bindPaymentDialog(paymentsBinding, PaymentDetailsModel(courseModel!!.priceKicker, courseModel!!.courseThumbnail), courseModel!!.courseName, courseViewModel.getTotalPriceInDouble(courseModel, selectedBookType, 0))
        // A featured discount picked earlier is re-requested here with its coupon code. The result
        // comes back through applyDiscount.
        if (discountModelHolder.getSelectedDiscountModel() != null) {
            val discountModel = DiscountModel(discountModelHolder.getSelectedDiscountModel())
            paymentViewModel.discount(
                videoCourseDetailFragment, DiscountRequestModel(
                    discountModel.couponCode, "", PurchaseType.Course.key.toString(),
                    courseModel!!.id
                )
            )
        }
        paymentDialog!!.setOnDismissListener(DialogDismissListener(this, 3))
        paymentsBinding.applyCoupon.setOnClickListener(PaymentClickListener(this, 19))
        paymentsBinding.submitCoupon.setOnClickListener(CouponActionListener(this, 1))
        paymentsBinding.razorpayLayout.setOnClickListener(PaymentActionListener(this, 2))
        paymentsBinding.razorpayLayout.visibility = View.VISIBLE
        val installmentAmount = courseModel!!.installmentAmount
        // Installment option is hidden when the amount is empty, "-1" or "0". Any other value
        // shows it.
        paymentsBinding.bharatxLayout.visibility =
            if (AppUtils.isEmptyString(installmentAmount)
                || installmentAmount == "-1"
                || installmentAmount == "0"
            ) View.GONE
            else View.VISIBLE
        paymentsBinding.bharatxLayout.setOnClickListener(VideoActionListener(this, 1))
        if (!paymentDialog!!.isShowing) {
            paymentDialog!!.show()
        }
    }

    /**
     * Requires courseModel to be loaded. The dialog is kept in a field so onPricingPlanSelected
     * can dismiss it.
     */
    fun showPricingPlans() {
        val adapter = PricingPlansAdapter(courseModel!!, this)
        pricingPlansDialog = BottomSheetDialog(fragmentContext, R.style.SheetDialog)
        val binding = androidx.fragment.app.d0_2.n(layoutInflater)
        pricingPlansDialog.setContentView(binding.l())
        (binding.z as RecyclerView).layoutManager = LinearLayoutManager(activity)
        (binding.z as RecyclerView).adapter = adapter
        if (!pricingPlansDialog.isShowing) {
            pricingPlansDialog.show()
        }
    }

    /**
     * Fills every section from one course. Also starts the FAQ, faculty and featured-discount
     * lookups, whose results arrive through the show* callbacks.
     */
    override fun showCourseDetails(courseModel: CourseModel) {
        this.courseModel = courseModel
        // Runs before the banner and price setup. With an empty demo URL the video card is hidden.
        initializePlayer(courseModel.courseDemoVideo)
        if (AppUtils.isEmptyString(courseModel.courseThumbnail)) {
            binding.courseDetailBanner.visibility = View.GONE
        } else {
            AppUtils.loadImage(fragmentContext, binding.courseDetailBanner, courseModel.courseThumbnail)
        }
        faqViewModel.getFAQs(courseModel.id, videoCourseDetailFragment, false)
        facultyViewModel.getFaculties(courseModel.id, videoCourseDetailFragment, false)
        binding.llCount.text = courseModel.videoCount
        binding.dppsCount.text = courseModel.pdfCount
        binding.dppssCount.text = courseModel.pdfCount
        binding.testsCount.text = courseModel.testCount
        binding.startTime.text = if (!AppUtils.isEmptyString(courseModel.startDate)) StringBuilder(
            "Starts on "
        ).append(AppUtils.formatDate(courseModel.startDate)).toString() else ""
        binding.endTime.text = if (!AppUtils.isEmptyString(courseModel.endDate)) StringBuilder(
            "Ends on "
        ).append(AppUtils.formatDate(courseModel.endDate)).toString() else ""
        // The null and empty checks must stay ahead of the toInt calls, since || short-circuits
        // and keeps the parse from running on missing values. MRP and discount are shown only when
        // both parse as positive and MRP exceeds price. Example: mrp "2000", price "1500" shows
        // both.
        if (courseModel.mrp == null || courseModel.mrp.isEmpty() || courseModel.price.isEmpty() || courseModel.mrp.toInt() <= courseModel.price.toInt() || courseModel.mrp.toInt() <= 0 || courseModel.price.toInt() <= 0
        ) {
            binding.mrp.visibility = View.GONE
            binding.discountRange.visibility = View.GONE
        } else {
            binding.mrp.visibility = View.VISIBLE
            binding.discountRange.visibility = View.VISIBLE
            val strikethroughSpan = StrikethroughSpan()
            binding.mrp.setText(courseModel.mrp, TextView.BufferType.SPANNABLE)
            val text = binding.mrp.text
            val spannable: Spannable = SpannableString.valueOf(text)
            spannable.setSpan(
                strikethroughSpan,
                0,
                courseModel.mrp.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.discountRange.text =
                AppUtils.discountPercentage(courseModel.mrp, courseModel.price)
        }
        // Price "-10" on an unpaid course shows only the free button. Price "-15" shows only the
        // join button. Any other price shows the price and buy button.
        if (courseModel.price == "-10" && courseModel.isPaid == "0") {
            binding.free.visibility = View.VISIBLE
            binding.courseDetailBuy.visibility = View.GONE
            binding.courseDetailPrice.visibility = View.GONE
            binding.joinNow.visibility = View.GONE
        } else if (courseModel.price == "-15") {
            binding.free.visibility = View.GONE
            binding.courseDetailBuy.visibility = View.GONE
            binding.courseDetailPrice.visibility = View.GONE
            binding.joinNow.visibility = View.VISIBLE
            // When access is already requested, the button is greyed out and disabled, and no
            // click listener is attached.
            if (courseModel.accessRequested == "1") {
                binding.joinNow.text = AppUtils.getString(R.string.access_requested)
                binding.joinNow.setBackground(requireActivity().resources.getDrawable(R.drawable.button_grey))
                binding.joinNow.isEnabled = false
            } else {
                binding.joinNow.text = AppUtils.getString(R.string.join)
                binding.joinNow.setBackground(requireActivity().resources.getDrawable(R.drawable.new_reg_btn))
                binding.joinNow.isEnabled = true
                binding.joinNow.setOnClickListener(DialogActionClickListener(binding, this, courseModel, 16))
            }
        } else {
            binding.free.visibility = View.GONE
            binding.courseDetailPrice.visibility = View.VISIBLE
            binding.courseDetailBuy.visibility = View.VISIBLE
            binding.joinNow.visibility = View.GONE
        }
        if (AppUtils.isEmptyString(courseModel.getCourseDescription())) {
            binding.descriptionLayout.visibility = View.GONE
        } else {
            binding.descriptionLayout.visibility = View.VISIBLE
            val courseDescription = courseModel.getCourseDescription()
            val `in` = binding.courseDetailDescription
            // Description is trimmed to a 500 limit before display.
            HtmlHelper.setTrimmedText(`in`, courseDescription, 500, true, null)
        }
        binding.courseDetailPrice.text = AppUtils.formatPrice(courseModel.price)
        binding.courseDetailBuy.setOnClickListener(ActionClickListener(this, courseModel, 20))
        binding.free.setOnClickListener(ItemClickListener(this, courseModel, 11))
        // Offers stay hidden until showFeaturedDiscounts reports a non-empty list.
        binding.offers.visibility = View.GONE
        discountModelHolder.getFeaturedDiscountsByCourseId(this, courseModel.id, false)
    }

    override fun showFeaturedDiscounts(discountModelList: List<FeaturedDiscountDataModel>?) {
        if (!AppUtils.isEmptyList(discountModelList)) {
            binding.offers.visibility = View.VISIBLE
            val adapter = FeaturedDiscountAdapter(this, discountModelList!!)
            androidx.appcompat.widget.a_2.n(LinearLayoutManager.HORIZONTAL, false, binding.offers)
            binding.offers.adapter = adapter
        } else {
            binding.offers.visibility = View.GONE
        }
    }

    /**
     * Assumes showPaymentSheet has run, since paymentsBinding is only assigned there.
     */
    override fun applyDiscount(discountModel: DiscountModel) {
        dismissPleaseWaitDialog()
        applyDiscountToPayment(paymentsBinding, discountModel)
    }

    /**
     * Any failure while building the player hides the video card instead of crashing the screen.
     */
    fun initializePlayer(videoUrl: String?) {
        try {
            if (AppUtils.isEmptyString(videoUrl)) {
                binding.courseDetailVideo.visibility = View.GONE
                return
            } else {
                binding.courseDetailVideo.visibility = View.VISIBLE
            }
            Logger.log("initializePlayer : $videoUrl")
            // Any earlier player is released before a new one is built, so repeated calls from
            // onResume never leave two players alive.
            if (exoPlayer != null) exoPlayer!!.release()
            val customTrackSelector = com.google.android.exoplayer2.trackselection.DefaultTrackSelector(fragmentContext)
            com.google.android.exoplayer2.DefaultRenderersFactory(fragmentContext)
            val loadControlBuilder = com.google.android.exoplayer2.DefaultLoadControl.Builder()
            loadControlBuilder.setAllocator(com.google.android.exoplayer2.upstream.DefaultAllocator(true, com.google.android.exoplayer2.C.DEFAULT_BUFFER_SEGMENT_SIZE))
            loadControlBuilder.setBufferDurationsMs(com.google.android.exoplayer2.DefaultLoadControl.DEFAULT_MIN_BUFFER_MS, com.google.android.exoplayer2.DefaultLoadControl.DEFAULT_MAX_BUFFER_MS, com.google.android.exoplayer2.DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, com.google.android.exoplayer2.DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS)
            loadControlBuilder.setTargetBufferBytes(com.google.android.exoplayer2.DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
            loadControlBuilder.setPrioritizeTimeOverSizeThresholds(com.google.android.exoplayer2.DefaultLoadControl.DEFAULT_PRIORITIZE_TIME_OVER_SIZE_THRESHOLDS)
            val loadControl = loadControlBuilder.build()

            // Create the player
            val jBuilder = com.google.android.exoplayer2.ExoPlayer.Builder(fragmentContext)
            jBuilder.setTrackSelector(customTrackSelector)
            jBuilder.setLoadControl(loadControl)
            val player = jBuilder.build()
            exoPlayer = player as com.google.android.exoplayer2.ExoPlayer
            binding.simpleExoPlayerView.player = player
            val uri = Uri.parse(videoUrl)
            val mediaSource = AppUtils.buildMediaSource(fragmentContext, uri)
            check(android.os.Looper.myLooper() == exoPlayer!!.applicationLooper)
            exoPlayer!!.setMediaSource(mediaSource, false)
            exoPlayer!!.prepare()
            binding.simpleExoPlayerView.resizeMode =
                AspectRatioFrameLayout.RESIZE_MODE_FIT
            exoPlayer!!.setPlayWhenReady(false)
            exoPlayer!!.setRepeatMode(Player.REPEAT_MODE_ALL)
            check(android.os.Looper.myLooper() == exoPlayer!!.applicationLooper)
            // Volume is read before the saved mute preference is applied. This keeps savedVolume
            // at the player's level, not zero.
            savedVolume = exoPlayer!!.volume
            setMuted(prefs.getBoolean("VIDEO_MUTE", false))
        } catch (e: Exception) {
            binding.courseDetailVideo.visibility = View.GONE
            Logger.log("onCreate: $e")
        }
    }

    /**
     * No-op until a player exists. The mute choice is persisted under VIDEO_MUTE and re-applied on
     * every player build.
     */
    fun setMuted(mute: Boolean) {
        if (exoPlayer == null) return
        if (mute) {
            Glide.with(videoCourseDetailFragment)
                .load(R.drawable.ic_mute)
                .into(binding.volumeControl)
            // Muting passes 0. Unmuting passes savedVolume back.
            exoPlayer!!.setVolume(0.0f)
        } else {
            Glide.with(videoCourseDetailFragment)
                .load(R.drawable.ic_un_mute)
                .into(binding.volumeControl)
            exoPlayer!!.setVolume(savedVolume)
        }
        prefs.edit().putBoolean("VIDEO_MUTE", mute).apply()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released and nulled here. After that, onResume only rebuilds once courseModel is set.
        if (exoPlayer != null) exoPlayer!!.release()
        exoPlayer = null
    }

    override fun onResume() { // using video player
        super.onResume()
        // No player yet, or no course yet, keeps the player view hidden. Otherwise the player is
        // rebuilt from the demo video on every resume.
        if (exoPlayer == null || courseModel == null) {
            binding.simpleExoPlayerView.visibility = View.GONE
        } else {
            initializePlayer(courseModel!!.courseDemoVideo)
        }
    }

    override fun onStop() {
        super.onStop()
        if (exoPlayer != null) exoPlayer!!.stop()
    }

    override fun onPause() {
        super.onPause()
        if (exoPlayer != null) exoPlayer!!.stop()
    }

    /**
     * The discount is stored as JSON before the purchase flow starts, so showPaymentSheet can find
     * it. Without pricing plans, "-1" is used as the plan id.
     */
    override fun onFeaturedDiscountSelected(discountModel: FeaturedDiscountDataModel?) {
        prefs.edit().putString("SELECTED_DISCOUNT_MODEL", JsonHelper().toJson(discountModel)).apply()
        if (AppUtils.isEmptyList(courseModel!!.pricingPlans)) {
            startPurchase("-1")
        } else {
            showPricingPlans()
        }
    }

    override fun showFaqs(faqModels: List<FAQDataModel>) {
        if (AppUtils.isEmptyList(faqModels)) {
            binding.faqLayout.visibility = View.GONE
        } else {
            binding.faqLayout.visibility = View.VISIBLE
            // Appends rather than replaces, so each delivery adds to any FAQs already shown.
            faqAdapter.faqList.addAll(faqModels)
            faqAdapter.notifyDataSetChanged()
        }
    }

    override fun showFaculties(facultyModels: List<FacultyDataModel>) {
        if (AppUtils.isEmptyList(facultyModels)) {
            binding.facultyLayout.visibility = View.GONE
        } else {
            binding.facultyLayout.visibility = View.VISIBLE
            // Appends rather than replaces. A second delivery adds to the existing faculty list.
            facultyAdapter.facultyList.addAll(facultyModels)
            facultyAdapter.notifyDataSetChanged()
        }
    }

    override fun showPaymentProgress() {
        // Any pending payment is cleared before the loader shows. The coupon button is hidden
        // while it runs.
        clearPendingPayment()
        paymentsBinding.loading.visibility = View.VISIBLE
        paymentsBinding.applyCoupon.visibility = View.GONE
    }

    override fun beginPayment() {
        // Course id must be a numeric string, or toInt throws before the checksum request is made.
        paymentViewModel.generateChecksum(
            activity, activity as PaymentCallbacks,
            paymentViewModel.getTransactionPrice(paymentViewModel.getPlanPrice(courseModel!!.price)), courseModel!!.id.toInt(),
            PurchaseType.Course.key, 0, selectedBookType, 0
        )
    }

    override fun refreshActivity() {
        // Requires the host activity to be CourseExploreActivity, otherwise the cast throws.
        super.refreshActivity()
        (activity as CourseExploreActivity).refreshCourseList()
    }

    override fun onTransactionDone() {}
    override fun close() {
        startActivity(Intent(activity, MainActivity::class.java))
    }

    override fun onPaymentCancelled() {
        dismissPleaseWaitDialog()
    }

    override fun onDialogDismissed() {}

    override fun launchPayment() {
        // Any failure here, including a non-numeric id or a host that is not
        // CourseExploreActivity, becomes a toast and a log entry instead of a crash.
        try {
            (activity as CourseExploreActivity).startPayment(
                courseModel!!.id.toInt(),
                PurchaseType.Course.key, courseModel!!.courseName, paymentViewModel.getTransactionPrice(
                    courseModel!!.price
                ), selectedBookType, 0
            )
        } catch (e: Exception) {
            Toast.makeText(
                context,
                requireActivity().resources.getString(R.string.error_payment_init),
                Toast.LENGTH_SHORT
            ).show()
            Logger.log("Error: %s", e.message)
        }
    }

    /**
     * The plan sheet is dismissed and the plan model stored before startPurchase. startPurchase
     * then stores the plan id as well.
     */
    override fun onPricingPlanSelected(courseModel: CourseModel, pricingPlansModel: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", JsonHelper().toJson(pricingPlansModel)).apply()
        startPurchase(pricingPlansModel.id)
    }

}
