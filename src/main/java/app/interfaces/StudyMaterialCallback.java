package app.interfaces;

import com.appx.core.model.StudyModel;

import java.util.List;

/** Answers of StudyMaterialViewModel: the list (maybe empty), or no data when the request failed. */
public interface StudyMaterialCallback {
    void onNoData();

    void onStudyMaterialsLoaded(List<StudyModel> list);
}
