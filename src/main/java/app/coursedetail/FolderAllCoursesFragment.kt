/*
 * Shows a folder's courses in a RecyclerView that loads more pages as the user scrolls, and runs
 * the purchase flow for a tapped course. Each page comes from FolderCourseViewModel and returns
 * through onCoursesLoaded. While a page loads, a null row acts as a loading placeholder, guarded
 * by isPaginating. A purchase runs in this order: checkAadharAndOpen, then showPricingPlans, then
 * purchaseCourse (an upsell sheet, a study-material offer or straight to payment), then
 * showPaymentDialog, and startPayment hands the order to the host activity. The dialogs, their
 * bindings, selectedStudyMaterial and the upsell selections are fields because later callbacks
 * read them.
 */
package app.coursedetail

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.appx.core.activity.AadharActivity
import com.appx.core.activity.FolderCourseDetailActivity
import com.appx.core.activity.FolderCourseExploreActivity
import com.appx.core.activity.FolderCourseTabContentsActivity
import com.appx.core.activity.FolderCoursesActivity
import com.appx.core.model.CourseModel
import com.appx.core.model.CoursePricingPlansModel
import com.appx.core.model.CourseUpSellModel
import com.appx.core.model.CustomOrderModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.GeneralModel
import com.appx.core.model.PaymentDetailsModel
import com.appx.core.model.PurchaseNotificationModel
import com.appx.core.model.PurchaseType
import com.appx.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog

import com.appx.core.activity.CustomAppCompatActivity
import app.listeners.MultiActionClickListener
import app.listeners.StudyMaterialClickListener
import app.adapter.ActionClickListener
import app.adapter.CourseAdapter
import app.adapter.OldUiCourseAdapter
import app.adapter.DialogClickListener
import app.adapter.DiscountClickListener
import app.adapter.PricingPlansAdapter
import app.adapter.UpSellAdapter
import app.callback.DispatchListener
import common.UiConfig
import app.ui.binding.CourseEBookBinding
import app.ui.binding.CourseUpsellBinding
import app.ui.binding.FolderAllCoursesBinding
import databinding.NoDataBinding
import databinding.NoNetworkBinding
import app.ui.binding.PaymentDialogBinding
import app.callbacks.AadharCheckCallbacks
import app.callbacks.CoursePurchaseCallbacks
import interfaces.FolderCourseCallbacks
import json.JsonHelper
import live.teachextra.android.R
import utils.AppUtils
import app.callbacks.TestSeriesDetailsHandler
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

class FolderAllCoursesFragment : BaseFragment(),
    FolderCourseCallbacks, OldUiCourseAdapter.CourseItemListener, CoursePurchaseCallbacks,
    AadharCheckCallbacks,
    CourseAdapter.CourseListener, PricingPlansAdapter.PricingPlanListener, UpSellAdapter.UpSellListener,
    TestSeriesDetailsHandler, BookSelectionHost {

    /**
     * Created in onViewCreated and scoped to this fragment. It holds the selected course and
     * fetches pages, reporting them back to onCoursesLoaded with this fragment as the callback.
     */
    lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var binding: FolderAllCoursesBinding
    /**
     * Only one of the two adapters is ever initialised, chosen by UiConfig.isNewUi(). Every access
     * checks that flag again, so it must keep the same value for the fragment's lifetime;
     * otherwise the uninitialised lateinit throws.
     */
    lateinit var courseAdapter: OldUiCourseAdapter
    lateinit var newUICourseAdapter : CourseAdapter


    /**
     * Kept as a field so that onDiscountApplied can update the payment sheet that
     * showPaymentDialog built most recently.
     */
    lateinit var paymentsBinding: PaymentDialogBinding
    lateinit var paymentDialog: BottomSheetDialog
    /**
     * True from the moment a loading row is appended until the next page arrives, so repeated
     * scroll callbacks don't queue more placeholders or requests.
     */
    private var isPaginating: Boolean = false
    @JvmField var selectedStudyMaterial = 0
    private lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    private lateinit var upSellBinding: CourseUpsellBinding
    /**
     * Upsell id mapped to its discount price string. onUpSellToggled totals these values.
     */
    private lateinit var upSellSelectedItems: ArrayMap<String,String>
    /**
     * Hides Fragment.getActivity(). It holds the host cast in onViewCreated and must not be read
     * before then.
     */
    private lateinit var activity : CustomAppCompatActivity

    /**
     * Stores the course in the view model, then opens its tab contents. A null course throws on
     * the !!.
     */
    override fun onCourseOpened(course: CourseModel?) {
        folderCourseViewModel.setSelectedCourse(course!!)
        val intent = Intent(this.activity, FolderCourseTabContentsActivity::class.java)
        startActivity(intent)
    }

    override fun onCourseAdded(folderCourse: CourseModel?) {
        TODO("Not yet implemented")
    }

    /**
     * Receives one page. An empty page with nothing yet shown switches to the no-data view.
     * Otherwise the trailing loading row is dropped before the new courses are appended.
     */
    override fun onCoursesLoaded(list: MutableList<CourseModel>?) {
        // Stops the pull-to-refresh spinner on every outcome, including the no-data return.
        binding.refresh.setRefreshing(false)
        if(UiConfig.isNewUi()){
            if (AppUtils.isNullOrEmpty(list)) {
                if (newUICourseAdapter.itemCount == 0) {
                    showNoData()
                    return
                }
            }

            binding.courseRecycler.visibility = View.VISIBLE
            binding.noData.root.visibility = View.GONE

            // The adapter is empty only on the first page, because onResume clears it before
            // requesting offset 0. On later pages the last row is the null placeholder added by
            // the scroll listener.
            if (newUICourseAdapter.itemCount != 0) {
                newUICourseAdapter.courseList.removeAt(newUICourseAdapter.itemCount - 1)
                // After the removal, itemCount equals the removed index. For example, 10 courses
                // plus the loader make 11 rows; removeAt(10) leaves 10, and notifyItemRemoved(10)
                // reports that position.
                newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.itemCount)
                isPaginating = false
            }
            newUICourseAdapter.addCourses(list!!)
        }else{
            if (AppUtils.isNullOrEmpty(list)) {
                if (courseAdapter.itemCount == 0) {
                    showNoData()
                    return
                }
            }

            binding.courseRecycler.visibility = View.VISIBLE
            binding.noData.root.visibility = View.GONE

            if (courseAdapter.itemCount != 0) {
                // The old adapter drops its placeholder through its own method instead of the
                // list.
                courseAdapter.removeLoadingItem()
                isPaginating = false
            }
            courseAdapter.addCourses(list!!)
        }

    }


    /**
     * Builds the binding by hand. Each required child is looked up in turn, and missingId always
     * names the one being checked, so a failure reports the exact view that is absent. The root
     * must be a LinearLayout or the cast throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_folder_all_courses, null, false)
        // id of the child that is looked up, reported if it is missing
        var missingId = R.id.course_recycler
        val courseRecycler = view.findViewById<RecyclerView>(R.id.course_recycler)
        if (courseRecycler != null) {
            missingId = R.id.no_data
            val noDataView = view.findViewById<View>(R.id.no_data)
            if (noDataView != null) {
                val noData = NoDataBinding.bind(noDataView)
                missingId = R.id.no_network
                val noNetworkView = view.findViewById<View>(R.id.no_network)
                if (noNetworkView != null) {
                    val noNetwork = NoNetworkBinding.bind(noNetworkView)
                    missingId = R.id.refresh
                    val refresh = view.findViewById<SwipeRefreshLayout>(R.id.refresh)
                    if (refresh != null) {
                        binding = FolderAllCoursesBinding(view as LinearLayout, courseRecycler, noData, noNetwork, refresh, 4)
                        return binding.root
                    }
                }
            }
        }
        // getResourceName returns the full package:type/name form, which makes the error identify
        // the layout child.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Opens the tab contents the same way as onCourseOpened.
     */
    override fun onCourseSelected(course: CourseModel?) {
        folderCourseViewModel.setSelectedCourse(course!!)
        val intent = Intent(this.activity, FolderCourseTabContentsActivity::class.java)
        startActivity(intent)
    }

    /**
     * Every resume discards the shown rows and reloads from offset 0, so returning from a detail
     * or payment screen shows a fresh first page. Clearing first also tells onCoursesLoaded there
     * is no loading row to strip.
     */
    override fun onResume() {
        super.onResume()
        if(UiConfig.isNewUi()){
            newUICourseAdapter.courseList.clear()
            newUICourseAdapter.notifyDataSetChanged()
        }else{
            courseAdapter.courseList.clear()
            courseAdapter.notifyDataSetChanged()
        }
        folderCourseViewModel.getFolderCourses(this, 0)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        // Throws ClassCastException if the host is not a CustomAppCompatActivity.
        activity = requireActivity() as CustomAppCompatActivity


        if(UiConfig.isNewUi()){
            newUICourseAdapter = CourseAdapter(
                activity,
                this,
                false,
                this
            )
            binding.courseRecycler.layoutManager =
                LinearLayoutManager(requireContext())

            binding.courseRecycler.adapter = newUICourseAdapter
        }else{
            courseAdapter = OldUiCourseAdapter(this, true)
            binding.courseRecycler.layoutManager =
                LinearLayoutManager(requireContext())

            binding.courseRecycler.adapter = courseAdapter
        }



        binding.refresh.setOnRefreshListener(DispatchListener(this, 17))

        // Fires on every scroll step. The isPaginating check keeps a single placeholder and a
        // single request in flight while the last row stays visible.
        binding.courseRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (AppUtils.isLastItemVisible(binding.courseRecycler)) {
                    if (!isPaginating) {
                        // show a loading row while the next page is fetched
                        if(UiConfig.isNewUi()){
                            newUICourseAdapter.courseList.add(null)
                            newUICourseAdapter.notifyItemInserted(newUICourseAdapter.itemCount - 1)
                        }else{
                            courseAdapter.courseList.add(null)
                            courseAdapter.notifyItemInserted(courseAdapter.itemCount - 1)
                        }

                        // Set before the request, so scroll events during the load see a page
                        // already pending.
                        isPaginating = true
                        if(UiConfig.isNewUi()){
                            // The offset is the count of real rows. For example, with 10 courses
                            // the null row makes itemCount 11, and 11 - 1 = 10 asks for courses
                            // starting after the tenth.
                            folderCourseViewModel.getFolderCourses(this@FolderAllCoursesFragment, newUICourseAdapter.itemCount - 1)
                        }else{
                            folderCourseViewModel.getFolderCourses(this@FolderAllCoursesFragment, courseAdapter.itemCount - 1)
                        }


                    }
                }
            }
        })
    }

    /**
     * Hides the list and shows the shared empty-state view with a fixed text.
     */
    fun showNoData() {
        binding.courseRecycler.visibility = View.GONE
        binding.noData.root.visibility = View.VISIBLE
        binding.noData.noDataText.text = "No Data"
    }

    /**
     * The host must be a FolderCoursesActivity. The price has any EMI prefix removed before
     * parsing, so "EMI - 1499" becomes 1499.0, and text that is not numeric throws
     * NumberFormatException. The study-material and book flags are "0"/"1" strings turned into
     * ints.
     */
    override fun startPayment(order: CustomOrderModel) {
        (activity as FolderCoursesActivity).makePayment(
            requireActivity(),
            order.itemId,
            order.itemType,
            order.itemName,
            order.price.removePrefix("EMI - ").toDouble(),
            order.isStudyMaterialSelected.toInt(),
            order.isBookSelected.toInt()
        )
    }

    /**
     * The new UI opens the explore screen and the old UI opens the detail screen. Both read the
     * course from the view model.
     */
    override fun onCourseClicked(course: CourseModel?) {
        folderCourseViewModel.setSelectedCourse(course!!)
        val isNewUi = UiConfig.isNewUi()
        if (isNewUi) {
            val intent = Intent(activity, FolderCourseExploreActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(activity, FolderCourseDetailActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Applies only when isAadharMandatory is "1"; otherwise plans show directly. With saved user
     * details, the cases are: image present and status 1 opens plans; blank image shows a toast
     * and opens AadharActivity; image present and status 0 shows the in-progress toast; any other
     * status does nothing. Missing or unparsable user details show the incomplete toast.
     */
    override fun checkAadharAndOpen(course: CourseModel) {
        if (!AppUtils.isBlank(course.isAadharMandatory) && "1" == course.isAadharMandatory
        ) {
            val userData = sharedpreferences.getString (
                "USER_DETAILS",
                ""
            )

            val user =
                JsonHelper().fromJson(userData, GeneralModel::class.java)
            if (user != null) {
                if (!AppUtils.isBlank(user.aadharImage) && user.aadharStatus != null && user.aadharStatus.toInt() == 1) {
                  showPricingPlans(course)
                } else if (AppUtils.isBlank(user.aadharImage)) {
                    Toast.makeText(
                        activity,
                        "Aadhaar Verification is mandatory to view the course",
                        Toast.LENGTH_LONG
                    ).show()
                    requireActivity().startActivity(
                        Intent(
                            activity,
                            AadharActivity::class.java
                        )
                    )
                } else if (!AppUtils.isBlank(user.aadharImage) && user.aadharStatus != null && user.aadharStatus.toInt() == 0) {
                    Toast.makeText(
                        activity,
                        "Aadhaar Verification is in progress",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    activity,
                    "Aadhaar Verification is incomplete",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            showPricingPlans(course)
        }
    }

    /**
     * Saves the plan id first ("-1" when the course has no plans, from showPricingPlans). It then
     * takes one of three routes: the upsell sheet (which returns early), a compulsory or optional
     * study-material step, or straight to payment.
     */
    fun purchaseCourse(course: CourseModel, plansId: String) {
        sharedpreferences.edit().putString(
            "COURSE_SELECTED_PRICE_PLAN_ID",
            plansId
        ).apply()
        // Each purchase starts without study material; its offer or a compulsory one sets it.
        selectedStudyMaterial = 0
        AppUtils.sendPurchaseNotification(
            fragmentContext,
            PurchaseNotificationModel(
                course.courseName,
                course.id,
                course.courseThumbnail,
                course.test_series_id,
                PurchaseType.FolderCourse
            )
        )

        if(!AppUtils.isNullOrEmpty(course.upSellModelList)){
            //upsell
            upSellBinding = CourseUpsellBinding.inflate(layoutInflater)

            // The adapter gets its own fresh map. The total shown here is built only from
            // upSellSelectedItems through onUpSellToggled.
            val adapterSelectedItems = ArrayMap<String,String>()
            val upSellAdapter = UpSellAdapter(
                this,
                course,
                adapterSelectedItems
            )
            upSellDialog = BottomSheetDialog(fragmentContext,R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)
            // Recreated for each sheet, so selections from an earlier course never add to this
            // total.
            upSellSelectedItems = ArrayMap<String,String>()
            (upSellBinding.upSellRecycler as RecyclerView).layoutManager = LinearLayoutManager(fragmentContext)
            (upSellBinding.upSellRecycler as RecyclerView).adapter = upSellAdapter
            upSellAdapter.differ.submitList(course.upSellModelList)
            (upSellBinding.finalPrice as TextView).text = "Total Price : ₹ "+course.price
            (upSellBinding.proceed as View).setOnClickListener(
                DialogClickListener(
                    this,
                    course,
                    10
                )
            )
            if (!upSellDialog.isShowing) {
                upSellDialog.show()
            }

            // The upsell sheet replaces the study-material and payment steps below. Its proceed
            // button carries the flow on from there.
            return
        }

        if (AppUtils.hasStudyMaterial(course)) {
            // A compulsory study material skips the offer sheet and forces the flag to 1 in the
            // order.
            if (course.studyMaterialCompulsory != null && "1" == course.studyMaterialCompulsory) {
                selectedStudyMaterial = 1
                showPaymentDialog(course)
            } else {
                // This binding and paymentDialog are locals that hide the fields of the same name.
                // The fields keep pointing at the last list and payment sheets.
                val binding =
                    CourseEBookBinding.inflate(layoutInflater)
                val paymentDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                paymentDialog.setContentView(binding.getRoot())
                paymentDialog.setCanceledOnTouchOutside(true)
                (binding.title as TextView).text = course.studyMaterial.title
                (binding.price as TextView).text = course.studyMaterial.price
                (binding.price as TextView).paintFlags = (binding.price as TextView).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                (binding.offerPrice as TextView).text = course.studyMaterial.discountPrice
                // A missing or failing image falls back to the same placeholder drawable.
                Glide.with(this)
                    .load(course.studyMaterial.image)
                    .placeholder(
                        resources.getDrawable(
                            R.drawable.sample_image_placeholder,
                            requireActivity().theme
                        )
                    )
                    .error(
                        resources.getDrawable(
                            R.drawable.sample_image_placeholder,
                            requireActivity().theme
                        )
                    )
                    .into(binding.image as ImageView)
                (binding.proceedButton as View).setOnClickListener(
                    StudyMaterialClickListener(
                        paymentDialog,
                        this,
                        course,
                        16
                    )
                )
                (binding.skipButton as View).setOnClickListener(
                    MultiActionClickListener(
                        paymentDialog,
                        this,
                        course,
                        13
                    )
                )
                if (!paymentDialog.isShowing) {
                    paymentDialog.show()
                }
            }
        } else {
            showPaymentDialog(course)
        }
    }

    /**
     * Builds the order from the course id, the plan price that paymentViewModel derives from
     * course.price, and the current study-material flag. It stores the order as the current one
     * before any button can use it.
     */
    fun showPaymentDialog(course: CourseModel) {
        val customOrderModel = CustomOrderModel(
            course.id.toInt(),
            "0",
            PurchaseType.FolderCourse.key,
            paymentViewModel.getPlanPrice(course.price),
            this.selectedStudyMaterial.toString(),
            "0",
            course.courseName
        )
        paymentViewModel.setCurrentOrderModel(customOrderModel)
        paymentsBinding = PaymentDialogBinding.inflate(
            layoutInflater
        )
        paymentDialog = BottomSheetDialog(requireContext())
        paymentDialog.setContentView(paymentsBinding.root)
        paymentDialog.setCanceledOnTouchOutside(true)
        // The EMI option appears only when the price starts with "EMI - ", matched
        // case-sensitively. The card option always shows.
        paymentsBinding.bharatxLayout.visibility =
            if (course.price.startsWith("EMI - ", false)) View.VISIBLE else View.GONE
        paymentsBinding.razorpayLayout.visibility = View.VISIBLE
        // The displayed amount is the plan price with the EMI prefix removed, so it must parse as
        // a number.
        AppUtils.setPaymentDetails(
            paymentsBinding, PaymentDetailsModel(
                course.priceKicker,
                course.courseThumbnail
            ), course.courseName, paymentViewModel.getPlanPrice(course.price).removePrefix("EMI - ").toDouble()
        )
        paymentsBinding.razorpayLayout.setOnClickListener(
            ActionClickListener(
                this,
                customOrderModel,
                18
            )
        )
        paymentsBinding.bharatxLayout.setOnClickListener(
            MultiActionClickListener(
                this,
                course,
                customOrderModel,
                14
            )
        )
        // The discount row is shown, with an empty coupon field and its message hidden, only when
        // discounts are enabled in the config.
        if (configHelper.isDiscountEnabled) {
            paymentsBinding.couponMessage.text = ""
            (paymentsBinding.couponText as EditText).setText("")
            paymentsBinding.couponMessageLayout.visibility = View.GONE
            paymentsBinding.discountLayout.visibility = View.VISIBLE
        } else {
            paymentsBinding.discountLayout.visibility = View.GONE
        }
        paymentsBinding.discountLayout.setOnClickListener(DiscountClickListener(this, 19))
        paymentsBinding.alternatePayLayout.setOnClickListener(
            DialogClickListener(
                this,
                customOrderModel,
                11
            )
        )
        if (!paymentDialog.isShowing) {
            paymentDialog.show()
        }
    }


    /**
     * Only shows the loading indicator; the list reloads from onResume.
     */
    override fun onRefresh() {
        showLoading()
    }

    /**
     * Called from the plan list built in showPricingPlans, which has already assigned
     * pricingPlansDialog. The chosen plan is saved as JSON before purchaseCourse saves its id.
     */
    override fun onPricingPlanSelected(
        folderCourse: CourseModel?,
        selectedRule: CoursePricingPlansModel?


    ) {
        if (pricingPlansDialog.isShowing) pricingPlansDialog.dismiss()
       sharedpreferences.edit().putString(
            "COURSE_SELECTED_PRICE_PLAN_MODEL",
            JsonHelper().toJson(selectedRule)
        ).apply()
        purchaseCourse(folderCourse!!, selectedRule!!.id)
    }

    /**
     * After a successful payment, shows a toast, navigates to the home route and closes the host
     * activity.
     */
    override fun onTransactionSuccessful() {
        Toast.makeText(
            this.fragmentContext, resources.getString(R.string.transaction_successful),
            Toast.LENGTH_LONG
        ).show()
        activity.navigate(
            AppUtils.getHomeRoute(
                this.fragmentContext
            )
        )
        activity.finish()
    }

    override fun refreshCourses() {
        hideLoading()
    }

    /**
     * Requires a payment sheet from showPaymentDialog, because it writes the discount into
     * paymentsBinding.
     */
    override fun onDiscountApplied(priceResponseModel: DiscountModel) {
        hideLoading()
        applyDiscount(paymentsBinding, priceResponseModel)
    }

    override fun onDialogDismissed() {
    }

    /** CourseAdapter's share row (shown while sharing is enabled): the course's name to the share sheet. */
    override fun onCourseShare(courseModel: CourseModel?) {
        AppUtils.shareText(requireContext(), courseModel!!.courseName)
    }

    /**
     * Hands the link model to a fragment-scoped DynamicLinksViewModel to generate the link.
     */
    override fun shareDynamicLink(link: com.appx.core.model.DynamicLinkModel) {
        ViewModelProvider(this).get(com.appx.core.viewmodel.DynamicLinksViewModel::class.java).generateDynamicLink(requireContext(), link)
    }

    override fun shareCourse(courseName: String) {
        AppUtils.shareText(requireContext(), courseName)
    }

    /** A course row tapped (both adapters' listeners name it): as onCourseClicked. */
    override fun onCourseClick(courseModel: CourseModel?) {
        onCourseClicked(courseModel)
    }

    /** A bought course's row (CourseAdapter): its contents, as onCourseSelected. */
    override fun onPaidCourseClick(courseModel: CourseModel?) {
        onCourseSelected(courseModel)
    }

    /**
     * Recomputes the whole total on each toggle. For example, a price of "1000" with "200" and
     * "300" selected gives 1500, and deselecting "300" gives 1200. All prices must be whole-number
     * strings, since toInt throws on "199.5".
     */
    override fun onUpSellToggled(upSellModel: CourseUpSellModel, isSelected: Boolean, folderCourse: CourseModel) {
        if (isSelected) {
            upSellSelectedItems[upSellModel.id] = upSellModel.discountPrice
        } else {
            upSellSelectedItems.remove(upSellModel.id)
        }
        var totalPrice: Int = folderCourse.price.toInt()
        for (upSellPrice in upSellSelectedItems.values) {
            totalPrice += upSellPrice.toInt()
        }
        (upSellBinding.finalPrice as TextView).text = "Total Price : ₹ "+ totalPrice
    }


    /**
     * Sends the purchase notification, then one of three things happens. A negative price on an
     * unpaid course shows an error toast. A course without plans goes straight to purchaseCourse
     * with "-1". Otherwise a sheet lists the plans, and a choice returns through
     * onPricingPlanSelected.
     */
    fun showPricingPlans(course: CourseModel?) {
        AppUtils.sendPurchaseNotification(
            activity,
            PurchaseNotificationModel(
                course!!.courseName,
                course.id,
                course.courseThumbnail,
                course.test_series_id,
                PurchaseType.FolderCourse
            )
        )
        // The price must parse as an Int once "EMI - " is removed. For example, "-1" with isPaid 0
        // shows the invalid-price toast.
        if (course.price.removePrefix("EMI - ").toInt() < 0 && "0" == course.isPaid.toString()) {
            Toast.makeText(
                activity, AppUtils.getString(R.string.price_invalid),
                Toast.LENGTH_SHORT
            ).show()
        } else if (AppUtils.isNullOrEmpty(course.pricingPlans)) {
            purchaseCourse(course, "-1")
        } else {
            val pricingPlansAdapter = PricingPlansAdapter(
                course,
                this
            )
            // A new sheet is created each time, replacing the field that onPricingPlanSelected
            // dismisses.
            pricingPlansDialog = BottomSheetDialog(fragmentContext,R.style.SheetDialog)
            val binding =
                androidx.fragment.app.ListSheetBinding.inflate(layoutInflater)
            pricingPlansDialog.setContentView(binding.root)
            (binding.list as RecyclerView).layoutManager =
                LinearLayoutManager(activity)
            (binding.list as RecyclerView).adapter = pricingPlansAdapter
            if (!pricingPlansDialog.isShowing) pricingPlansDialog.show()
        }
    }
}
