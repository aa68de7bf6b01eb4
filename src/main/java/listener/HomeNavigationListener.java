package listener;

/** The home screen as its host and its view model see it. */
public interface HomeNavigationListener {
    void openDrawer();

    /** The slider data has arrived (DashboardViewModel.getSliderData()). */
    void setupSliderView();
}
