/*
 * Captures List<YoutubeApiResponseItem> as a runtime type for Gson deserialization.
 */
package app.coursedetail;

import com.appx.core.model.YoutubeApiResponseItem;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class YoutubeApiListType extends TypeToken<List<YoutubeApiResponseItem>> {
}
