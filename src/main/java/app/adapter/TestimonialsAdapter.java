package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestimonialsDataModel;

import java.util.ArrayList;
import java.util.List;

/** The testimonials' cards. */
// GAP: each card must show its testimonial (name, image, rating, text); the cards are blank for now.
public class TestimonialsAdapter extends com.github.islamkhsh.CardSliderAdapter<TestimonialsAdapter.Holder> {

    private final List<TestimonialsDataModel> testimonials = new ArrayList<>();

    public void setTestimonials(List<TestimonialsDataModel> testimonials) {
        this.testimonials.clear();
        this.testimonials.addAll(testimonials);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(new View(parent.getContext()));
    }

    @Override
    public void bindVH(@NonNull Holder holder, int position) {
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
