package update;

import com.google.android.gms.tasks.OnSuccessListener;

/** Hears how an in-app update flow ended: its result code (Activity.RESULT_OK or another). */
public interface UpdateListener extends OnSuccessListener<Object> {

    void onResult(Object result);

    @Override
    default void onSuccess(Object result) {
        onResult(result);
    }
}
