/*
 * Receives the course categories once they have been loaded.
 */
package listener;

import com.appx.core.model.CourseCategoryItem;

import java.util.List;

public interface CategoryListener {
    void onCategoriesLoaded(List<CourseCategoryItem> categories);
}
