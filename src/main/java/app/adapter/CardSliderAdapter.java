/*
 * Adapts slides into cards for the islamkhsh CardSliderAdapter base, inflating item_slider and
 * showing each slide's title and image. Binding is done in bindVH, the base class's bind hook,
 * rather than in onBindViewHolder. The card count comes straight from the list given to the
 * constructor, which is kept by reference, so changing that list changes what the slider shows
 * after a notify.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.SliderModel;
import com.bumptech.glide.Glide;

import java.util.List;

import live.teachextra.android.R;

/** The card slider's cards, one slide each. */
public class CardSliderAdapter extends com.github.islamkhsh.CardSliderAdapter<CardSliderAdapter.CardHolder> {

    private final List<? extends SliderModel> slides;

    public CardSliderAdapter(List<? extends SliderModel> slides) {
        this.slides = slides;
    }

    @NonNull
    @Override
    public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider, parent, false));
    }

    @Override
    public void bindVH(@NonNull CardHolder holder, int position) {
        SliderModel slide = slides.get(position);
        holder.title.setText(slide.getTitle());
        // Glide clears any earlier request into the same ImageView before starting this one, so a
        // recycled card does not end up showing the image of the slide it held before.
        Glide.with(holder.image).load(slide.getImage()).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return slides.size();
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;

        CardHolder(View view) {
            super(view);
            image = view.findViewById(R.id.slider_image);
            title = view.findViewById(R.id.slider_title);
        }
    }
}
