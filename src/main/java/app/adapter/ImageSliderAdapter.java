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

import live.teachextra.android.R;

/** The image slider's pages, one slide each. */
public class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SlideHolder> {

    public final MainActivity activity;
    public boolean isStudyPass;
    private final List<SliderModel> slides;
    private final boolean clickable;

    public ImageSliderAdapter(FragmentActivity activity, List<SliderModel> slides, boolean clickable) {
        this.activity = (MainActivity) activity;
        this.slides = slides;
        this.clickable = clickable;
    }

    @Override
    public int getCount() {
        return slides.size();
    }

    @Override
    public SlideHolder onCreateViewHolder(ViewGroup parent) {
        return new SlideHolder(LayoutInflater.from(activity).inflate(R.layout.item_slider, parent, false));
    }

    @Override
    public void onBindViewHolder(SlideHolder holder, int position) {
        SliderModel slide = slides.get(position);
        holder.title.setText(slide.getTitle());
        Glide.with(holder.image).load(slide.getImage()).into(holder.image);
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
