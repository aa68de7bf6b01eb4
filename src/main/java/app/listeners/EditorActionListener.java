/*
 * Handles a search field's editor action by running the search of one of two activities, chosen by
 * type. Only the search action id triggers the call and returns true to mark the event consumed;
 * any other action returns false so default handling continues. Type 0 calls
 * SearchActivity.search() and every other type calls StoreSearchActivity.search(0).
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.appx.core.activity.CustomAppCompatActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.StoreSearchActivity;

// Starts a search when the keyboard's search action is pressed.
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    /**
     * Cast in onEditorAction to SearchActivity for type 0 or to StoreSearchActivity otherwise, so
     * it must match the type given.
     */
    public final CustomAppCompatActivity owner;

    public EditorActionListener(CustomAppCompatActivity owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (type) {
            case 0:
                SearchActivity searchActivity = (SearchActivity) owner;
                // 3 is EditorInfo.IME_ACTION_SEARCH
                if (actionId != 3) {
                    return false;
                }
                searchActivity.search();
                return true;
            default:
                StoreSearchActivity storeSearchActivity = (StoreSearchActivity) owner;
                if (actionId != 3) {
                    return false;
                }
                storeSearchActivity.search(0);
                return true;
        }
    }
}
