/*
 * Reuses LiveClassAdapter's live-class rows and only swaps each row's tap for ItemClickHandler
 * case 13. It also carries an Intent aimed at YoutubePlayerActivity, and a helper that slots an
 * empty list under whatever a screen already shows.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.devmenu.ItemClickHandler;
import com.appx.core.activity.YoutubePlayerActivity;
import com.appx.core.model.NavigationLiveClassDataModel;

import java.util.List;

/** Live classes by title, LiveClassAdapter's rows; a tap plays the class in YoutubePlayerActivity (ItemClickHandler 13). */
public class ChapterAdapter extends LiveClassAdapter {
    public Activity activity;
    public Intent intent;

    public ChapterAdapter(Activity activity, List<NavigationLiveClassDataModel> items) {
        super(activity, items);
        this.activity = activity;
        intent = new Intent(activity, YoutubePlayerActivity.class);
    }

    /** An empty list (id) under the screen's content, the two stacked as its page. */
    public static RecyclerView listBelowContent(Activity screen, int id) {
        // Needs setContentView to have run, since the content frame's first child is what gets
        // moved; with no child there, addView receives null and throws.
        ViewGroup content = screen.findViewById(android.R.id.content);
        View shown = content.getChildAt(0);
        // A view can have only one parent, so it must leave the content frame before the page
        // takes it; adding it first would throw IllegalStateException.
        content.removeView(shown);
        LinearLayout page = new LinearLayout(screen);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(shown);
        RecyclerView list = new RecyclerView(screen);
        list.setId(id);
        list.setLayoutManager(new LinearLayoutManager(screen));
        page.addView(list);
        // The returned list has a layout manager but no adapter; the caller sets one.
        content.addView(page);
        return list;
    }

    @Override
    protected View.OnClickListener rowClick(NavigationLiveClassDataModel liveClass) {
        return new ItemClickHandler(this, liveClass, 13);
    }
}
