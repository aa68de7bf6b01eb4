/*
 * Feeds testimonial cards to a card slider. setTestimonials replaces the adapter's own copy of the
 * list and redraws. onCreateViewHolder makes a full-size card from the shared row layout, and
 * bindVH fills it from that copy. Binding goes through bindVH, the method this slider base class
 * has subclasses fill.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestimonialsDataModel;

import java.util.ArrayList;
import java.util.List;

import live.teachextra.android.R;

/** The testimonials' cards: name and rating, then the testimonial. */
public class TestimonialsAdapter extends com.github.islamkhsh.CardSliderAdapter<TestimonialsAdapter.Holder> {

    private final List<TestimonialsDataModel> testimonials = new ArrayList<>();

    public void setTestimonials(List<TestimonialsDataModel> testimonials) {
        // The entries are copied into a private list, so later changes to the caller's list do not
        // reach the slider until this is called again.
        this.testimonials.clear();
        this.testimonials.addAll(testimonials);
        // No diff is kept, so every card is redrawn on each new list.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View card = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_content_row, parent, false);
        // A card fills the slider, as its pages must.
        card.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(card);
    }

    @Override
    public void bindVH(@NonNull Holder holder, int position) {
        TestimonialsDataModel testimonial = testimonials.get(position);
        ((TextView) holder.itemView.findViewById(R.id.row_title)).setText(holder.itemView.getContext()
                .getString(R.string.testimonial_title, testimonial.getName(), testimonial.getRating()));
        ((TextView) holder.itemView.findViewById(R.id.row_detail)).setText(testimonial.getTestimonial());
    }

    @Override
    public int getItemCount() {
        return testimonials.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View view) {
            super(view);
        }
    }
}
