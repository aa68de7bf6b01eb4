package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.SliderModel;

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

    // GAP: show the slide's image.
    @Override
    public void bindVH(@NonNull CardHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return slides.size();
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        CardHolder(View view) {
            super(view);
            image = view.findViewById(R.id.slider_image);
        }
    }
}
