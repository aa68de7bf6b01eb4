/*
 * Shows a folder course's detail page and runs its purchase flow. onViewCreated takes the selected
 * course from FolderCourseViewModel and fills in the title, description, price and MRP. It plays
 * the demo video in the embedded YouTube fragment when the value is 11 characters long, and in an
 * ExoPlayer otherwise; featured discounts come back later through showFeaturedDiscounts. Buying
 * runs startPurchase, showPricingPlans, proceedWithPlan and showPaymentSheet, and opens optional
 * bottom sheets for pricing plans, up-sells and study material, saving some choices to preferences
 * along the way. The payment sheet registers a CustomOrderModel with orderManager, and
 * onOrderReady passes it to FolderCourseExploreActivity.
 */
package app.coursedetail

import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.adapter.ActionClickListener
import app.adapter.ClickHandler
import app.adapter.DialogClickListener
import app.adapter.FeaturedDiscountAdapter
import app.adapter.PlayerClickListener
import app.adapter.PricingPlansAdapter
import app.adapter.UpSellAdapter
import app.adapter.UpSellClickListener
import app.cache.DiskCacheStrategyHolder
import app.callbacks.AadharCheckCallbacks
import app.callbacks.CoursePurchaseCallbacks
import app.callbacks.PaymentCallbacks
import json.JsonHelper
import app.ui.binding.CourseEBookBinding
import app.ui.binding.CourseUpsellBinding
import app.ui.binding.PaymentDialogBinding
import app.ui.binding.FolderNewCourseDetailFragmentLayoutBinding
import app.listeners.DialogDismissListener
import app.listeners.MultiActionClickListener
import app.listeners.StudyMaterialClickListener
import app.listeners.ViewActionListener
import config.AppConstants
import utils.AppUtils
import app.utils.ExpandableTextUtils
import com.google.android.youtube.player.YouTubeInitializationResult as PlayerInitResult
import com.appx.core.activity.FolderCourseExploreActivity
import com.appx.core.model.CourseModel
import com.appx.core.model.CoursePricingPlansModel
import com.appx.core.model.CourseUpSellModel
import com.appx.core.model.CustomOrderModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.DiscountRequestModel
import com.appx.core.model.FeaturedDiscountDataModel
import com.appx.core.model.PaymentDetailsModel
import com.appx.core.model.PurchaseNotificationModel
import com.appx.core.model.PurchaseType
import com.appx.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX
import live.teachextra.android.R

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy

import java.util.LinkedHashMap

/**
 * Implements the purchase, Aadhar check, payment, pricing plan and up-sell callbacks, so adapters,
 * click listeners and view models can report back here. Its lateinit fields are assigned in
 * onCreateView, in onViewCreated or during a purchase step, so reading one before its step has run
 * throws UninitializedPropertyAccessException.
 */
class FolderCourseDetailFragment : BaseFragment() , CoursePurchaseCallbacks , AadharCheckCallbacks , PricingPlansAdapter.PricingPlanListener , UpSellAdapter.UpSellListener , PaymentCallbacks , BookSelectionHost {
    /**
     * Assigned in onCreateView only when every required child view is found; if one is missing,
     * that method throws instead.
     */
    lateinit var binding : FolderNewCourseDetailFragmentLayoutBinding
    lateinit var folderCourseViewModel : FolderCourseViewModel

    /**
     * Found in onViewCreated through the child fragment manager. onResume and onStop use it only
     * when the demo video value passes isValidYouTubeId.
     */
    lateinit var youTubePlayerSupportFragmentX : YouTubePlayerSupportFragmentX
    /**
     * Set only in onViewCreated's YouTube branch, together with the extracted video id. onResume
     * reuses it to reinitialize the player after a pause.
     */
    lateinit var onInitializedListener : PlayerInitListener

    /**
     * Replaced on each showPaymentSheet call. onDiscountApplied and onPaymentStarted write to
     * whichever payment sheet was built last.
     */
    lateinit var paymentsBinding : PaymentDialogBinding
    lateinit var fullScreenButton : ImageView

    /**
     * Read from the view model in onViewCreated. Every purchase step and lifecycle callback below
     * depends on it.
     */
    lateinit var courseModel : CourseModel

    /**
     * Stays null until the first payment sheet is shown, which is why dismissDialogs checks it for
     * null before dismissing.
     */
    @JvmField var checkoutDialog : BottomSheetDialog? = null

    /**
     * Holds at most one player. playVideoUrl releases the old one before building a new one, and
     * onPause and onDestroy release it and set the field to null.
     */
    private var player: ExoPlayer? = null
    var isPlaying = false
    /**
     * Sent to the order as a string by showPaymentSheet. proceedWithPlan sets it to 1 when study
     * material is compulsory.
     */
    @JvmField var studyMaterialSelected = 0

    /**
     * Created only when the course has pricing plans. onPricingPlanSelected dismisses it once a
     * plan is picked.
     */
    lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog : BottomSheetDialog
    lateinit var upSellBinding : CourseUpsellBinding
    /**
     * Maps each selected up-sell id to its discount price string. proceedWithPlan replaces it with
     * an empty map each time it opens the up-sell sheet.
     */
    lateinit var upSellSelectedItems : ArrayMap<String, String>

    /**
     * With no pricing plans, skips the plan sheet and continues with the plan id "-1". Otherwise
     * it lists the plans in a new bottom sheet, and the chosen plan comes back through
     * onPricingPlanSelected.
     */
    fun showPricingPlans() {
        if (AppUtils.isListEmpty(courseModel.pricingPlans)) {
            proceedWithPlan("-1")
        } else {
            val pricingPlansAdapter = PricingPlansAdapter(courseModel,this)
            pricingPlansDialog = BottomSheetDialog(fragmentContext, R.style.SheetDialog)
            val pricingPlansBinding = androidx.fragment.app.ListSheetBinding.inflate(layoutInflater)
            pricingPlansDialog.setContentView(pricingPlansBinding.root)
            (pricingPlansBinding.list as RecyclerView).layoutManager = LinearLayoutManager(activity)
            (pricingPlansBinding.list as RecyclerView).adapter = pricingPlansAdapter
            if (!pricingPlansDialog.isShowing) pricingPlansDialog.show()
        }
    }

    /**
     * Called when a coupon request finishes. It redraws the total on the most recent payment sheet
     * using the discount it receives, which may be null.
     */
    override fun onDiscountApplied(discount: DiscountModel?) {
        hideLoading()
        showPaymentTotal(paymentsBinding,discount)
    }

    /**
     * Shows the discounts as a horizontal list only when AppUtils.isListEmpty reports the list as
     * non-empty; otherwise the offers list is hidden.
     */
    override fun showFeaturedDiscounts(list: List<FeaturedDiscountDataModel>?) {
        if (!AppUtils.isListEmpty(list)) {
            binding.offers.setVisibility(View.VISIBLE)
            val featuredDiscountAdapter = FeaturedDiscountAdapter(this , list!!)
            binding.offers.setLayoutManager(
                LinearLayoutManager(
                    binding.offers.context, RecyclerView.HORIZONTAL, false
                )
            )
            binding.offers.adapter = featuredDiscountAdapter
        }
        else {
            binding.offers.setVisibility(View.GONE)
        }
    }

    /**
     * Rebuilds the total from scratch on each toggle: the course price plus every selected
     * discount price. For example, a course price of "1000" with selected items "200" and "300"
     * gives 1500, and unselecting the "300" item gives 1200. All values must be whole-number
     * strings, because toInt throws NumberFormatException otherwise.
     */
    override fun onUpSellToggled(courseUpSell: CourseUpSellModel, isSelected: Boolean, course: CourseModel) {
        if (isSelected) {
            // put replaces any entry with the same id, so an item that is selected twice is still
            // counted once.
            upSellSelectedItems.put(courseUpSell.id ,courseUpSell.discountPrice)
            var totalPrice = course.price.toInt()
            for (price in upSellSelectedItems.values){
                totalPrice += price.toInt()
            }
            (upSellBinding.finalPrice as TextView).setText("Total Price : ₹ $totalPrice")
        }
        else {
            upSellSelectedItems.remove(courseUpSell.id)
            var totalPrice = course.price.toInt()
            for (price in upSellSelectedItems.values){
                totalPrice += price.toInt()
            }
            (upSellBinding.finalPrice as TextView).setText("Total Price : ₹ $totalPrice")
        }
    }

    /**
     * Starts the purchase. It clears the saved installment model, records a purchase notification,
     * and then checks the price after removing any "EMI - " prefix. A negative price shows
     * price_invalid and stops only when isPaid is "0"; any other case goes on to the pricing
     * plans.
     */
    fun startPurchase() {
        // In the SharedPreferences API, writing a null string value removes the key.
        AppUtils.getPreferences(activity).edit().putString("COURSE_INSTALLMENT_MODEL", null).apply()
        AppUtils.setPurchaseNotification(requireActivity(), PurchaseNotificationModel(courseModel.courseName, courseModel.id, courseModel.courseThumbnail, courseModel.test_series_id, PurchaseType.FolderCourse))
        // toInt throws NumberFormatException if the price without its prefix is not a whole
        // number, for example "99.5".
        if (courseModel.price.removePrefix("EMI - ").toInt() < 0) {
            if ("0" == courseModel.isPaid.toString()) {
                Toast.makeText(activity, AppUtils.getStringResource(R.string.price_invalid), Toast.LENGTH_SHORT).show()
                return
            }
        }
        showPricingPlans()
    }

    /**
     * Plays a direct media URL with a new ExoPlayer. A progressive media source is built from the
     * URI with the default extractors, DRM provider and load-error policy. Because playWhenReady
     * is set first, playback starts as soon as prepare finishes loading.
     */
    fun playVideoUrl(videoUrl: String) {
        player?.release()
        player = ExoPlayer.Builder(requireContext()).build()
        binding.playerView.player = player
        val uri = Uri.parse(videoUrl)
        // "sample_app" is passed as the user-agent string for the data source's HTTP requests.
        val factory = DefaultDataSourceFactory(requireContext(), "sample_app")
        val defaultExtractorsFactory = DefaultExtractorsFactory()
        val drmSessionManagerProvider = DefaultDrmSessionManagerProvider()
        val defaultErrorHandlingPolicy = DefaultLoadErrorHandlingPolicy()
        val mediaItem = MediaItem.fromUri(uri)
        val mediaSource = ProgressiveMediaSource.Factory(factory, defaultExtractorsFactory)
            .setDrmSessionManagerProvider(drmSessionManagerProvider)
            .setLoadErrorHandlingPolicy(defaultErrorHandlingPolicy)
            .createMediaSource(mediaItem)
        player!!.setPlayWhenReady(true)
        binding.playerView.useController = true
        // Passing false means the position is not reset, but a newly built player starts from the
        // beginning anyway.
        player!!.setMediaSource(mediaSource, false)
        player!!.prepare()
        binding.playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
    }

    /**
     * Saves the chosen featured discount as JSON under SELECTED_DISCOUNT_MODEL, then starts the
     * pricing plan step again.
     */
    override fun onPricingPlanSelectedForUpSell(discount: FeaturedDiscountDataModel) {
        preferences.edit().putString("SELECTED_DISCOUNT_MODEL", JsonHelper().toJson(discount)).apply()
        showPricingPlans()
    }

    /**
     * Saves the plan id, which is "-1" when there are no plans, and records the notification. It
     * then opens the first sheet that applies: up-sells if the course has any, then study
     * material, then the payment sheet.
     */
    fun proceedWithPlan(planId: String) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply()
        AppUtils.setPurchaseNotification(fragmentContext , PurchaseNotificationModel(courseModel.courseName, courseModel.id, courseModel.courseThumbnail, courseModel.test_series_id, PurchaseType.FolderCourse))
        if (!AppUtils.isListEmpty(courseModel.upSellModelList)) {
            val course: CourseModel = courseModel
            upSellBinding = CourseUpsellBinding.inflate(layoutInflater)
            val upSellAdapter = UpSellAdapter(this,course,ArrayMap<String, String>())
            upSellDialog = BottomSheetDialog(fragmentContext,R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.relativeRoot)
            upSellDialog.setCanceledOnTouchOutside(true)
            // Reset here so selections from an earlier time the sheet was open do not affect the
            // total. The adapter gets its own separate, empty ArrayMap.
            upSellSelectedItems = ArrayMap()
            (upSellBinding.upSellRecycler as RecyclerView).layoutManager = LinearLayoutManager(fragmentContext)
            (upSellBinding.upSellRecycler as RecyclerView).adapter = upSellAdapter
            upSellAdapter.differ.submitList(course.upSellModelList)
            (upSellBinding.finalPrice as TextView).text = "Total Price : ₹ ${course.price}"
            (upSellBinding.proceed as Button).setOnClickListener(
                UpSellClickListener(
                    /* owner = */ this,
                    /* course = */ course,
                    18
                )
            )
            if (!upSellDialog.isShowing) upSellDialog.show()
        }
        else
        if (AppUtils.hasStudyMaterial(courseModel)){
            // When study material is compulsory, its sheet is skipped: the flag is forced to 1 and
            // the flow goes straight to payment.
            if (null != courseModel.studyMaterialCompulsory) if ("1" == courseModel.studyMaterialCompulsory) {
                studyMaterialSelected = 1
                showPaymentSheet(courseModel)
                return
            }
            val course: CourseModel = courseModel

            // Builds a study material sheet showing the title, the original price struck through,
            // the offer price and an image. Proceed and skip each get a listener that receives
            // this sheet, so either one can close it.
            val binding1: CourseEBookBinding = CourseEBookBinding.inflate(layoutInflater)
            val checkout = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            checkout.setContentView(binding1.getRoot())
            checkout.setCanceledOnTouchOutside(true)

            (binding1.title as TextView).text = course.getStudyMaterial().getTitle()
            (binding1.price as TextView).text = course.getStudyMaterial().getPrice()
            (binding1.price as TextView).paintFlags =
                (binding1.price as TextView).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            (binding1.offerPrice as TextView).text = course.getStudyMaterial().getDiscountPrice()
            // The same placeholder drawable is shown while the image loads and if loading fails.
            Glide.with(this@FolderCourseDetailFragment).load(
                course.getStudyMaterial().getImage()
            )
                .placeholder(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                )
                .error(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                )
                .into(binding1.image as ImageView)

            (binding1.proceedButton as Button).setOnClickListener(
                StudyMaterialClickListener(
                    checkout, this,
                    course, 17
                )
            )
            (binding1.skipButton as Button).setOnClickListener(
                MultiActionClickListener(
                    checkout, this,
                    course, 15
                )
            )

            // The sheet was just created, so this check only stops it being shown twice.
            if (!checkout.isShowing) checkout.show()
        }
        else showPaymentSheet(courseModel)
    }

    /**
     * Clears any earlier discount, builds the order for this course and registers it with
     * orderManager, then shows a new payment sheet. course.id must be a whole-number string,
     * because toInt throws otherwise.
     */
    fun showPaymentSheet(course: CourseModel) {
        paymentViewModel.resetDiscountModel()
        val orderModel = CustomOrderModel(
            course.id.toInt() ,
            "0",
            PurchaseType.FolderCourse.key,
            paymentViewModel.getPlanPrice(course.price) ,
            studyMaterialSelected.toString(),
            0.toString(),
            course.courseName
        )
        orderManager.setCurrentOrderModel(orderModel)

        paymentsBinding = PaymentDialogBinding.inflate(layoutInflater)
        checkoutDialog = BottomSheetDialog(requireContext())
        checkoutDialog!!.setContentView(paymentsBinding.root)
        checkoutDialog!!.setCanceledOnTouchOutside(true)

        // The EMI payment option is shown only for prices starting with "EMI - ", and the match is
        // case-sensitive.
        paymentsBinding.bharatxLayout.visibility = if (course.price.startsWith("EMI - " , false)) View.VISIBLE else View.GONE
        paymentsBinding.razorpayLayout.visibility = View.VISIBLE
        // The amount is the plan price without the "EMI - " prefix, parsed as a Double; for
        // example, "EMI - 4999" becomes 4999.0.
        AppUtils.setPaymentDetails( paymentsBinding , PaymentDetailsModel( course.priceKicker , course.courseThumbnail ) , course.courseName , paymentViewModel.getPlanPrice(course.price).removePrefix("EMI - ").toDouble() )
        // A discount already chosen on the dashboard has its coupon applied right away. The result
        // comes back through onDiscountApplied.
        if (dashboardViewModel.selectedDiscountModel != null) paymentViewModel.discount(this , DiscountRequestModel(DiscountModel( dashboardViewModel.selectedDiscountModel ).getCouponCode() , "" , orderModel.getItemType().toString() , orderModel.getItemId().toString()) )
        checkoutDialog!!.setOnDismissListener(
            DialogDismissListener(
                this, 2
            )
        )

        paymentsBinding.razorpayLayout.setOnClickListener(ActionClickListener(this, orderModel, 19))
        paymentsBinding.bharatxLayout.setOnClickListener(MultiActionClickListener(this, course, orderModel, 16))
        // When discounts are enabled, the coupon area starts empty, with its message hidden and
        // the apply button shown. Otherwise the apply button is hidden.
        if (paymentViewModel.isDiscountEnabled) {
            paymentsBinding.couponMessage.text = ""
            (paymentsBinding.couponText as EditText).setText("")
            paymentsBinding.couponMessageLayout.visibility = View.GONE
            paymentsBinding.applyCoupon.visibility = View.VISIBLE
        } else paymentsBinding.applyCoupon.visibility = View.GONE
        paymentsBinding.applyCoupon.setOnClickListener(FolderCourseClickListener(this, 1))
        paymentsBinding.alternatePayLayout.setOnClickListener(DialogClickListener(this, orderModel, 12))
        if (!checkoutDialog!!.isShowing) checkoutDialog!!.show()
    }

    /**
     * Closes the plan sheet, saves the whole plan as JSON next to the plan id that proceedWithPlan
     * stores, and continues the flow with that id.
     */
    override fun onPricingPlanSelected(course: CourseModel, plan: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing) pricingPlansDialog.dismiss()
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", JsonHelper().toJson(plan)).apply()
        proceedWithPlan(plan.id)
    }

    /**
     * Casts the host activity to FolderCourseExploreActivity, so any other host throws
     * ClassCastException. The price loses its "EMI - " prefix and becomes a Double, and both
     * selection flags are parsed with toInt.
     */
    override fun onOrderReady(order: CustomOrderModel) {
        (activity as FolderCourseExploreActivity).startPayment(requireActivity(), order.itemId, order.itemType, order.itemName,
            order.price.removePrefix("EMI - ").toDouble(), order.isStudyMaterialSelected.toInt(), order.isBookSelected.toInt() )
    }

    /**
     * Hides the general payment loading, then shows this sheet's own loading indicator and hides
     * the coupon button while payment starts.
     */
    override fun onPaymentStarted() {
        hidePaymentLoading()
        paymentsBinding.loading.visibility = View.VISIBLE
        paymentsBinding.applyCoupon.visibility = View.GONE
    }

    /**
     * Only the payment sheet is dismissed here. The pricing plan, up-sell and study material
     * sheets are not handled by this method.
     */
    fun dismissDialogs() {
        if (null != checkoutDialog) if (checkoutDialog!!.isShowing) checkoutDialog!!.dismiss()
    }

    /**
     * Inflates the layout without attaching it, then looks up each required child by id. If all
     * are found, the return inside run leaves onCreateView directly with the root view. Otherwise
     * run yields the id of the first missing view, and the exception below names it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val v = inflater.inflate(R.layout.folder_new_course_detail_fragment_layout , container , false )
        // Each required child is looked up in turn; the first missing one is reported below
        val missingId = run bind@{
            // bottom_layout, free and scroll must be present, but they are not stored in the
            // binding.
            if (ViewBindings.findChildViewById<RelativeLayout>(v, R.id.bottom_layout) == null) return@bind R.id.bottom_layout
            val courseDetailBuy = ViewBindings.findChildViewById<Button>(v, R.id.course_detail_buy) ?: return@bind R.id.course_detail_buy
            val courseDetailDescription = ViewBindings.findChildViewById<TextView>(v, R.id.course_detail_description) ?: return@bind R.id.course_detail_description
            val courseDetailPrice = ViewBindings.findChildViewById<TextView>(v, R.id.course_detail_price) ?: return@bind R.id.course_detail_price
            val discountRange = ViewBindings.findChildViewById<TextView>(v, R.id.discount_range) ?: return@bind R.id.discount_range
            if (ViewBindings.findChildViewById<Button>(v, R.id.free) == null) return@bind R.id.free
            val imageOutline = ViewBindings.findChildViewById<FrameLayout>(v, R.id.image_outline) ?: return@bind R.id.image_outline
            val installmentBuy = ViewBindings.findChildViewById<Button>(v, R.id.installment_buy) ?: return@bind R.id.installment_buy
            val mrp = ViewBindings.findChildViewById<TextView>(v, R.id.mrp) ?: return@bind R.id.mrp
            val offers = ViewBindings.findChildViewById<RecyclerView>(v, R.id.offers) ?: return@bind R.id.offers
            val playVideo = ViewBindings.findChildViewById<ImageButton>(v, R.id.playVideo) ?: return@bind R.id.playVideo
            val playerLayout = ViewBindings.findChildViewById<RelativeLayout>(v, R.id.player_layout) ?: return@bind R.id.player_layout
            val playerView = ViewBindings.findChildViewById<PlayerView>(v, R.id.player_view) ?: return@bind R.id.player_view
            if (ViewBindings.findChildViewById<NestedScrollView>(v, R.id.scroll) == null) return@bind R.id.scroll
            val thumbnail = ViewBindings.findChildViewById<ImageView>(v, R.id.thumbnail) ?: return@bind R.id.thumbnail
            val title = ViewBindings.findChildViewById<TextView>(v, R.id.title) ?: return@bind R.id.title
            val webViewlayout = ViewBindings.findChildViewById<RelativeLayout>(v, R.id.web_viewlayout) ?: return@bind R.id.web_viewlayout
            // The cast requires the layout's root to be a RelativeLayout; any other type throws
            // ClassCastException.
            val rootLayout = v as RelativeLayout
            binding = FolderNewCourseDetailFragmentLayoutBinding(
                rootLayout ,
                courseDetailBuy ,
                courseDetailDescription ,
                courseDetailPrice ,
                discountRange ,
                imageOutline ,
                installmentBuy ,
                mrp ,
                offers ,
                playVideo ,
                playerLayout ,
                playerView ,
                thumbnail ,
                title ,
                webViewlayout
            )
            return rootLayout
        }
        // getResourceName gives the full "package:type/entry" name, so the error message
        // identifies the exact view.
        val resourceName = v.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Closes the payment sheet and releases the player so that neither outlives the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissDialogs()
        if ( null != player ) {
            player?.release()
            player = null
        }
    }

    /**
     * Releases the player on every pause, so onResume has to build it again.
     */
    override fun onPause() {
        super.onPause()
        if ( null != player ) {
            player?.release()
            player = null
        }
        dismissDialogs()
    }

    /**
     * Restarts the demo video each time the fragment resumes: the YouTube branch reinitializes
     * with the saved listener, and the URL branch builds a new player that starts from the
     * beginning. On first display this runs after onViewCreated has already started playback, and
     * playVideoUrl releases that first player.
     */
    override fun onResume() {
        super.onResume()
        if (!AppUtils.isStringEmpty(courseModel.courseDemoVideo)) {
            if (isValidYouTubeId(courseModel.courseDemoVideo)) {
                youTubePlayerSupportFragmentX.initialize(AppConstants.YOUTUBE_DEVELOPER_KEY, onInitializedListener)
            } else {
                playVideoUrl(courseModel.courseDemoVideo)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (!AppUtils.isStringEmpty(courseModel.courseDemoVideo)) {
            // Calls onDestroy on the YouTube fragment directly, and onResume initializes it again
            // later.
            if (isValidYouTubeId(courseModel.courseDemoVideo)) youTubePlayerSupportFragmentX.onDestroy()
        }
        dismissDialogs()
    }

    /**
     * courseModel has to be read before any of the view setup below, because every later step
     * reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        // The !! throws if the layout has no YouTubePlayerSupportFragmentX with this id.
        youTubePlayerSupportFragmentX = (childFragmentManager.findFragmentById(R.id.youtube_player_view) as YouTubePlayerSupportFragmentX?)!!
        courseModel = folderCourseViewModel.getSelectedCourse()
        // Share: the course's link, once storage may be read (CallbackAdapter 17).
        dynamicLinkViewModel = ViewModelProvider(this)[com.appx.core.viewmodel.DynamicLinksViewModel::class.java]
        val storage = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
            app.common.CallbackAdapter(this, 17) as androidx.activity.result.ActivityResultCallback<Boolean>)
        view.findViewById<View>(R.id.course_share)!!.setOnClickListener {
            dynamicLinkModel = com.appx.core.model.DynamicLinkModel(courseModel.id, courseModel.courseName, "folder-courses", courseModel.courseThumbnail)
            if (utils.AppUtils.isStorageAccessible(activity)) dynamicLinkViewModel.generateDynamicLink(requireContext(), dynamicLinkModel)
            else storage.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        // The fullscreen icon is taken from inside the player view's controller layout, and the !!
        // throws if that layout does not contain it.
        fullScreenButton = binding.playerView.findViewById<ImageView>(R.id.exo_fullscreen_icon)!!
        binding.title.text = courseModel.courseName
        ExpandableTextUtils.setExpandableText(
            binding.courseDetailDescription, courseModel.courseDescription, 500, true, null
        )
        binding.installmentBuy.visibility =
            if (courseModel.showEmiPay == 1) View.VISIBLE else View.GONE
        binding.courseDetailPrice.text = "₹ " + courseModel.price + "/-"
        fullScreenButton.setOnClickListener(ClickHandler(this, 20))
        // The MRP and discount range appear only when the MRP is non-empty and not "0". The MRP is
        // shown struck through above the actual price.
        if (!AppUtils.isStringEmpty(courseModel.mrp) && courseModel.mrp != "0") {
            binding.mrp.visibility = View.VISIBLE
            binding.discountRange.visibility = View.VISIBLE
            binding.mrp.text = "₹ " + courseModel.mrp + "/-"
            binding.mrp.paintFlags = binding.mrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.discountRange.text = AppUtils.getDiscountText(courseModel.mrp, courseModel.price)
        } else {
            binding.mrp.visibility = View.GONE
            binding.discountRange.visibility = View.GONE
        }

        // Buy starts the purchase through the click listener. The installment button is visible
        // only when showEmiPay is 1.
        binding.courseDetailBuy.setOnClickListener(FolderCourseClickListener(this, 0))
        binding.installmentBuy.setOnClickListener(ViewActionListener(this, 26))

        // With no demo video, both video containers are hidden and the thumbnail image is shown
        // instead.
        if (AppUtils.isStringEmpty(courseModel.courseDemoVideo)) {
            binding.webViewlayout.visibility = View.GONE
            binding.playerLayout.visibility = View.GONE
            binding.imageOutline.visibility = View.VISIBLE
            Glide.with(requireActivity()).load(courseModel.courseThumbnail).diskCacheStrategy(
                DiskCacheStrategyHolder.DEFAULT
            ).into(binding.thumbnail)
        } else {
            if (isValidYouTubeId(courseModel.courseDemoVideo)) {
                binding.playerLayout.visibility = View.GONE
                binding.webViewlayout.visibility = View.VISIBLE
                // Takes the text after the last "=", and if there is none, the text after the last
                // "/". When there is no "=", lastIndexOf returns -1 and substring(0) returns the
                // whole string, so the equal-length test triggers the fallback. For example,
                // "abcdefghijk" contains neither character, so both steps return it unchanged.
                var videoId = courseModel.courseDemoVideo.substring(courseModel.courseDemoVideo.lastIndexOf("=") + 1)
                if (videoId.length == courseModel.courseDemoVideo.length || videoId.isEmpty()) {
                    videoId = courseModel.courseDemoVideo.substring(courseModel.courseDemoVideo.lastIndexOf("/") + 1)
                }
                onInitializedListener = PlayerInitListener(videoId , this)
                youTubePlayerSupportFragmentX.initialize(AppConstants.YOUTUBE_DEVELOPER_KEY, onInitializedListener)
            } else {
                binding.webViewlayout.visibility = View.GONE
                binding.playerLayout.visibility = View.VISIBLE
                playVideoUrl(courseModel.courseDemoVideo)
            }
        }
        // Kept hidden until the featured discounts request reaches showFeaturedDiscounts.
        binding.offers.visibility = View.GONE
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, courseModel.id , true)
    }

    /**
     * Receives the YouTube player once it is ready, then cues the stored video id, starts
     * playback, and attaches both the play button and the playback event listener. If
     * initialization fails, the screen is left as it is.
     */
    class PlayerInitListener(
        private val videoId: String,
        private val fragment: FolderCourseDetailFragment
    ) : YouTubePlayer.OnInitializedListener {
        override fun onInitializationSuccess(provider: YouTubePlayer.Provider, youTubePlayer: YouTubePlayer, wasRestored: Boolean) {
            val playerImpl = youTubePlayer
            playerImpl.cueVideo(videoId)
            playerImpl.play()
            fragment.binding.playVideo.setOnClickListener(PlayerClickListener(youTubePlayer, 11))
            playerImpl.setPlaybackEventListener(YoutubePlayerStateListener(fragment))
        }

        override fun onInitializationFailure(
            provider: YouTubePlayer.Provider,
            youTubeInitializationResult: PlayerInitResult
        ) {
        }
    }

    /**
     * Decides by length alone. Any 11-character string counts as a YouTube id, and everything
     * else, including full URLs, is played by ExoPlayer.
     */
    fun isValidYouTubeId(youTubeId: String): Boolean {
        return youTubeId.length == 11
    }

    /**
     * A cancelled payment only hides the loading indicator; the payment sheet stays in whatever
     * state it was in.
     */
    override fun onPaymentCancelled() {
        hideLoading()
    }

    override fun onPaymentDismissed() {}

    /**
     * Emptied in onDestroyView so that cached views are not held after the fragment's view
     * hierarchy is gone.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    companion object {
        const val NO_VALUE = 0
    }

}
