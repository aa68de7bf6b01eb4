package listener;

import com.appx.core.model.TestimonialsDataModel;

import java.util.List;

/** A course screen with a slider and testimonials, as DashboardViewModel sees it. */
public interface ContentListener {
    void refreshContent();

    void onSliderRetry();

    /** The slider data has arrived (DashboardViewModel.getSliderData()). */
    void setupSlider();

    void onTestimonialsLoaded(List<TestimonialsDataModel> testimonials);
}
