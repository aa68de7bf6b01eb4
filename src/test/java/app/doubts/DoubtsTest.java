/*
 * Drives the Discussion screen reached from the home drawer, and the course page's own doubts
 * list, under Robolectric with a tall h1200dp screen, checking what the server tables hold after
 * each action. openDiscussion waits until the doubt list has an adapter and laid-out rows, so
 * tests start from the two listed doubts and expect the count to rise by one per post. Picker and
 * camera results are delivered by receiving results for the intents the screen started. Images go
 * through the real cropper activity, whose result is fed back to the screen. AudioFiles answers
 * size and name queries for the audio URIs the tests pick.
 */
package app.doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.DoubtActivity;
import com.appx.core.activity.DoubtCommentActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StreamingActivity;
import com.google.gson.JsonObject;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import android.graphics.Bitmap;

import app.Backend;
import app.coursedetail.CustomDoubtsFragment;
import live.teachextra.android.R;

/** Discussion (the home drawer's doubts screen) and the course page's doubts, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class DoubtsTest {

    /**
     * The shared backend rule must be public for JUnit; tests read its server tables after each
     * action.
     */
    @Rule
    public Backend backend = new Backend();

    /** Home drawer → Discussion, once the doubts have loaded. */
    private static DoubtActivity openDiscussion() {
        // The drawer item can only be clicked once setup() has taken the home screen through
        // resume.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_doubts).performClick();
        // The intent is the one the drawer click started, so DoubtActivity gets whatever extras
        // home put on it.
        Intent next = shadowOf(home).getNextStartedActivity();
        DoubtActivity screen = Robolectric.buildActivity(DoubtActivity.class, next).setup().get();
        // The adapter is checked first so the child count is read on a list that is bound.
        // getChildCount above zero means rows are laid out, which the tests later read with
        // getChildAt.
        Backend.await(() -> doubts(screen).getAdapter() != null && doubts(screen).getChildCount() > 0);
        return screen;
    }

    private static RecyclerView doubts(Activity screen) {
        // The doubt list; its adapter count is what each post is expected to raise by one.
        return screen.findViewById(R.id.doubt_recycler);
    }

    private static CustomDoubtsFragment fragment(Activity screen) {
        // The first fragment in the manager is taken to be the CustomDoubtsFragment; any other
        // first fragment would throw ClassCastException.
        return (CustomDoubtsFragment) ((androidx.fragment.app.FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0);
    }

    private static JsonObject lastDoubt(Backend backend) {
        // The newest doubt is the last row of the table; an empty table makes get(-1) throw.
        return backend.server.table("doubts").get(backend.server.table("doubts").size() - 1).getAsJsonObject();
    }

    /** Answers the last activity started for a result with data. */
    private static void answer(Activity screen, Intent data) {
        // Idling the main looper runs pending work, so the activity a tap posts to start has been
        // started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // This takes the next started-for-result intent; if nothing was started it is null and the
        // next line fails.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // Every answer from this helper is RESULT_OK; only its data varies.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, data);
    }

    @Test
    public void discussionListsDoubtsAndPostsOne() {
        // Signs in as user "1", the id later expected on this user's doubts.
        Backend.signIn("1", "Asha Verma");
        DoubtActivity screen = openDiscussion();
        // The screen starts with two doubts, so the post below should make three.
        assertEquals(2, doubts(screen).getAdapter().getItemCount());
        // The exams and teachers answer apart from the list.
        Backend.await(() -> screen.findViewById(R.id.exam_layout).getVisibility() == View.VISIBLE
                && ((Spinner) screen.findViewById(R.id.teacher_spinner)).getAdapter() != null
                && ((Spinner) screen.findViewById(R.id.teacher_spinner)).getAdapter().getCount() > 0);
        // Position 1 of the exam spinner is "Olympiad", the entry selected before posting.
        assertEquals("Olympiad", ((Spinner) screen.findViewById(R.id.exam_spinner)).getAdapter().getItem(1));
        // The first teacher is "Mrs Rao"; it stays selected and is posted as teacher "1".
        assertEquals("Mrs Rao", ((Spinner) screen.findViewById(R.id.teacher_spinner)).getAdapter().getItem(0));

        // Posting with an empty question only toasts; nothing is sent.
        screen.findViewById(R.id.post_doubt).performClick();
        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());

        ((Spinner) screen.findViewById(R.id.exam_spinner)).setSelection(1);
        ((EditText) screen.findViewById(R.id.ask_question)).setText("What is inertia?");
        screen.findViewById(R.id.post_doubt).performClick();
        // The list grows from 2 to 3 once the post is accepted.
        Backend.await(() -> doubts(screen).getAdapter().getItemCount() == 3);
        JsonObject posted = lastDoubt(backend);
        assertEquals("What is inertia?", posted.get("doubt").getAsString());
        // Selecting spinner position 1 records exam_id "2" on the posted row.
        assertEquals("2", posted.get("exam_id").getAsString());
        assertEquals("1", posted.get("teacher_id").getAsString());
        // A successful post clears the question field.
        assertEquals("", ((EditText) screen.findViewById(R.id.ask_question)).getText().toString());
    }

    @Test
    public void coursePageShowsMyDoubtsOfTheCourse() {
        Backend.signIn("1", "Asha Verma");
        // Index 1 is removed before index 0. The other order would shift the remaining row to
        // index 0 and make remove(1) fail. An empty exam table is what hides the exam layout
        // checked later.
        backend.server.table("doubt_exams").remove(1);
        backend.server.table("doubt_exams").remove(0);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The grid's second tile opens the course list; its view holder must be laid out for this
        // to work.
        home.<RecyclerView>findViewById(R.id.recyclegrid).findViewHolderForAdapterPosition(1).itemView.performClick();
        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The "Free Maths Basics" row opens that course's slider page.
        Backend.shownRow(courses, "Free Maths Basics").performClick();
        SliderCourseActivity course = Robolectric.buildActivity(SliderCourseActivity.class, shadowOf(courses).getNextStartedActivity()).setup().get();
        // courseModel must be loaded before the buy button can start the next screen.
        Backend.await(() -> course.courseModel != null);
        course.findViewById(R.id.item_buy).performClick();
        // The controller is kept so the page can be recreated later, as it would be when the
        // device turns.
        org.robolectric.android.controller.ActivityController<MyCourseActivity> controller =
                Robolectric.buildActivity(MyCourseActivity.class, shadowOf(course).getNextStartedActivity()).setup();
        MyCourseActivity page = controller.get();

        // Both conditions must hold: the empty list shows no-data and the teacher row is visible.
        Backend.await(() -> page.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE
                && page.findViewById(R.id.teacher_layout).getVisibility() == View.VISIBLE);
        assertEquals("My Doubts", ((TextView) page.findViewById(R.id.doubts_heading)).getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.exam_layout).getVisibility());
        // The course page passes course id "103" to the doubts fragment.
        assertEquals("103", fragment(page).courseId);

        // Turned (the page made again): still the user's own doubts.
        MyCourseActivity turned = controller.recreate().get();
        Backend.await(() -> turned.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        assertEquals("My Doubts", ((TextView) turned.findViewById(R.id.doubts_heading)).getText().toString());
        // After recreation the fragment still filters by user "1", the signed-in id.
        assertEquals("1", fragment(turned).userId);
    }

    @Test
    public void imageIsPickedCroppedAndSent() {
        Backend.signIn("1", "Asha Verma");
        DoubtActivity screen = openDiscussion();
        Application app = (Application) Appx.context;

        // Refused: the app's settings open.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Storage is denied, so this tap only raises a permission request.
        screen.findViewById(R.id.upload_image).performClick();
        String[] asked = shadowOf(screen).getLastRequestedPermission().requestedPermissions;
        // The denial is fed back with the request code and permissions the screen asked for, and
        // -1 for the result.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, asked, new int[]{-1});
        // A refusal opens the app's system settings page instead of a picker.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.findViewById(R.id.upload_image).performClick();
        // Once storage is granted, the tap starts an ACTION_GET_CONTENT picker for a result.
        ShadowActivity.IntentForResult gallery = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        Uri picked = Uri.parse("content://app.test.photos/photo.jpg");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4×4 PNG serves as the picked file's bytes, so the cropper has an image to decode.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // A supplier gives a new stream on every read, so the same URI can be read again by the
        // second pick.
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));
        // The gallery result carries the picked URI; the screen then starts the cropper.
        shadowOf(screen).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));

        // The crop stand-in hands the picked image back.
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        // The real cropper activity is built from the crop intent, and its result code and data
        // are passed back unchanged.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // After cropping, the preview is visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.uploaded_image).getVisibility());

        ((EditText) screen.findViewById(R.id.ask_question)).setText("What is this shape?");
        screen.findViewById(R.id.post_doubt).performClick();
        Backend.await(() -> doubts(screen).getAdapter().getItemCount() == 3);
        // Posted with an image, the row's image field is not empty.
        assertFalse(lastDoubt(backend).get("image").getAsString().isEmpty());
        // Posting hides the preview, so the following post goes without an image.
        assertEquals(View.GONE, screen.findViewById(R.id.uploaded_image).getVisibility());
        ((EditText) screen.findViewById(R.id.ask_question)).setText("A doubt without an image");
        screen.findViewById(R.id.post_doubt).performClick();
        Backend.await(() -> doubts(screen).getAdapter().getItemCount() == 4);
        // The next doubt's image field is empty, showing the image was not reused.
        assertEquals("", lastDoubt(backend).get("image").getAsString());

        // Picked again, then removed by a tap on its preview: the next doubt goes without it.
        screen.findViewById(R.id.upload_image).performClick();
        // Second pick: the gallery result is answered as soon as it starts, then the crop as
        // before.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        crop = shadowOf(screen).getNextStartedActivityForResult();
        cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // Tapping the preview removes the picked image and hides it.
        screen.findViewById(R.id.uploaded_image).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.uploaded_image).getVisibility());
        ((EditText) screen.findViewById(R.id.ask_question)).setText("And this one?");
        screen.findViewById(R.id.post_doubt).performClick();
        Backend.await(() -> doubts(screen).getAdapter().getItemCount() == 5);
        // With the image removed, this post's image field is empty.
        assertEquals("", lastDoubt(backend).get("image").getAsString());
    }

    @Test
    public void pdfIsCheckedUploadedAndPosted() {
        // Signs in as user "1", the number that leads the upload path checked below.
        Backend.signIn("1", "Asha Verma");
        DoubtActivity screen = openDiscussion();
        shadowOf((Application) Appx.context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        screen.findViewById(R.id.attach_file).performClick();
        // A .txt URI is rejected with the PDF toast.
        answer(screen, new Intent().setData(Uri.parse("content://docs/notes.txt")));
        assertEquals("Please Upload PDF File", ShadowToast.getTextOfLatestToast());

        Uri pdf = Uri.parse("content://docs/notes.pdf");
        // A single registered stream can be read only once; here it holds 8 bytes.
        shadowOf(screen.getContentResolver()).registerInputStream(pdf, new ByteArrayInputStream("%PDF-1.4".getBytes()));
        screen.findViewById(R.id.attach_file).performClick();
        answer(screen, new Intent().setData(pdf));
        // An accepted PDF shows its file name in the audio file name view.
        assertEquals("notes.pdf", ((TextView) screen.findViewById(R.id.audio_file_name)).getText().toString());

        screen.findViewById(R.id.post_doubt).performClick();
        // With a file chosen but no text, posting only toasts.
        assertEquals("Enter Doubt or Choose File", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.ask_question)).setText("Question 3 of these notes?");
        screen.findViewById(R.id.post_doubt).performClick();
        // With text, posting starts the upload and toasts before the doubt is sent.
        assertEquals("Uploading File Please Wait...", ShadowToast.getTextOfLatestToast());
        Backend.await(() -> doubts(screen).getAdapter().getItemCount() == 3);
        // The posted doubt keeps the upload path in its audio field.
        assertEquals("uploads/1-notes.pdf", lastDoubt(backend).get("audio").getAsString());
        // 8 is the byte length of "%PDF-1.4", so the whole stream was uploaded.
        assertEquals(8, backend.server.table("uploads").get(0).getAsJsonObject().get("size").getAsInt());

        screen.findViewById(R.id.attach_file).performClick();
        answer(screen, new Intent().setData(pdf));
        // Clearing hides the file row and blanks its name.
        screen.findViewById(R.id.clear_audio).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.audio_layout).getVisibility());
        assertEquals("", ((TextView) screen.findViewById(R.id.audio_file_name)).getText().toString());
    }

    /** The crop stand-in hands the image back to the screen. */
    private static void crop(Activity screen) {
        // Used after a pick or camera result, once the screen has started the cropper; the
        // cropper's result goes straight back to the screen.
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    @Test
    public void cameraPhotoIsPostedAndPhotosArePicked() {
        // Signs in as user "1" before opening Discussion.
        Backend.signIn("1", "Asha Verma");
        DoubtActivity screen = openDiscussion();
        Application app = (Application) Appx.context;
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // These PNG bytes serve as both the camera photo and the picked photo, and their count is
        // the expected upload size.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);

        // The camera permission is denied so the tap only raises a request.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        screen.findViewById(R.id.take_photo).performClick();
        // The looper is idled so the permission request exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Answering with -1 refuses the camera and gives the camera toast.
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.CAMERA}, new int[]{-1});
        assertEquals("Need Camera Permission to upload images", ShadowToast.getTextOfLatestToast());

        // The camera's photo (at the URI it was given) is cropped, then uploaded and posted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        screen.findViewById(R.id.take_photo).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        // The camera writes to the URI in EXTRA_OUTPUT, so the PNG is registered under that URI
        // before the result arrives.
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT),
                () -> new ByteArrayInputStream(png.toByteArray()));
        // The camera result carries no data; the photo is read from the output URI instead.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
        crop(screen);
        // The camera photo passes through the cropper and is then shown.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.uploaded_image).getVisibility());
        ((EditText) screen.findViewById(R.id.ask_question)).setText("Is my diagram right?");
        // Post photo uploads the photo, and this doubt stores the upload path in its audio field.
        screen.findViewById(R.id.post_photo).performClick();
        Backend.await(() -> doubts(screen).getAdapter().getItemCount() == 3);
        assertEquals("uploads/1-audio--1", lastDoubt(backend).get("audio").getAsString());
        // The uploaded size equals the PNG byte count, so the whole file was sent.
        assertEquals(png.size(), backend.server.table("uploads").get(0).getAsJsonObject().get("size").getAsInt());

        // Photos: nothing picked is told; a picked photo is cropped, and Post photo posts it as it is.
        screen.findViewById(R.id.pick_photo).performClick();
        // An empty pick result gives the photo failure toast.
        answer(screen, new Intent());
        assertEquals("Failed to get the photo", ShadowToast.getTextOfLatestToast());
        Uri picked = Uri.parse("content://app.test.photos/photo.jpg");
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(png.toByteArray()));
        screen.findViewById(R.id.pick_photo).performClick();
        // A real pick goes on to the cropper, answered on the next line.
        answer(screen, new Intent().setData(picked));
        crop(screen);
        ((EditText) screen.findViewById(R.id.ask_question)).setText("And this one?");
        screen.findViewById(R.id.post_photo).performClick();
        Backend.await(() -> doubts(screen).getAdapter().getItemCount() == 4);
        // A picked photo is posted as an image: audio is empty and image is not.
        assertEquals("", lastDoubt(backend).get("audio").getAsString());
        assertFalse(lastDoubt(backend).get("image").getAsString().isEmpty());
    }

    /** Picked audio files: their size (big.mp3 is over 5 MB) and name. */
    public static class AudioFiles extends ContentProvider {
        /**
         * The projection and selection are ignored; every query returns one row with _size and
         * _display_name, the OpenableColumns names.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_size", "_display_name"});
            // big.mp3 reports 6000000 bytes, above 5 MB; unsized.mp3 reports a null size; every
            // other file reports 5 bytes.
            Integer size = "big.mp3".equals(uri.getLastPathSegment()) ? Integer.valueOf(6000000) : "unsized.mp3".equals(uri.getLastPathSegment()) ? null : Integer.valueOf(5);
            // The display name is the URI's last segment, for example talk.mp3.
            cursor.addRow(new Object[]{size, uri.getLastPathSegment()});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true lets Robolectric finish setting up the provider.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports audio/mpeg, whatever its extension.
            return "audio/mpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not needed; insert returns null and delete and update change nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Attach audio, then the dialog's button. */
    private static void chooseAudio(Activity screen) {
        // The tap opens a dialog; its content view's first child is clicked to choose audio.
        screen.findViewById(R.id.attach_audio).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    @Test
    public void audioIsPickedAndPosted() {
        Backend.signIn("1", "Asha Verma");
        // Discussion is opened after sign-in, and the audio provider is set up before any pick.
        DoubtActivity screen = openDiscussion();
        Application app = (Application) Appx.context;
        Robolectric.setupContentProvider(AudioFiles.class, "app.test.audio");

        // Storage is denied, so choosing audio only raises a permission request.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        chooseAudio(screen);
        // The looper is idled so the request is there before its code is read.
        shadowOf(Looper.getMainLooper()).idle();
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{-1});
        // A refusal opens the app's system settings page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        chooseAudio(screen);
        // big.mp3 is over the limit and is rejected with the 5 MB toast.
        answer(screen, new Intent().setData(Uri.parse("content://app.test.audio/big.mp3")));
        assertEquals("Please select a file below 5 MB", ShadowToast.getTextOfLatestToast());

        Uri talk = Uri.parse("content://app.test.audio/talk.mp3");
        // "ID3ab" gives 5 bytes for the upload to read.
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(talk, () -> new ByteArrayInputStream("ID3ab".getBytes()));
        chooseAudio(screen);
        answer(screen, new Intent().setData(talk));
        // The accepted file's name is shown.
        assertEquals("talk.mp3", ((TextView) screen.findViewById(R.id.audio_file_name)).getText().toString());
        ((EditText) screen.findViewById(R.id.ask_question)).setText("Is my pronunciation right?");
        screen.findViewById(R.id.post_doubt).performClick();
        Backend.await(() -> doubts(screen).getAdapter().getItemCount() == 3);
        // The posted doubt stores the uploaded audio path.
        assertEquals("uploads/1-talk.mp3", lastDoubt(backend).get("audio").getAsString());
    }

    @Test
    public void doubtRowsOpenCommentsAndVideoAndDelete() {
        // Signs in as user "1", whose doubt is row 1.
        Backend.signIn("1", "Asha Verma");
        DoubtActivity screen = openDiscussion();
        // Row 1 holds the signed-in user's doubt, which carries the video and delete buttons.
        View mine = doubts(screen).getChildAt(1);
        assertEquals("Why is the sky blue?", ((TextView) mine.findViewById(R.id.row_title)).getText().toString());

        mine.findViewById(R.id.row_title).performClick(); // ViewActionListener 16: the doubt is its Comments
        // The comments screen is built from the intent the title tap started.
        DoubtCommentActivity comments = Robolectric.buildActivity(DoubtCommentActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        LinearLayout list = comments.findViewById(R.id.comment_list);
        // Two children: one comment row plus another view, matching the list's expected size.
        Backend.await(() -> list.getChildCount() == 2);
        assertEquals("Why is the sky blue?", ((TextView) comments.findViewById(R.id.doubt_text)).getText().toString());
        // The comment's card binds through QuestionBinding; a comment without an image hides the image's card.
        assertEquals("Rayleigh scattering of sunlight.", ((TextView) list.getChildAt(1).findViewById(R.id.chunk_content)).getText().toString());
        // A comment with no image hides its image card.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.card_4).getVisibility());

        // Row 0 has no video, so its video button is hidden.
        assertEquals(View.GONE, doubts(screen).getChildAt(0).findViewById(R.id.doubt_video).getVisibility());
        mine.findViewById(R.id.doubt_video).performClick();
        StreamingActivity video = Robolectric.buildActivity(StreamingActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("Why is the sky blue?", video.binding.titleText.getText().toString());
        // The streaming screen gets the doubt's title and the low-quality video URL.
        assertTrue(video.highQualityUrl.endsWith("/media/class-1-low.mp4"));

        mine.findViewById(R.id.doubt_delete).performClick();
        // Deleting row 1 drops the list from two doubts to one.
        Backend.await(() -> doubts(screen).getAdapter().getItemCount() == 1);
        assertEquals("Doubt Deleted Successfully", ShadowToast.getTextOfLatestToast());
        // The server table also holds a single doubt, so the deletion reached the backend.
        assertEquals(1, backend.server.table("doubts").size());
    }
}
