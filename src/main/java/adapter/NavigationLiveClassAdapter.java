/*
 * Reuses LiveClassAdapter's rows and player launch but swaps the tap listener for an
 * ActionClickListener2 with code 19.
 */
package adapter;

import android.content.Context;
import android.view.View;

import com.appx.core.model.NavigationLiveClassDataModel;

import java.util.List;

import app.listeners.ActionClickListener2;

/** Live classes by title, LiveClassAdapter's rows; a tap plays the class (ActionClickListener2 19). */
public class NavigationLiveClassAdapter extends LiveClassAdapter {

    public NavigationLiveClassAdapter(Context context, List<NavigationLiveClassDataModel> items) {
        super(context, items);
    }

    /**
     * A public entry point that only forwards to the parent's openLiveClass.
     */
    public void onLiveClassClick(NavigationLiveClassDataModel liveClass) {
        openLiveClass(liveClass);
    }

    @Override
    protected View.OnClickListener rowClick(NavigationLiveClassDataModel liveClass) {
        // Overrides the hook the parent calls on each bind, so every row gets this listener.
        return new ActionClickListener2(this, liveClass, 19);
    }
}
