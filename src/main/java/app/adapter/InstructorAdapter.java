/*
 * Gson type token for InstructorDataItem; subclassing keeps the type argument at run time.
 */
package app.adapter;

import com.appx.core.model.InstructorDataItem;

import com.google.gson.reflect.TypeToken;

class InstructorAdapter extends TypeToken<InstructorDataItem> {
    public InstructorAdapter() {}
}
