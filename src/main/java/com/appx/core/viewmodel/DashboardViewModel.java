package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.SliderModel;

import java.util.ArrayList;
import java.util.List;

import listener.HomeNavigationListener;

/** The home screen's data: the slider. */
public class DashboardViewModel extends ViewModel {

    private final List<SliderModel> sliderData = new ArrayList<>();

    // GAP: fetch the sliders from the backend, then call listener.setupSliderView().
    public void fetchSliderData(HomeNavigationListener listener, boolean refresh) {
    }

    /** The sliders fetched so far; never null. */
    public List<SliderModel> getSliderData() {
        return sliderData;
    }
}
