package app.adapter;

import com.appx.core.model.InstructorDataItem;

import reflection.TypeTokenBase;

/**
 * Subclass that fixes the type argument to InstructorDataItem.
 */
class InstructorAdapter extends TypeTokenBase<InstructorDataItem> {
    public InstructorAdapter() {}
}
