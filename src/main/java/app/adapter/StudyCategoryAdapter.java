package app.adapter;

import com.appx.core.model.StudyMaterialUniqueCategoryData;

// GAP: the study material category list (tap is ActionClickListener case 8)
public class StudyCategoryAdapter {
    // GAP: must show the tapped category's study material
    public void onCategorySelected(StudyMaterialUniqueCategoryData category) {
    }
}
