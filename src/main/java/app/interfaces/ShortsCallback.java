package app.interfaces;

import com.appx.core.model.ShortsDataModel;

import java.util.List;

/** Answer of ShortsViewModel: one page of shorts, or null when the request failed. */
public interface ShortsCallback {
    void onShortsLoaded(List<ShortsDataModel> list);
}
