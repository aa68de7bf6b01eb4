package json;

import com.google.gson.Gson;

/** Objects to JSON text and back (Gson). */
public class JsonHelper {

    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
