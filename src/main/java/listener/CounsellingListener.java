package listener;

import com.appx.core.model.CounsellingDataModel;

import java.util.List;

public interface CounsellingListener {
    /** Screens that never ask for counselling leave it out. */
    default void onCounsellingLoaded(List<CounsellingDataModel> list) {
    }
}
