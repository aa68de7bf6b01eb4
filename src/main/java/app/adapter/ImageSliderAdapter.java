package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.SliderModel;
import com.bumptech.glide.Glide;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

import app.listeners.ActionClickListener2;

import live.teachextra.android.R;

/** The image slider's pages, one slide each. */
public class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SlideHolder> {

    /** The home screen the slides are on (ActionClickListener2 opens a slide's item from it); null on other screens. */
    public final MainActivity activity;
    /** Whether the slides are the study pass's (ActionClickListener2 hands it on with a slide). */
    public boolean isStudyPass;
    private final List<SliderModel> slides;

    public ImageSliderAdapter(FragmentActivity activity, List<SliderModel> slides, boolean isStudyPass) {
        this.activity = activity instanceof MainActivity ? (MainActivity) activity : null;
        this.slides = slides;
        this.isStudyPass = isStudyPass;
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public SlideHolder onCreateViewHolder(ViewGroup parent) {
        return new SlideHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_slider, parent, false));
    }

    @Override
    public void onBindViewHolder(SlideHolder holder, int position) {
        SliderModel slide = slides.get(position);
        holder.title.setText(slide.getTitle());
        Glide.with(holder.image).load(slide.getImage()).into(holder.image);
        if (activity != null) {
            holder.itemView.setOnClickListener(new ActionClickListener2(this, slide, 28));
        } else {
            // The course screens' slides open their item by type (ItemClickHandler case 7), from the slide's card.
            app.ui.binding.MultiTypeHolder card = new app.ui.binding.MultiTypeHolder(0);
            card.root = holder.itemView;
            holder.itemView.setOnClickListener(new com.amplifyframework.devmenu.ItemClickHandler(slide, card, 7));
        }
    }

    static class SlideHolder extends SliderViewAdapter.ViewHolder {
        final ImageView image;
        final TextView title;

        SlideHolder(View view) {
            super(view);
            image = view.findViewById(R.id.slider_image);
            title = view.findViewById(R.id.slider_title);
        }
    }
}
