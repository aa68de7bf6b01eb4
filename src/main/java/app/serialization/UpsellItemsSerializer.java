package app.serialization;

import com.google.gson.Gson;

/** The upsell items a user picked, as the JSON text kept in the preferences (COURSE_UPSELL_ITEMS). */
public class UpsellItemsSerializer {
    public String serialize(Object items) {
        return new Gson().toJson(items);
    }
}
