package app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.rules.ExternalResource;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import backend.BackendServer;
import com.appx.core.Appx;
import live.teachextra.android.R;
import util.SessionManager;
import utils.AppUtils;

/** The backend stand-in, started in-process on a free port, with ApiClient pointed at it. */
public class Backend extends ExternalResource {

    public BackendServer server;
    public String baseUrl;

    @Override
    protected void before() throws Exception {
        clearSnackbars();
        // FileProvider keeps its roots per JVM, but each test has its own cache directory.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        server = new BackendServer();
        baseUrl = "http://127.0.0.1:" + server.start(0) + "/";
        System.setProperty(ApiClient.BASE_URL_PROPERTY, baseUrl);
        ApiClient.reset();
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        ApiClient.reset();
    }

    /**
     * Empties Material's snackbar queue, which is one per JVM: a snackbar left on screen (by an
     * earlier test or screen) would hold back the next one until its exit animation ends.
     */
    public static void clearSnackbars() {
        try {
            Class<?> snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager");
            Method getInstance = snackbars.getDeclaredMethod("getInstance");
            getInstance.setAccessible(true);
            Object manager = getInstance.invoke(null);
            for (String queued : new String[] {"currentSnackbar", "nextSnackbar"}) {
                Field field = snackbars.getDeclaredField(queued);
                field.setAccessible(true);
                field.set(manager, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until the condition holds, and still holds once the looper has run what is due (the app's
     * calls answer on it, and may rebuild what the condition found), 20 s at most (a loaded machine answers slowly).
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            boolean held = condition.getAsBoolean();
            shadowOf(Looper.getMainLooper()).idle();
            if (held && condition.getAsBoolean()) return;
            assertTrue("timed out waiting for the app", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The row of the item named name in a shown item_list of a list screen, once the backend has
     * answered: the Courses screen builds its tab pages again when the categories arrive, and the
     * list found first may be one that no longer shows.
     */
    public static View shownRow(Activity activity, String name) {
        View[] found = new View[1];
        await(() -> (found[0] = shownRow(activity.getWindow().getDecorView(), name)) != null);
        return found[0];
    }

    private static View shownRow(View view, String name) {
        if (view.getId() == R.id.item_list && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = ((ViewGroup) view).getChildAt(i);
                TextView title = row.findViewById(R.id.item_name) != null ? row.findViewById(R.id.item_name) : row.findViewById(R.id.row_title);
                if (name.equals(title.getText().toString())) return row;
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View row = shownRow(((ViewGroup) view).getChildAt(i), name);
            if (row != null) return row;
        }
        return null;
    }

    /** A list's row at position, once laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(position);
    }

    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps view on screen and starts the screen the tap asks for, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Activity screen, View view) {
        view.performClick();
        android.content.Intent next = shadowOf(screen).getNextStartedActivity();
        try {
            return org.robolectric.Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens, from the home screen, its tile at this grid position (below 8) or its drawer row with this id. */
    public static <T extends Activity> T fromHome(int tileOrRow) {
        Activity home = org.robolectric.Robolectric.buildActivity(com.appx.core.activity.MainActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.recyclegrid);
        return open(home, tileOrRow < 8 ? grid.findViewHolderForAdapterPosition(tileOrRow).itemView : home.findViewById(tileOrRow));
    }

    /** The latest toast's text. */
    public static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Signs in a user of stubs/data/backend.json with their token (users 1 and 2 may comment, 3 is blocked). */
    public static void signIn(String userId, String name) {
        AppUtils.getPreferences(Appx.context).edit().putString(SessionManager.KEY_USER_ID, userId)
                .putString(SessionManager.KEY_NAME, name).putString(SessionManager.KEY_TOKEN, "token-user-" + userId).commit();
    }

    /** Teachers' Search for Mrs Rao, then the teacher found (ActionClickListener 17): her courses page. */
    public static com.appx.core.activity.UpTeacherDetailsActivity teacherCourses(Activity teachers) {
        teachers.findViewById(R.id.search_icon).performClick();
        Activity search = org.robolectric.Robolectric.buildActivity(com.appx.core.activity.InstructorSearchActivity.class,
                shadowOf(teachers).getNextStartedActivity()).setup().get();
        ((TextView) search.findViewById(R.id.search_input)).setText("rao");
        search.findViewById(R.id.search_button).performClick();
        RecyclerView list = search.findViewById(R.id.list);
        await(() -> list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        return org.robolectric.Robolectric.buildActivity(com.appx.core.activity.UpTeacherDetailsActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
    }
}
