package listener;

import com.appx.core.model.CounsellingDataModel;

import java.util.List;

public interface CounsellingListener {
    void onCounsellingLoaded(List<CounsellingDataModel> list);
}
