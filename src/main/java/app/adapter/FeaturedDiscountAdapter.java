/*
 * Lists featured coupons by code in plain TextViews built in code. Each row gets an
 * ActionClickListener2 with this adapter, the coupon and case 12. The callbacks object is stored
 * public and final; the adapter itself never calls it.
 */
package app.adapter;

import app.listeners.ActionClickListener2;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FeaturedDiscountDataModel;

import java.util.List;

import app.common.FeaturedDiscountCallbacks;

/** The featured-coupon rows of a course (the code); a tap reports the coupon picked to listener (ActionClickListener2 12). */
public class FeaturedDiscountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final FeaturedDiscountCallbacks listener;
    public final List<FeaturedDiscountDataModel> discounts;

    public FeaturedDiscountAdapter(FeaturedDiscountCallbacks listener, List<FeaturedDiscountDataModel> discounts) {
        this.listener = listener;
        this.discounts = discounts;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(discounts.get(position).getCouponCode());
        // The listener is rebuilt per bind, so recycled rows report the coupon they now show.
        holder.itemView.setOnClickListener(new ActionClickListener2(this, discounts.get(position), 12));
    }

    @Override
    public int getItemCount() {
        // The list is held by reference; its size is read live on each call.
        return discounts.size();
    }
}
