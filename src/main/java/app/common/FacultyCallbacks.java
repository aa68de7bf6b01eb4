/*
 * Lets a screen receive a list of faculty entries to show.
 */
package app.common;

import com.appx.core.model.FacultyDataModel;

import java.util.List;

public interface FacultyCallbacks {
    void showFaculties(List<FacultyDataModel> faculties);
}
