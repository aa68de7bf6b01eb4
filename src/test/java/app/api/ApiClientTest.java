/*
 * Checks the app's API client against the Backend JUnit rule, which serves HTTP in the same
 * process and exposes its base URL. Each test takes the shared service from
 * ApiClient.getInstance(), and signIn stores the credentials that later requests pick up, so it
 * must run before any request it should affect. Plain OkHttp calls read or probe server state
 * directly, without going through the client's own token handling.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.appx.core.Appx;
import com.appx.core.model.SliderModel;
import com.appx.core.model.SliderResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.Backend;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import utils.AppUtils;
import util.SessionManager;

/** ApiClient against the backend stand-in, started in-process on a free port. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    @Rule
    public final Backend backend = new Backend();

    /**
     * commit writes the user id and token synchronously, so the next request already finds them in
     * the preferences SessionManager reads.
     */
    private void signIn(String userId, String token) {
        AppUtils.getPreferences(Appx.context).edit()
                .putString(SessionManager.KEY_USER_ID, userId).putString(SessionManager.KEY_TOKEN, token).commit();
    }

    @Test
    public void sliderListComesFromTheBackendWithoutSignIn() throws Exception {
        SliderResponse body = ApiClient.getInstance().getService().getSlider("0", 1).execute().body();

        List<SliderModel> sliders = body.getData();
        assertEquals(200, body.getStatus());
        assertEquals(5, sliders.size());
        assertEquals("New batch: Class 10 Science", sliders.get(0).getTitle());
        assertEquals("1", sliders.get(0).getTypeflag());
        assertEquals("101", sliders.get(0).getItemid());
        assertEquals(backend.baseUrl + "img/slider-1.png", sliders.get(0).getImage());
    }

    @Test
    public void sessionTokenIsSentExceptOnCallsMarkedAuthorizeFalse() throws Exception {
        ApiService api = ApiClient.getInstance().getService();
        // No token has been stored yet, so this request goes out unauthenticated and is refused
        // with 401.
        assertEquals(401, api.getUserDetails(1).execute().code());

        signIn("1", "token-user-1");
        assertEquals(200, api.getUserDetails(1).execute().code());
        // The token is accepted but belongs to user 1, so asking for user 2 gives 403 rather than
        // 401.
        assertEquals(403, api.getUserDetails(2).execute().code());
        // Even after sign-in this call gets 401 on a path that needs a token, which shows
        // fetchTestPaper sends no token.
        assertEquals(401, api.fetchTestPaper(backend.baseUrl + "get/get_user_dt?userid=1").execute().code());
    }

    @Test
    public void nameChangeIsKeptAndErrorsAnswerAsAServerWould() throws Exception {
        signIn("1", "token-user-1");
        ApiService api = ApiClient.getInstance().getService();
        assertEquals(200, api.changeName("1", "Asha V").execute().code());
        // A blank name is refused with 400, and the read below shows the name from the previous
        // call is still stored.
        assertEquals(400, api.changeName("1", " ").execute().code());
        assertEquals(400, api.getSlider("first", 1).execute().code());

        OkHttpClient http = new OkHttpClient();
        // The Authorization header is set by hand so that this check does not depend on the client
        // being tested.
        try (Response user = http.newCall(new Request.Builder().url(backend.baseUrl + "get/get_user_dt?userid=1")
                .header("Authorization", "token-user-1").build()).execute()) {
            assertTrue(user.body().string().contains("\"name\":\"Asha V\""));
        }
        try (Response unknown = http.newCall(new Request.Builder().url(backend.baseUrl + "get/no_such_path").build()).execute()) {
            assertEquals(404, unknown.code());
        }
    }
}
