package app.payment;

import android.app.Activity;
import android.util.ArrayMap;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DiscountModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import app.ui.binding.PaymentDialogBinding;
import live.teachextra.android.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The payment sheet (PaymentDialogBinding in a bottom sheet) and the item rows of the screens that sell. */
public final class PaymentSheet {

    private PaymentSheet() {
    }

    /**
     * Puts the sheet's views in a new bottom sheet for an item: its title, price and total, the
     * coupon entry, the pay row, and the EMI (BharatX) row only when displayPrice is an "EMI - "
     * price. Clears any coupon applied before. The caller registers the rows' listeners and shows it.
     */
    public static BottomSheetDialog create(Activity activity, PaymentDialogBinding binding, String title, String price, String displayPrice) {
        new PaymentHelper(activity).clearSelectedDiscount();
        binding.title.setText(title);
        binding.price.setText(activity.getString(R.string.rupee_price, price));
        binding.total.setText(activity.getString(R.string.rupee_price, price));
        binding.discountLayout.setVisibility(View.GONE);
        binding.couponMessageLayout.setVisibility(View.GONE);
        binding.bharatxLayout.setVisibility(PaymentHelper.isEmi(displayPrice) ? View.VISIBLE : View.GONE);
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(binding.root);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /** Shows an accepted coupon: the discount, the new total and the coupon's name. */
    public static void showDiscount(Activity activity, PaymentDialogBinding binding, DiscountModel discount) {
        binding.discountLayout.setVisibility(View.VISIBLE);
        binding.discount.setText(activity.getString(R.string.rupee_discount, discount.getDiscount()));
        binding.total.setText(activity.getString(R.string.rupee_price, String.valueOf(discount.getTotal())));
        binding.couponMessage.setText(activity.getString(R.string.coupon_applied, discount.getCouponCode()));
        binding.couponMessageLayout.setVisibility(View.VISIBLE);
    }

    /** Shows why a coupon was refused. */
    public static void showCouponError(PaymentDialogBinding binding, String message) {
        binding.discountLayout.setVisibility(View.GONE);
        binding.couponMessage.setText(message);
        binding.couponMessageLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Adds an item's row to list: name, price and whether it is bought, with a buy button only
     * while it is not. Returns the row's status text.
     */
    public static TextView addItemRow(Activity activity, LinearLayout list, String name, String price, boolean purchased, View.OnClickListener buy) {
        View row = activity.getLayoutInflater().inflate(R.layout.item_purchase_row, list, false);
        ((TextView) row.findViewById(R.id.item_name)).setText(name);
        ((TextView) row.findViewById(R.id.item_price)).setText(activity.getString(R.string.rupee_price, price));
        TextView status = row.findViewById(R.id.item_status);
        status.setText(purchased ? R.string.item_purchased : R.string.item_locked);
        Button buyButton = row.findViewById(R.id.item_buy);
        buyButton.setVisibility(purchased ? View.GONE : View.VISIBLE);
        buyButton.setOnClickListener(buy);
        list.addView(row);
        return status;
    }

    /** Runs call; hands its answer to loaded, or shows why it failed. */
    public static <T> void load(Activity activity, Call<T> call, Consumer<T> loaded) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.isSuccessful() && response.body() != null) {
                    loaded.accept(response.body());
                } else {
                    Toast.makeText(activity, ApiErrors.messageOf(response), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /** Adds a row to the screen's item_list that names an item (a centre, a teacher) and opens it when tapped. */
    public static void addLinkRow(Activity activity, String name, View.OnClickListener open) {
        LinearLayout list = activity.findViewById(R.id.item_list);
        View row = activity.getLayoutInflater().inflate(R.layout.item_content_row, list, false);
        ((TextView) row.findViewById(R.id.row_title)).setText(name);
        row.setOnClickListener(open);
        list.addView(row);
    }

    /**
     * Shows the courses in list, one row each, keeping each row's status text by course id; a row
     * opens its course's page (SliderCourseActivity).
     */
    public static void listCourses(Activity activity, LinearLayout list, List<CourseModel> courses, Map<String, TextView> statusViews, Consumer<CourseModel> buy) {
        list.removeAllViews();
        for (CourseModel course : courses) {
            statusViews.put(course.getId(), addItemRow(activity, list, course.getCourseName(), course.getPrice(),
                    "1".equals(course.getIsPaid()), v -> buy.accept(course)));
            // A tap on the row (outside its buy button) opens the course's page.
            list.getChildAt(list.getChildCount() - 1).setOnClickListener(v -> activity.startActivity(
                    new Intent(activity, SliderCourseActivity.class).putExtra("id", course.getId())));
        }
    }

    /**
     * The payment ended unpaid: the item stays locked, and the user is told why (message, or
     * payment_not_completed when it is null: the customer left the checkout).
     */
    public static void showUnpaid(Activity activity, TextView status, String message) {
        if (status != null) {
            status.setText(R.string.item_locked);
        }
        Toast.makeText(activity, message == null ? activity.getString(R.string.payment_not_completed) : message, Toast.LENGTH_LONG).show();
    }

    /** The message for a Razorpay error: null (not completed) when the customer cancelled, else the reason. */
    public static String razorpayMessage(int code, String response) {
        return code == com.razorpay.Checkout.PAYMENT_CANCELED ? null : response;
    }

    /**
     * Offers the course's study material (title, offer price) in sheet: Skip, Proceed (with it) when set, and
     * Printed book (delivered, by pincode) when deliver is set; the sheet is shown.
     */
    public static void bookSheet(Activity activity, CourseModel course, BottomSheetDialog sheet, View.OnClickListener skip,
                                 View.OnClickListener proceed, View.OnClickListener deliver) {
        app.ui.binding.CourseEBookBinding book = app.ui.binding.CourseEBookBinding.inflate(activity.getLayoutInflater());
        sheet.setContentView((View) book.root);
        ((TextView) book.title).setText(course.getStudyMaterial().getTitle());
        ((TextView) book.offerPrice).setText(course.getStudyMaterial().getDiscountPrice());
        ((View) book.skipButton).setOnClickListener(skip);
        ((View) book.proceedButton).setOnClickListener(proceed);
        ((View) book.proceedButton).setVisibility(proceed == null ? View.GONE : View.VISIBLE);
        // A tap on the book's image is a tap on Proceed (app.adapter.ClickHandler 9).
        if (proceed != null) ((View) book.image).setOnClickListener(new app.adapter.ClickHandler(book, 9));
        View deliverButton = ((View) book.root).findViewById(R.id.comboBookDeliver);
        deliverButton.setVisibility(deliver == null ? View.GONE : View.VISIBLE);
        deliverButton.setOnClickListener(deliver);
        sheet.show();
    }

    /** Offers the course's upsell items (a tap picks or drops one: its price kept in picks by id); proceed goes on. */
    public static BottomSheetDialog upsellSheet(Activity activity, CourseModel course, ArrayMap<String, String> picks, View.OnClickListener proceed) {
        app.ui.binding.CourseUpsellBinding upSell = app.ui.binding.CourseUpsellBinding.inflate(activity.getLayoutInflater());
        app.adapter.UpSellAdapter adapter = new app.adapter.UpSellAdapter(new app.adapter.UpSellAdapter.UpSellListener() {
            @Override
            public void onUpSellToggled(com.appx.core.model.CourseUpSellModel item, boolean isSelected, CourseModel course) {
                if (isSelected) picks.put(item.getId(), item.getDiscountPrice());
                else picks.remove(item.getId());
            }
        }, course, picks);
        ((RecyclerView) upSell.upSellRecycler).setLayoutManager(new LinearLayoutManager(activity));
        ((RecyclerView) upSell.upSellRecycler).setAdapter(adapter);
        adapter.differ.submitList(course.getUpSellModelList());
        ((View) upSell.proceed).setOnClickListener(proceed);
        BottomSheetDialog sheet = new BottomSheetDialog(activity);
        sheet.setContentView(upSell.root);
        sheet.show();
        return sheet;
    }
}
