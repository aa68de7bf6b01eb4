package app.payment;

import com.google.gson.JsonParser;

import retrofit2.Response;

/** The message of a refused call, as the backend wrote it in the error body. */
public final class ApiErrors {

    private ApiErrors() {
    }

    public static String messageOf(Response<?> response) {
        try {
            return JsonParser.parseString(response.errorBody().string()).getAsJsonObject().get("message").getAsString();
        } catch (Exception e) {
            return "HTTP " + response.code();
        }
    }
}
