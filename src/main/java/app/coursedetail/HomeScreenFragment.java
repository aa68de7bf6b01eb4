/*
 * Builds the home screen: a greeting, a slider of items, a three-column grid of eight feature
 * tiles and a list of channel videos, and sends each tile tap to the matching screen. onCreate
 * gets the view models and starts the category fetch. onCreateView inflates the layout, builds the
 * full tile catalogue, overrides and trims it to the eight tiles shown, and asks the dashboard
 * view model for videos and slider data. onViewCreated then restores a stored API list from
 * preferences. Tile taps land in handleTileClick, which switches on a numeric action code to start
 * an activity, while counselling and feed results either open their screens or show a toast when
 * empty.
 */
package app.coursedetail;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.AudioActivity;
import com.appx.core.activity.BlogActivity;
import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CounsellingActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CurrentAffairsActivity;
import com.appx.core.activity.CurrentAffairsByteActivity;
import com.appx.core.activity.DailyQuizActivity;
import com.appx.core.activity.DoubtActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.ExternalBookActivity;
import com.appx.core.activity.FeedActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.FreeClassActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.HomeStoreActivity;
import com.appx.core.activity.JobAlertActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MockTestPDFActivity;
import com.appx.core.activity.NavigationLiveClassActivity;
import com.appx.core.activity.NewBlogActivity;
import com.appx.core.activity.NoteActivity;
import com.appx.core.activity.OfflineCenterActivity;
import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.activity.PreviousYearsPaperActivity;
import com.appx.core.activity.QRScannerActivity;
import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.activity.QuizTestSeriesActivity;
import com.appx.core.activity.ShortsActivity;
import com.appx.core.activity.SpecialClassActivity;
import com.appx.core.activity.StudyMaterialActivity;
import com.appx.core.activity.SyllabusActivity;
import com.appx.core.activity.TableActivity;
import com.appx.core.activity.TeachersActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.TimeTableVideoActivity;
import com.appx.core.activity.UploadImageActivity;
import com.appx.core.activity.VideoDoubtActivity;
import com.appx.core.activity.YoutubeClassActivity2;
import com.appx.core.activity.ZoomRecordActivity;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.FeedDataModel;
import com.appx.core.model.GridModel;
import com.appx.core.model.SliderModel;
import com.appx.core.model.YoutubeApiResponseItem;
import com.appx.core.viewmodel.CounsellingViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.appx.core.viewmodel.FeedViewModel;
import com.appx.core.viewmodel.SettingViewModel;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.gson.Gson;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import app.adapter.CardSliderAdapter;
import app.adapter.DiscountClickListener;
import app.adapter.GridTileAdapter;
import app.adapter.ImageSliderAdapter;
import app.adapter.YoutubeVideoAdapter;
import config.FeatureConfig;
import listener.CategoryListener;
import listener.CounsellingListener;
import listener.FeedListener;
import listener.HomeNavigationListener;
import helpers.PreferenceHelper;
import live.teachextra.android.R;
import utils.AppUtils;
import util.DrawableUtils;
import util.GridSpacingDecoration;
import util.SessionManager;
import logging.Logger;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the category, tile, counselling, feed and navigation listener interfaces so this one
 * object can be handed to each component as its listener; several of those callbacks have empty
 * bodies here.
 */
public class HomeScreenFragment extends HomeFragment implements CategoryListener, GridTileAdapter.TileClickListener, CounsellingListener, FeedListener, HomeNavigationListener {

    public TextView greetingText;
    public SessionManager session;
    public RecyclerView gridRecycler;
    /**
     * Filled from the dashboard view model in setupSliderView and null until that method first
     * runs.
     */
    public List<SliderModel> sliderList;
    public RelativeLayout languageHolder;
    public FrameLayout featuredContainer;
    /**
     * allGridItems keeps the full tile catalogue, while gridItems starts as a copy of it and is
     * then reshaped into the eight tiles on screen.
     */
    public ArrayList<GridModel> gridItems, allGridItems;
    /**
     * Replaced in onViewCreated by the list stored in preferences, or by an empty list when none
     * is stored, so it is non-null once the view exists.
     */
    public List<YoutubeApiResponseItem> apiKeys;
    public SharedPreferences pref;
    public View rootView, cardSliderLayout;
    public DashboardViewModel dashboardViewModel;
    public SliderView sliderView;
    public CardSliderViewPager cardSlider;
    public CourseViewModel courseViewModel;
    /**
     * Refers to the same object as this and is what gets passed to fetchSliderData.
     */
    public HomeScreenFragment self;
    /**
     * Valid only between onAttach and onDetach: onAttach sets it and onDetach sets it back to
     * null, so every use of it must happen while the fragment is attached.
     */
    public Context context;
    public Resources resources;
    public SettingViewModel settingViewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onCreate runs after onAttach, so requireActivity succeeds here; these preferences back
        // the tile cache, the channel video fetch and the API list read in onViewCreated.
        pref = AppUtils.getPreferences(requireActivity());
        apiKeys = new ArrayList<>();
        this.self = this;

        // ViewModelProvider(this) scopes each view model to this fragment, so repeated lookups
        // return the same instance and it survives a configuration change.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);

        CounsellingViewModel counsellingViewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        FeedViewModel feedViewModel = new ViewModelProvider(this).get(FeedViewModel.class);

        // Starts the category load once per fragment creation, before any view exists.
        courseViewModel.fetchCategories();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // context was set in onAttach, which always runs before onCreateView, so it is non-null
        // here.
        resources = context.getResources();
        session = new SessionManager(context);

        greetingText = rootView.findViewById(R.id.usernamemain);
        sliderView = rootView.findViewById(R.id.slider);
        cardSliderLayout = rootView.findViewById(R.id.card_slider_layout);
        // The card slider is looked up inside its own layout, and setupSliderView shows or hides
        // that layout as a whole.
        cardSlider = cardSliderLayout.findViewById(R.id.card_slider);
        featuredContainer = rootView.findViewById(R.id.featured_video_container);
        languageHolder = rootView.findViewById(R.id.language_holder);

        // ✔ Greeting Text Setup
        if (session.getName() != null && !session.getName().isEmpty() && session.getName().length() > 0) {
            // Uppercases only the first character and lowercases the rest, so "xYZ" becomes "Xyz";
            // a one-letter name still works because substring(1) then returns an empty string, and
            // the result is run through Html.fromHtml before formatting.
            String name = session.getName();
            name = name.substring(0, 1).toUpperCase() + name.substring(1).toLowerCase();
            String greeting = resources.getString(R.string.hello_);
            // Produces "<hello>, Xyz!" with a comma; onResume runs after view creation and
            // overwrites this text with its own format.
            greetingText.setText(String.format("%s, %s!", greeting, Html.fromHtml(name)));
        } else greetingText.setText(resources.getString(R.string.hello_blank));

        // The language holder starts hidden, so the click listener attached to it at the end of
        // this method only takes effect once it is shown.
        languageHolder.setVisibility(View.GONE);

        // ✔ Grid data load
        gridItems = new ArrayList<>();
        allGridItems = new ArrayList<>();

        // The last constructor argument of each tile matches a case number in handleTileClick, and
        // the order of this list sets the default positions before the overrides below.
        allGridItems.add(new GridModel("Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 1));
        allGridItems.add(new GridModel("Paid Courses", R.drawable.ic_paid_courses, R.drawable.paid_courses, 0, 16));
        allGridItems.add(new GridModel("Youtube Class", R.drawable.ic_featured_classes, R.drawable.youtube_class, 0, 3));
        allGridItems.add(new GridModel("Free Classes", R.drawable.ic_free_courses, R.drawable.youtube_class, 0, 2));
        allGridItems.add(new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.test_series, 0, 4));
        allGridItems.add(new GridModel("Quiz", R.drawable.ic_daily_quiz, R.drawable.daily_quiz, 0, 7));
        allGridItems.add(new GridModel("Study Material", R.drawable.ic_study_material, R.drawable.study_material, 0, 5));
        allGridItems.add(new GridModel("Current Affairs", R.drawable.ic_current_affairs, R.drawable.current_affair, 0, 6));
        allGridItems.add(new GridModel("Job Notification", R.drawable.ic_job_alerts, R.drawable.job_alert, 0, 13));
        allGridItems.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 11));
        allGridItems.add(new GridModel("Notes", R.drawable.ic_notes, R.drawable.notes_gradient, 0, 15));
        allGridItems.add(new GridModel("Books", R.drawable.ic_books, R.drawable.test_series, 0, 12));
        allGridItems.add(new GridModel("Discussion", R.drawable.ic_discussion, R.drawable.youtube_class, 0, 14));
        allGridItems.add(new GridModel("Blog", R.drawable.ic_blog, R.drawable.current_affair, 0, 10));
        allGridItems.add(new GridModel("E-Store", R.drawable.ic_e_books, R.drawable.ebooks_bg, 0, 17));
        allGridItems.add(new GridModel("QR Code", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 18));
        allGridItems.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 19));
        allGridItems.add(new GridModel("Previous Year", R.drawable.ic_previous_year, R.drawable.previous_year, 0, 20));
        allGridItems.add(new GridModel("My TimeTable", R.drawable.ic_timetable, R.drawable.timetable, 0, 9));
        allGridItems.add(new GridModel("Mock Test PDF", R.drawable.ic_mock_test_pdf, R.drawable.previous_year, 0, 22));
        allGridItems.add(new GridModel("Syllabus", R.drawable.ic_syllabus, R.drawable.syllabus_bg, 0, 21));
        allGridItems.add(new GridModel("Telegram Group", R.drawable.ic_telegram_group, R.drawable.previous_year, 0, 23));
        allGridItems.add(new GridModel("Pen Drive Courses", R.drawable.ic_pen_drive_courses, R.drawable.pen_drive, 0, 24));
        allGridItems.add(new GridModel("Google Drive Courses", R.drawable.ic_google_drive_courses, R.drawable.google_drive, 0, 25));
        allGridItems.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 26));
        allGridItems.add(new GridModel("Teachers", R.drawable.ic_teachers, R.drawable.teachers, 0, 27));
        allGridItems.add(new GridModel("Timetable", R.drawable.ic_pdf_timetable, R.drawable.pdf_timetable_bg, 0, 28));
        allGridItems.add(new GridModel("Live Classes", R.drawable.ic_zoom_classes, R.drawable.ic_zoom_classes, 0, 30));
        allGridItems.add(new GridModel("Free Weekly Tests", R.drawable.ic_quiz_series, R.drawable.daily_quiz, 0, 8));
        allGridItems.add(new GridModel("Audio", R.drawable.ic_audio_home, R.drawable.audio_bg, 0, 33));
        allGridItems.add(new GridModel("Telegram", R.drawable.ic_previous_year, R.drawable.ic_previous_year, 0, 34));
        allGridItems.add(new GridModel("Free PDFs", R.drawable.ic_pdf_dynamic, R.drawable.pdf_notes_dynamic_gradient, 0, 35));
        // These four tiles have empty labels and differ only in their images and in codes 36, 41,
        // 49 and 50, each of which opens CourseActivity with a different filter.
        allGridItems.add(new GridModel("", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 36));
        allGridItems.add(new GridModel("", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 41));
        allGridItems.add(new GridModel("", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 49));
        allGridItems.add(new GridModel("", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 50));
        allGridItems.add(new GridModel("Books", R.drawable.ic_qr_code, R.drawable.current_affair, 0, 16));
        allGridItems.add(new GridModel("External Books", R.drawable.ic_e_books, R.drawable.study_material, 0, 39));
        allGridItems.add(new GridModel("Quick Links", R.drawable.ic_quick_links, R.drawable.quick_links_bg, 0, 40));
        allGridItems.add(new GridModel("Bytes", R.drawable.ic_current_affairs, R.drawable.bytes_bg, 0, 42));
        allGridItems.add(new GridModel("Feed", R.drawable.ic_feed, R.drawable.previous_year, 0, 43));
        allGridItems.add(new GridModel("Offline Centres", R.drawable.ic_offline_center, R.drawable.zoom_classes, 0, 44));
        allGridItems.add(new GridModel("Counselling", R.drawable.ic_counselling, R.drawable.counselling_bg, 0, 45));
        allGridItems.add(new GridModel("REDIRECT", R.drawable.ic_redirect, R.drawable.redirect_bg, 0, 46));
        allGridItems.add(new GridModel("Instant Doubts", R.drawable.ic_instant_doubts, R.drawable.instant_doubts_bg, 0, 47));
        allGridItems.add(new GridModel("Special Class", R.drawable.ic_special_classes, R.drawable.special_classes_bg, 0, 48));
        // Code 52 opens FolderCoursesActivity without a filter; the next five codes (53, 54, 56,
        // 57, 59) each store a folder filter in preferences before opening the same screen.
        allGridItems.add(new GridModel("Courses", R.drawable.ic_folder_courses, R.drawable.folder_courses_bg, 0, 52));
        allGridItems.add(new GridModel("Courses", R.drawable.ic_live_batch, R.drawable.live_batch, 0, 53));
        allGridItems.add(new GridModel("Courses", R.drawable.ic_live_batch_2, R.drawable.live_batch_2, 0, 54));
        allGridItems.add(new GridModel("Courses", R.drawable.ic_live_batch_3, R.drawable.live_batch_3, 0, 56));
        allGridItems.add(new GridModel("Courses", R.drawable.ic_live_batch_4, R.drawable.live_batch_4, 0, 57));
        allGridItems.add(new GridModel("Courses", R.drawable.ic_live_batch_5, R.drawable.live_batch_5, 0, 59));
        allGridItems.add(new GridModel("Video Doubts", R.drawable.ic_video_doubts, R.drawable.video_doubts_bg, 0, 51));
        allGridItems.add(new GridModel("Blogs", R.drawable.ic_new_blog, R.drawable.new_blog_bg, 0, 55));
        allGridItems.add(new GridModel("Folder Level Courses", R.drawable.ic_folder_level_courses, R.drawable.folder_level_courses_bg, 0, 58));
        allGridItems.add(new GridModel("Shorts", R.drawable.ic_shorts, R.drawable.shorts_bg, 0, 60));

        // Copies references only; the set calls below replace positions in gridItems and leave
        // allGridItems untouched.
        gridItems.addAll(allGridItems);

        featuredContainer.setVisibility(View.GONE);

        // ✔ Customize Home Tiles
        gridItems.set(1, new GridModel("Courses", R.drawable.ic_paid_courses, R.drawable.different_home_bg, 0, 1));
        // Positions 0 to 7 are overwritten with tiles that share the different_home_bg background,
        // giving the order Test Series (4), Courses (1), E-Store (17), Youtube Class (3), Live
        // Classes (30), Job Notification (13), Free PDFs (35), Quiz (7); each set needs at least
        // eight entries, which the catalogue above provides.
        gridItems.set(3, new GridModel("Youtube Class", R.drawable.ic_featured_classes, R.drawable.different_home_bg, 0, 3));
        gridItems.set(0, new GridModel("Test Series", R.drawable.ic_test_series, R.drawable.different_home_bg, 0, 4));
        gridItems.set(7, new GridModel("Quiz", R.drawable.ic_daily_quiz, R.drawable.different_home_bg, 0, 7));
        gridItems.set(5, new GridModel("Job Notification", R.drawable.ic_job_alerts, R.drawable.different_home_bg, 0, 13));
        gridItems.set(2, new GridModel("E-Store", R.drawable.ic_e_books, R.drawable.different_home_bg, 0, 17));
        gridItems.set(4, new GridModel("Live Classes", R.drawable.ic_zoom_classes, R.drawable.different_home_bg, 0, 30));
        gridItems.set(6, new GridModel("Free PDFs", R.drawable.ic_pdf_dynamic, R.drawable.different_home_bg, 0, 35));

        // Only the first eight tiles are shown on the home screen
        while (gridItems.size() > 8) gridItems.remove(8);

        // ✔ RecyclerView Setup
        gridRecycler = rootView.findViewById(R.id.recyclegrid);
        // Three columns, so the eight tiles fill two full rows and two cells of a third.
        gridRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The decoration gets the same span count of three as the layout manager and a spacing
        // converted from 0 dp, which is 0 pixels.
        gridRecycler.addItemDecoration(new GridSpacingDecoration(3, DrawableUtils.dpToPx(context, 0)));
        // The tile list does not change after this point in the shown code, so the recycler's own
        // size can stay fixed when the adapter is set.
        gridRecycler.setHasFixedSize(true);

        // Stores only the eight trimmed tiles, not the full catalogue, as JSON under HOME_TILES;
        // the entry is rewritten on every view creation, and apply writes to disk in the
        // background.
        pref.edit().putString("HOME_TILES", new Gson().toJson(gridItems)).apply();

        // The fragment is passed as the adapter's TileClickListener.
        GridTileAdapter adapter = new GridTileAdapter(getContext(), gridItems, this);
        gridRecycler.setAdapter(adapter);

        RecyclerView featuredRecycler = rootView.findViewById(R.id.featuredvideorecyle);
        // The channel's videos; a tap plays one (ListItemClickListener 7).
        YoutubeVideoAdapter videos = new YoutubeVideoAdapter();
        // Lays the videos out as a vertical list.
        featuredRecycler.setLayoutManager(new LinearLayoutManager(context));
        featuredRecycler.setAdapter(videos);
        // The callback replaces the adapter's whole item list and calls notifyDataSetChanged
        // because no per-item change is known; until it runs, the list shows nothing.
        dashboardViewModel.fetchChannelVideos(pref, found -> {
            videos.items = found;
            videos.notifyDataSetChanged();
        });

        // ✔ Fetch slider data
        dashboardViewModel.fetchSliderData(self, false);

        languageHolder.setOnClickListener(new DiscountClickListener(this, 21));

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the foreground, so the SELECTED_STACK entry is overwritten each
        // time the home screen resumes.
        PreferenceHelper.putString(pref, "SELECTED_STACK", "");

        // Rebuilds the greeting on every resume so it reflects the current session name; this
        // version uses AppUtils.capitalize and no comma, replacing the text set in onCreateView.
        if (session.getName() != null && !session.getName().isEmpty() && session.getName().length() > 0) {
            String greeting = resources.getString(R.string.hello_);
            greetingText.setText(String.format("%s %s!", greeting, AppUtils.capitalize(session.getName())));
        } else greetingText.setText(resources.getString(R.string.hello_blank));
    }

    /**
     * The host activity must be a MainActivity: any other host makes the cast throw
     * ClassCastException, and a detached fragment gets null from getActivity.
     */
    @Override
    public void openDrawer() {
        ((MainActivity) getActivity()).openDrawer();
    }

    // Shows either the card slider or the image slider with the loaded slider data
    @Override
    public void setupSliderView() {
        // Reads whatever slider data the dashboard view model holds at call time; when it is null,
        // only the visibility changes below take effect.
        sliderList = dashboardViewModel.getSliderData();

        // FeatureConfig.useCardSlider decides which one of the two sliders is visible, and this
        // switch happens even when no data has loaded yet.
        sliderView.setVisibility(FeatureConfig.useCardSlider() ? View.GONE : View.VISIBLE);
        cardSliderLayout.setVisibility(FeatureConfig.useCardSlider() ? View.VISIBLE : View.GONE);

        if (sliderList != null) {
            if (FeatureConfig.useCardSlider()) {
                // A new adapter is built on each call, so repeated calls replace the slides
                // instead of adding to them.
                CardSliderAdapter cardAdapter = new CardSliderAdapter(sliderList);
                cardSlider.setAdapter(cardAdapter);
            } else {
                ImageSliderAdapter sliderAdapter = new ImageSliderAdapter(getActivity(), sliderList, false);
                sliderView.setSliderAdapter(sliderAdapter);

                // These indicator and animation settings apply only to the image slider; the card
                // slider keeps its own defaults.
                sliderView.setIndicatorAnimation(IndicatorAnimationType.WORM);
                sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                sliderView.setAutoCycleDirection(2);
                sliderView.setIndicatorSelectedColor(Color.WHITE);
                sliderView.setIndicatorUnselectedColor(Color.GRAY);
                // The scroll interval in seconds comes from FeatureConfig, and auto cycling starts
                // only after the adapter and all settings are in place.
                sliderView.setScrollTimeInSec(FeatureConfig.getSliderScrollTime());
                sliderView.startAutoCycle();
            }
        }
    }

    /**
     * Starts the screen for a tile's action code, using the case numbers that match the last
     * GridModel argument in onCreateView; a code with no case, such as 29 or 38, does nothing.
     * Some codes share a target: 5 and 12 both open StudyMaterialActivity, and 9 and 31 both open
     * TimeTableVideoActivity.
     */
    @Override
    public void handleTileClick(int action) {

        switch (action) {

            // The choice between the two course screens is made at tap time, so a FeatureConfig
            // change takes effect on the next tap.
            case 1:
                startActivity(FeatureConfig.isExampurStyleCourse() ? new Intent(getContext(), ExampurStyleCourseActivity.class)
                        : new Intent(getContext(), CourseActivity.class));
                break;

            case 2:
                startActivity(new Intent(getContext(), FreeClassActivity.class));
                break;

            case 3:
                startActivity(new Intent(getContext(), NavigationLiveClassActivity.class));
                break;

            case 4:
                startActivity(new Intent(getContext(), TestSeriesActivity.class));
                break;

            case 5:
            case 12:
                startActivity(new Intent(getContext(), StudyMaterialActivity.class));
                break;

            case 6:
                startActivity(new Intent(getContext(), CurrentAffairsActivity.class));
                break;

            case 7:
                startActivity(new Intent(getContext(), DailyQuizActivity.class));
                break;

            case 8:
                startActivity(new Intent(getContext(), QuizTestSeriesActivity.class));
                break;

            case 9:
            case 31:
                startActivity(new Intent(getContext(), TimeTableVideoActivity.class));
                break;

            case 10:
                startActivity(new Intent(getContext(), BlogActivity.class));
                break;

            case 11:
                startActivity(new Intent(getContext(), PreviousYearsPaperActivity.class));
                break;

            case 13:
                startActivity(new Intent(getContext(), JobAlertActivity.class));
                break;

            case 14:
                Intent doubt = new Intent(getContext(), DoubtActivity.class);
                doubt.putExtra("isMyDoubt", false);
                startActivity(doubt);
                break;

            case 15:
                startActivity(new Intent(getContext(), NoteActivity.class));
                break;

            case 16:
                startActivity(new Intent(getContext(), CategorizedCourseActivity.class));
                break;

            case 17:
                // The e-book tile reuses StudyMaterialActivity and differs from code 5 only by the
                // isEBook extra.
                Intent ebook = new Intent(getContext(), StudyMaterialActivity.class);
                ebook.putExtra("isEBook", true);
                startActivity(ebook);
                break;

            case 18:
                startActivity(new Intent(getContext(), QRScannerActivity.class));
                break;

            case 19:
                // Sets onlyBook to true and categorizedBook to false; code 37 below opens the same
                // activity with both flags reversed.
                Intent book1 = new Intent(getContext(), StudyMaterialActivity.class);
                book1.putExtra("isBook", true);
                book1.putExtra("categorizedBook", false);
                book1.putExtra("onlyBook", true);
                startActivity(book1);
                break;

            case 20:
                startActivity(new Intent(getContext(), YoutubeClassActivity2.class));
                break;

            case 21:
                startActivity(new Intent(getContext(), SyllabusActivity.class));
                break;

            case 22:
                startActivity(new Intent(getContext(), MockTestPDFActivity.class));
                break;

            case 23:
                AppUtils.openTelegram("", context);
                break;

            case 24:
                startActivity(new Intent(getContext(), HomeStoreActivity.class));
                break;

            case 25:
                startActivity(new Intent(getContext(), GoogleDriveCourseActivity.class));
                break;

            case 26:
                startActivity(new Intent(getContext(), TeachersActivity.class));
                break;

            case 27:
                // Opens the same test series screen as code 4 but adds the CTET extra.
                Intent test = new Intent(getContext(), TestSeriesActivity.class);
                test.putExtra("CTET", true);
                startActivity(test);
                break;

            case 28:
                startActivity(new Intent(getContext(), TableActivity.class));
                break;

            case 30:
                startActivity(new Intent(getContext(), ZoomRecordActivity.class));
                break;

            case 32:
                // Opens the same CourseActivity as code 1's non-Exampur path, with
                // is_paid_free_course set to true.
                Intent free = new Intent(getContext(), CourseActivity.class);
                free.putExtra("is_paid_free_course", true);
                startActivity(free);
                break;

            case 33:
                startActivity(new Intent(getContext(), AudioActivity.class));
                break;

            case 34:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("")));
                break;

            case 35:
                startActivity(new Intent(getContext(), PDFNotesDynamicActivity.class));
                break;

            case 36:
                // Codes 36, 41, 49 and 50 all open CourseActivity and differ only in which
                // FeatureConfig filter goes into the filter extra.
                Intent live = new Intent(getContext(), CourseActivity.class);
                live.putExtra("filter", FeatureConfig.getLiveBatchFilter());
                startActivity(live);
                break;

            case 37:
                Intent book2 = new Intent(getContext(), StudyMaterialActivity.class);
                book2.putExtra("isBook", true);
                book2.putExtra("categorizedBook", true);
                book2.putExtra("onlyBook", false);
                startActivity(book2);
                break;

            case 39:
                startActivity(new Intent(getContext(), ExternalBookActivity.class));
                break;

            case 40:
                startActivity(new Intent(getContext(), QuickLinksActivity.class));
                break;

            case 41:
                Intent live2 = new Intent(getContext(), CourseActivity.class);
                live2.putExtra("filter", FeatureConfig.getLiveBatchFilter2());
                startActivity(live2);
                break;

            case 42:
                startActivity(new Intent(getContext(), CurrentAffairsByteActivity.class));
                break;

            case 43:
                startActivity(new Intent(getContext(), FeedActivity.class));
                break;

            case 44:
                startActivity(new Intent(getContext(), OfflineCenterActivity.class));
                break;

            case 45:
                startActivity(new Intent(getContext(), CounsellingActivity.class));
                break;

            case 46:
                Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(""));
                redirect.putExtra("url", "");
                startActivity(redirect);
                break;

            case 47:
                startActivity(new Intent(getContext(), UploadImageActivity.class));
                break;

            case 48:
                startActivity(new Intent(getContext(), SpecialClassActivity.class));
                break;

            case 49:
                Intent live3 = new Intent(getContext(), CourseActivity.class);
                live3.putExtra("filter", FeatureConfig.getLiveBatchFilter3());
                startActivity(live3);
                break;

            case 50:
                Intent live4 = new Intent(getContext(), CourseActivity.class);
                live4.putExtra("filter", FeatureConfig.getLiveBatchFilter4());
                startActivity(live4);
                break;

            case 51:
                startActivity(new Intent(getContext(), VideoDoubtActivity.class));
                break;

            case 52:
                // Leaves NEW_COURSE_FILTER at whatever value a previous tap last wrote.
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;

            case 53:
                // The filter is written before the activity starts, and apply updates the
                // in-memory preferences at once, so the value is readable from them before the
                // disk write finishes.
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", FeatureConfig.getFolderCourseFilter()).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;

            case 54:
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", FeatureConfig.getFolderCourseFilter2()).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;

            case 55:
                startActivity(new Intent(getContext(), NewBlogActivity.class));
                break;

            case 56:
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", FeatureConfig.getFolderCourseFilter3()).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;

            case 57:
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", FeatureConfig.getFolderCourseFilter4()).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;

            case 58:
                startActivity(new Intent(getContext(), FolderLevelCoursesActivity.class));
                break;

            case 59:
                sharedPreferences.edit().putString("NEW_COURSE_FILTER", FeatureConfig.getFolderCourseFilter5()).apply();
                startActivity(new Intent(getContext(), FolderCoursesActivity.class));
                break;

            case 60:
                startActivity(new Intent(getContext(), ShortsActivity.class));
                break;
        }
    }

    /**
     * msg must be non-null, and "Counselling" becomes the toast "No counselling"; the fragment
     * must be attached, because getActivity returns null otherwise.
     */
    public void showEmptyMessage(String msg) {
        Toast.makeText(getActivity(), "No " + msg.toLowerCase(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDetach() {
        // Dropping the Context keeps the fragment from holding the activity after detach, so code
        // that uses context, such as code 23 or onFeedLoaded, must run while attached.
        this.context = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * These listener callbacks with empty bodies accept their events and do nothing on this
     * screen.
     */
    @Override public void onCategoriesLoaded(List<CourseCategoryItem> categories) { }

    @Override
    public void onRefreshStarted() {

    }

    @Override public void onErrorMessage(String message) { }

    @Override public void onRetryRequested() { }

    /**
     * An empty counselling result shows the toast "No counselling"; any other result opens
     * CounsellingActivity with no extras, so the loaded list is not passed on.
     */
    @Override public void onCounsellingLoaded(List<CounsellingDataModel> list) { if (AppUtils.isEmpty(list)) showEmptyMessage("Counselling"); else startActivity(new Intent(getContext(), CounsellingActivity.class)); }

    @Override public void onFeedUpdated(FeedDataModel item) { }

    /**
     * Uses the stored context rather than getContext, so it must run after onAttach and before
     * onDetach; an empty feed shows the toast "No feed".
     */
    @Override public void onFeedLoaded(List<FeedDataModel> data) { if (AppUtils.isEmpty(data)) showEmptyMessage("Feed"); else startActivity(new Intent(context, FeedActivity.class)); }


    /**
     * Reloads the stored list of YouTube API entries each time the view is created, after
     * onCreateView has finished.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The TypeToken subclass keeps the generic element type that erasure would drop, so Gson
        // builds YoutubeApiResponseItem objects instead of generic maps.
        Type listType = new YoutubeApiListType().getType();
        apiKeys = new ArrayList<>();

        String json = pref.getString("YOUTUBE_API_LIST", null);
        // Gson returns null for a null string, which happens when YOUTUBE_API_LIST was never
        // stored; the check below turns that into an empty list.
        apiKeys = new Gson().fromJson(json, listType);
        if (apiKeys == null) {
            apiKeys = new ArrayList<>();
        }

        Logger.debug("API List");
    }
}
