package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.model.SliderModel;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

import live.teachextra.android.R;

/** The image slider's pages, one slide each. */
public class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SlideHolder> {

    private final FragmentActivity activity;
    private final List<SliderModel> slides;
    private final boolean clickable;

    public ImageSliderAdapter(FragmentActivity activity, List<SliderModel> slides, boolean clickable) {
        this.activity = activity;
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

    // GAP: show the slide's image.
    @Override
    public void onBindViewHolder(SlideHolder holder, int position) {
    }

    static class SlideHolder extends SliderViewAdapter.ViewHolder {
        final ImageView image;

        SlideHolder(View view) {
            super(view);
            image = view.findViewById(R.id.slider_image);
        }
    }
}
