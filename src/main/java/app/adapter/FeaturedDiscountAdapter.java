package app.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FeaturedDiscountDataModel;

import java.util.List;

import app.common.FeaturedDiscountCallbacks;

/** The featured-coupon rows of a course (the code); a tap reports the coupon picked to listener. */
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
        holder.itemView.setOnClickListener(v -> listener.onFeaturedDiscountSelected(discounts.get(position)));
    }

    @Override
    public int getItemCount() {
        return discounts.size();
    }
}
