package app.payment;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Hands a call's answer to a callback on the main thread, where the screens are. */
public final class MainThreadCallback<T> implements Callback<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Callback<T> callback;

    public MainThreadCallback(Callback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        MAIN.post(() -> callback.onResponse(call, response));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        MAIN.post(() -> callback.onFailure(call, t));
    }
}
