/*
 * Walks a signed-in user through a folder course's Share and chat actions, answering permission
 * requests and picker results through the permission and answer helpers. The share helper runs the
 * same refuse-then-grant sequence on the course page and on the contents screen. The test then
 * attaches an image in chat, checks the stored upload, and opens a chat room listed on the
 * contents screen. The NEW_COURSE_FILTER preference narrows the list to a single course, so
 * position 0 is that course throughout.
 */
package app.folder;

import static app.Backend.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static app.callbacks.PickerResultsTest.answer;
import static app.callbacks.PickerResultsTest.permission;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.activity.FolderCourseChatActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import app.Backend;
import live.teachextra.android.R;
import utils.AppUtils;

/** A folder course's Share (page and contents) and chat (contents → Chat): their permission and picker results. */
@RunWith(RobolectricTestRunner.class)
public class FolderCourseChatTest {

    @Rule
    public Backend backend = new Backend();

    /** Share: storage refused is told; granted, the course's link is shared. */
    private void share(Activity screen) {
        screen.findViewById(R.id.course_share).performClick();
        // -1 and 0 are the platform's denied and granted permission values; the refusal only
        // toasts, so Share is clicked again before granting.
        permission(screen, -1);
        assertEquals("Storage permission is required", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.course_share).performClick();
        permission(screen, 0);
        // The started activity is a chooser, so the send intent sits in its EXTRA_INTENT extra;
        // its text starts with the course title and the backend's folder-courses link.
        Intent shared = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("Folder Preview\n" + backend.baseUrl + "folder-courses/"));
    }

    @Test
    public void courseIsSharedAndChatImageUploadedAfterTheStoragePermission() {
        Backend.signIn("1", "Asha Verma");
        // The filter naming folder_3 makes the list load exactly one course, which the await below
        // expects.
        AppUtils.getPreferences(Appx.context).edit().putString("NEW_COURSE_FILTER", "folder_3").commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_folder_courses).performClick();
        FolderCoursesActivity list = Robolectric.buildActivity(FolderCoursesActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView courses = list.findViewById(R.id.course_recycler);
        Backend.await(() -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 1);
        // A row click starts the course page, built from the list's next started intent and shared
        // at once.
        row(courses, 0).performClick();
        share(Robolectric.buildActivity(FolderCourseExploreActivity.class, shadowOf(list).getNextStartedActivity()).setup().get()); // CallbackAdapter 17
        // The row's View button opens the course contents rather than the page.
        row(courses, 0).findViewById(R.id.view).performClick();
        FolderCourseTabContentsActivity contents = Robolectric.buildActivity(FolderCourseTabContentsActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        share(contents); // CallbackDispatcher 4

        // Chat: storage refused (CallbackDispatcher2 4) is told; a picked image (CallbackAdapter 4) is uploaded, its path shown.
        contents.findViewById(R.id.course_chat).performClick();
        FolderCourseChatActivity chat = Robolectric.buildActivity(FolderCourseChatActivity.class, shadowOf(contents).getNextStartedActivity()).setup().get();
        chat.findViewById(R.id.chat_attach).performClick();
        permission(chat, -1);
        assertEquals("Storage permission is required", ShadowToast.getTextOfLatestToast());
        // With storage granted on the application, the next attach goes straight to the picker
        // without a permission answer.
        shadowOf((Application) Appx.context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Uri picked = Uri.parse("content://app.test.photos/chat.png");
        // Three bytes are registered for the picked URI; the uploads table's size of 3 shows they
        // were read and sent.
        shadowOf(chat.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        chat.findViewById(R.id.chat_attach).performClick();
        answer(chat, Activity.RESULT_OK, new Intent().setData(picked));
        TextView shown = chat.findViewById(R.id.chat_image);
        Backend.await(() -> shown.getText().length() > 0);
        // The shown path carries the id 1 passed to signIn and the picked file name.
        assertEquals("uploads/1-chat.png", shown.getText().toString());
        assertEquals(3, backend.server.table("uploads").get(0).getAsJsonObject().get("size").getAsInt());

        // A chat room of the course (FolderChatAdapter, ActionClickListener2 14) opens its chat.
        RecyclerView rooms = contents.findViewById(R.id.chat_rooms);
        Backend.await(() -> rooms.getAdapter() != null);
        // The room at position 1 is Announcements; the chat it starts is built and its title
        // checked.
        row(rooms, 1).performClick();
        assertEquals("Announcements", Robolectric.buildActivity(FolderCourseChatActivity.class, shadowOf(contents).getNextStartedActivity()).setup().get().getTitle().toString());
    }
}
