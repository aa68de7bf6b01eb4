package listener;
import com.appx.core.model.FeedDataModel;

/** The home screen as its host and its view model see it. */
public interface HomeNavigationListener {
    /** Opens a feed post (ActionClickListener 9); the home screen lists none. */
    default void openFeed(FeedDataModel feed) {
    }
    void openDrawer();

    /** The slider data has arrived (DashboardViewModel.getSliderData()). */
    void setupSliderView();
}
