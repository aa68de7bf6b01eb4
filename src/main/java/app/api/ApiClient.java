package app.api;

import android.os.Handler;
import android.os.Looper;

import com.appx.core.Appx;

import java.io.IOException;

import live.teachextra.android.R;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import util.SessionManager;

/**
 * The one Retrofit client of ApiService. Its base URL is the string resource api_base_url unless the
 * system property teachextra.api.url gives another. Every call carries the signed-in user's token in
 * the Authorization header, except calls marked @Headers("authorize: false"): those lose the marker
 * and go without a token.
 */
public final class ApiClient {

    public static final String BASE_URL_PROPERTY = "teachextra.api.url";
    static final String AUTH_HEADER = "Authorization";
    static final String NO_AUTH_MARKER = "authorize";

    private static ApiClient instance;

    private final ApiService service;
    private final CommentService commentService;

    private ApiClient(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(ApiClient::authorize).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                // Answers reach the callbacks on the main thread, as Retrofit does on a device.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        service = retrofit.create(ApiService.class);
        commentService = retrofit.create(CommentService.class);
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient(baseUrl());
        }
        return instance;
    }

    /** Drops the client, so that the next getInstance() reads the base URL again. */
    public static synchronized void reset() {
        instance = null;
    }

    /** ApiService at another base URL: a Vimeo video's player config is asked at its own, video/ID/. */
    public static ApiService serviceAt(String baseUrl) {
        return new ApiClient(baseUrl).service;
    }

    public ApiService getService() {
        return service;
    }

    /** The live-chat and recorded-comment routes, which ApiService lacks. */
    public CommentService getCommentService() {
        return commentService;
    }

    /** The address of path on the app's server. */
    public static String url(String path) {
        return baseUrl() + path;
    }

    private static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            url = Appx.context.getString(R.string.api_base_url);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    private static Response authorize(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if ("false".equals(request.header(NO_AUTH_MARKER))) {
            return chain.proceed(request.newBuilder().removeHeader(NO_AUTH_MARKER).build());
        }
        String token = new SessionManager(Appx.context).getToken();
        if (token == null || token.isEmpty()) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header(AUTH_HEADER, token).build());
    }
}
