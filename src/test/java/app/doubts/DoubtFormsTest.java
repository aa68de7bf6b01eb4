/*
 * Drives the photo, camera, audio, upload and image doubt forms hosted in DoubtActivity under
 * Robolectric, then checks the toasts, the cropped preview and the rows the backend records. Every
 * test starts from openForms, which taps the home drawer entry and builds the activity from the
 * intent that tap started. Each step follows one order: a tap on a form button, then a permission
 * or activity result answered on the same screen, then an assertion on the latest toast or view. A
 * result can only be answered after the tap that asked for it. The Backend rule supplies the
 * server tables read by post, the rating check and the comment checks.
 */
package app.doubts;

import static app.Backend.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static app.callbacks.PickerResultsTest.answer;
import static app.callbacks.PickerResultsTest.crop;
import static app.callbacks.PickerResultsTest.permission;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.activity.CourseLiveDoubtsActivity;
import com.appx.core.activity.DoubtActivity;
import com.appx.core.activity.DoubtCommentActivity;
import com.appx.core.activity.VideoDoubtPlayerActivity;
import com.google.gson.JsonObject;
import com.appx.core.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import app.Backend;
import app.callbacks.PickerResultsTest;
import app.coursedetail.AudioDoubtFragment;
import app.coursedetail.DoubtsFragment;
import app.coursedetail.ImageDoubtsFragment;
import live.teachextra.android.R;

/** The doubt's photo, camera and audio forms (home drawer → "Doubt with photo or audio"): their picker and permission results. */
@RunWith(RobolectricTestRunner.class)
public class DoubtFormsTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Cast to Application so shadowOf(app) can grant permissions for the whole app under test
     * before a tap checks them.
     */
    private final Application app = (Application) Appx.context;

    /**
     * setup() runs the activity through create, start and resume, so the drawer item can be found
     * and clicked. The DoubtActivity is then built from the exact intent that click started,
     * keeping any extras the home screen put on it.
     */
    private static DoubtActivity openForms() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_doubt_forms).performClick();
        return Robolectric.buildActivity(DoubtActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * crop has to run first, because the preview is asserted only after the crop result reaches
     * the screen. Callers clear the drawable beforehand where an earlier pick would otherwise
     * satisfy the non-null check.
     */
    private static void cropAndShow(Activity screen, View form) {
        crop(screen);
        assertNotNull(((ImageView) form.findViewById(R.id.doubt_image)).getDrawable());
    }

    /**
     * Every photo pick in this class uses this one content URI, so each form reads the same picked
     * image.
     */
    private static Uri photo(Activity screen) {
        return PickerResultsTest.photo(screen, "content://app.test.photos/photo.jpg");
    }

    private static void tap(View form, int id) {
        form.findViewById(id).performClick();
    }

    /**
     * Only the most recent toast is compared. A stale toast with the same text would still match,
     * which is why some steps call ShadowToast.reset first.
     */
    private static void told(String toast) {
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Writes a 4×4 PNG at quality 100 to the path the form gave the camera, then answers RESULT_OK
     * with no data. The file is written before the result arrives, so it already exists when the
     * form handles that result.
     */
    private static void snap(Activity screen, String path) throws Exception {
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        answer(screen, Activity.RESULT_OK, null);
    }

    @Test
    public void photoFormAsksPicksAndTakesPhotos() throws Exception {
        // Covers the photo form's refused permissions, both gallery outcomes and both camera
        // outcomes, in that order.
        DoubtActivity screen = openForms();
        DoubtsFragment form = (DoubtsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.photo_doubt_form);
        View view = form.requireView();

        // Storage refused (CallbackAdapter 15), then the camera (CallbackDispatcher2 16).
        tap(view, R.id.pick_image);
        // -1 is PackageManager.PERMISSION_DENIED. Refusing storage should give the storage toast
        // and then a second request for the camera.
        permission(screen, -1);
        told("Need Storage Permission to upload images");
        // The last permission request asking for CAMERA proves the storage refusal led to a new
        // request rather than stopping.
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        permission(screen, -1);
        told("Need Camera Permission to upload images");

        // Gallery (CallbackDispatcher 14): no photo; a photo, cropped and shown.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(view, R.id.pick_image);
        // An OK result whose Intent carries no data URI is treated as a failed pick.
        answer(screen, Activity.RESULT_OK, new Intent());
        told("Failed to get the photo");
        tap(view, R.id.pick_image);
        // With a data URI the form goes on to the cropper, which cropAndShow answers.
        answer(screen, Activity.RESULT_OK, new Intent().setData(photo(screen)));
        cropAndShow(screen, view);

        // Camera (DispatchListener 13): cancelled; a photo.
        tap(view, R.id.take_photo);
        // A cancelled camera result gives the failure toast and shows nothing.
        answer(screen, Activity.RESULT_CANCELED, null);
        told("Failed to take a photo");
        ((ImageView) view.findViewById(R.id.doubt_image)).setImageDrawable(null);
        // The preview was just cleared, so the later non-null check proves the camera photo filled
        // it, not the earlier gallery pick.
        tap(view, R.id.take_photo);
        // takePhotoPath is read after the tap that started the camera, which is when the form is
        // expected to hold the target path.
        snap(screen, form.takePhotoPath);
        cropAndShow(screen, view);
    }

    @Test
    public void cameraFormAsksAndTakesPhotos() throws Exception {
        // The camera form checks its camera permission first. Its Add image button asks for
        // storage only when that button is tapped.
        DoubtActivity screen = openForms();
        ImageDoubtsFragment form = (ImageDoubtsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.camera_doubt_form);
        View view = form.requireView();

        // Camera refused (CallbackDispatcher2 10).
        tap(view, R.id.take_photo);
        // With the camera refused, the form only toasts; no further request is checked.
        permission(screen, -1);
        told("Need Camera Permission to upload images");

        // Camera (DispatchListener 20): cancelled; a photo.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Camera granted, so the tap goes straight to the camera and the next result answers it.
        tap(view, R.id.take_photo);
        answer(screen, Activity.RESULT_CANCELED, null);
        told("Failed to take a photo");
        tap(view, R.id.take_photo);
        snap(screen, form.takePhotoPath);
        cropAndShow(screen, view);

        // Add image (ClickHandler 23): the storage permission first; the gallery (CallbackDispatcher's default).
        tap(view, R.id.pick_image);
        // On the camera form, Add image asks for storage before anything else.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        // 0 is PERMISSION_GRANTED. The app-level grant and the second tap below are what actually
        // open the gallery in this test.
        permission(screen, 0);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(view, R.id.pick_image);
        // An empty Intent gives the photo failure toast, just as on the photo form.
        answer(screen, Activity.RESULT_OK, new Intent());
        told("Failed to get the photo");
        ((ImageView) view.findViewById(R.id.doubt_image)).setImageDrawable(null);
        // The preview was cleared first, so cropAndShow checks the gallery photo and not the
        // camera one.
        tap(view, R.id.pick_image);
        answer(screen, Activity.RESULT_OK, new Intent().setData(photo(screen)));
        cropAndShow(screen, view);
    }

    @Test
    public void uploadFormsAskForTheCamera() {
        // Both upload forms are expected to behave the same: a storage refusal is followed by a
        // camera request.
        DoubtActivity screen = openForms();
        // Storage refused: the camera is asked for too (CallbackDispatcher2's and CallbackAdapter's defaults).
        for (int id : new int[]{R.id.upload_doubt_form, R.id.doubts_upload_form}) {
            // Each form is looked up on the activity and its own pick_image button is tapped.
            tap(screen.findViewById(id), R.id.pick_image);
            permission(screen, -1);
            told("Need Storage Permission to upload images");
            assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
            // The camera is refused as well. Its toast is not asserted inside the loop.
            permission(screen, -1);
        }
        // Camera refused (DispatchListener's default).
        ShadowToast.reset();
        // The reset just above matters here: without it, told could match a camera toast left by
        // the loop instead of one raised by this form.
        tap(screen.findViewById(R.id.image_upload_form), R.id.take_photo);
        permission(screen, -1);
        told("Need Camera Permission to upload images");
    }

    /** Post with this text; the doubt as the stand-in keeps it. */
    private JsonObject post(View form, String text) {
        // The row count before posting fixes both the wait condition and the index of the returned
        // row. For example, with 2 rows the wait needs 3 and index 2 is returned.
        int before = backend.server.table("doubts").size();
        // Cleared so the wait below sees a fresh "Doubt posted" toast, not one left by an earlier
        // post.
        ShadowToast.reset();
        ((EditText) form.findViewById(R.id.doubt_text)).setText(text);
        tap(form, R.id.post_doubt);
        // The wait needs both the new server row and the toast, so neither a quick toast nor a
        // quick insert alone ends it.
        Backend.await(() -> backend.server.table("doubts").size() == before + 1 && "Doubt posted".equals(ShadowToast.getTextOfLatestToast()));
        // A successful post empties the text field.
        assertEquals("", ((EditText) form.findViewById(R.id.doubt_text)).getText().toString());
        // The appended row sits at the old size, so get(before) returns the doubt just posted.
        return backend.server.table("doubts").get(before).getAsJsonObject();
    }

    @Test
    public void audioFormPicksAudioAndImage() {
        // Signs in with user id "1" before the forms are built.
        Backend.signIn("1", "Asha Verma");
        DoubtActivity screen = openForms();
        // The audio form is reached through the fragment manager so its binding and audioUri
        // fields can be read directly.
        AudioDoubtFragment form = (AudioDoubtFragment) screen.getSupportFragmentManager().findFragmentById(R.id.audio_doubt_form);
        View view = form.requireView();
        // Registers AudioFiles for the app.test.audio authority, so size and name queries on those
        // URIs reach it.
        Robolectric.setupContentProvider(DoubtsTest.AudioFiles.class, "app.test.audio");
        // Post (ClickHandler 17) without audio.
        JsonObject plain = post(view, "Say it again?");
        // Joining doubt and audio with a space gives "Say it again? ", which shows the audio field
        // was posted as an empty string.
        assertEquals("Say it again? ", plain.get("doubt").getAsString() + " " + plain.get("audio").getAsString());

        // Audio (CallbackDispatcher 17): none; over 5 MB; of no known size; its name shown.
        tap(view, R.id.pick_audio);
        answer(screen, Activity.RESULT_OK, new Intent());
        told("Failed to get the audio");
        tap(view, R.id.pick_audio);
        // AudioFiles reports 6000000 bytes for big.mp3, which is above the 5 MB limit, so it is
        // rejected.
        answer(screen, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://app.test.audio/big.mp3")));
        told("Please select a file below 5 MB");
        tap(view, R.id.pick_audio);
        // unsized.mp3 reports a null size, which is handled as a failed pick rather than accepted.
        answer(screen, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://app.test.audio/unsized.mp3")));
        told("Failed to get the audio");
        // After three failed picks the selected-audio row is still hidden.
        assertEquals(View.GONE, form.binding.selectedAudioLayout.getVisibility());
        Uri talk = Uri.parse("content://app.test.audio/talk.mp3");
        tap(view, R.id.pick_audio);
        answer(screen, Activity.RESULT_OK, new Intent().setData(talk));
        // talk.mp3 reports 5 bytes, so it is accepted: the row shows, the name comes from the
        // provider's display name, and audioUri keeps the picked URI.
        assertEquals(View.VISIBLE, form.binding.selectedAudioLayout.getVisibility());
        assertEquals("talk.mp3", form.binding.audioFileName.getText().toString());
        assertEquals(talk, form.audioUri);
        // Post with the audio: uploaded, its path posted.
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(talk, () -> new java.io.ByteArrayInputStream(new byte[5]));
        // A 5-byte stream was registered for talk.mp3 just before, so the upload can read it; the
        // posted audio field then holds an uploads/ path.
        assertTrue(post(view, "Is this right?").get("audio").getAsString().startsWith("uploads/"));

        // Add image: camera refused (DispatchListener 16); the image (CallbackDispatcher2 12).
        tap(view, R.id.pick_image);
        // The audio form's Add image asks for the camera first, and refusing it gives the camera
        // toast.
        permission(screen, -1);
        told("Need Camera Permission to upload images");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        tap(view, R.id.pick_image);
        // With the camera granted the tap opens a picker, whose empty result gives the photo
        // failure toast.
        answer(screen, Activity.RESULT_OK, new Intent());
        told("Failed to get the photo");
        tap(view, R.id.pick_image);
        answer(screen, Activity.RESULT_OK, new Intent().setData(photo(screen)));
        // A real pick is cropped and shown in the audio form's preview.
        cropAndShow(screen, view);
    }

    /** The photo form's Live doubts (ViewActionListener 24), once the doubts have loaded. */
    private static CourseLiveDoubtsActivity liveDoubts() {
        // Signs in before the forms load, so the doubt lists requested later belong to user "1".
        Backend.signIn("1", "Asha Verma");
        DoubtActivity forms = openForms();
        View form = forms.findViewById(R.id.photo_doubt_form);
        ((ImageView) form.findViewById(R.id.doubt_image)).setImageDrawable(null);
        // The preview is cleared before tapping Live doubts. The assert that follows shows that
        // this tap puts an image back into the form.
        CourseLiveDoubtsActivity screen = open(forms, form.findViewById(R.id.live_doubts));
        assertNotNull(((ImageView) form.findViewById(R.id.doubt_image)).getDrawable());
        // Waits for both lists to finish loading: one live doubt row and two rows in the doubt
        // list fragment.
        Backend.await(() -> ((RecyclerView) screen.findViewById(R.id.live_doubt_list)).getChildCount() == 1
                && Backend.find(screen.findViewById(R.id.doubt_list_fragment), RecyclerView.class).getChildCount() == 2);
        return screen;
    }

    @Test
    public void liveDoubtsOpenPhotosCommentsAndVideos() {
        // Exercises every tappable part of the live doubts screen after both lists have loaded.
        CourseLiveDoubtsActivity screen = liveDoubts();
        // A live doubt's photo (ActionClickListener 14).
        Activity photo = open(screen, Backend.row(screen.findViewById(R.id.live_doubt_list), 0));
        assertTrue(photo.getIntent().getStringExtra("image").endsWith("/img/slider-1.png"));
        // The doubt list is looked up inside its fragment's view, since it is a RecyclerView
        // nested there.
        RecyclerView doubts = Backend.find(screen.findViewById(R.id.doubt_list_fragment), RecyclerView.class);
        // A doubt (ClickDispatcher 7) opens its comments; its name (ItemClickHandler 11) and its video (ActionClickListener2 11) the player.
        DoubtCommentActivity comments = open(screen, Backend.row(doubts, 1));
        assertEquals("Why is the sky blue?", ((TextView) comments.findViewById(R.id.doubt_text)).getText().toString());
        // Row 0's detail view opens the player for doubt "2".
        VideoDoubtPlayerActivity answers = open(screen, Backend.row(doubts, 0).findViewById(R.id.row_detail));
        assertEquals("2", answers.doubtId);
        VideoDoubtPlayerActivity video = open(screen, Backend.row(doubts, 1).findViewById(R.id.row_title)); // ViewActionListener 14: Video
        // Joining id and title gives "1 Why is the sky blue?": row 1's title opens the player for
        // doubt 1 with that doubt as its title.
        assertEquals("1 Why is the sky blue?", video.doubtId + " " + ((TextView) video.findViewById(R.id.video_title)).getText());
        // The player's video URI ends with the low-quality class video path.
        assertTrue(shadowOf((VideoView) video.findViewById(R.id.doubt_player)).getVideoURIString().endsWith("/media/class-1-low.mp4"));
    }

    @Test
    public void doubtPlayerPlaysRatesAndDeletesComments() {
        // This comment row has to exist before liveDoubts runs, so the player loads it along with
        // the others.
        JsonObject comment = new JsonObject();
        comment.addProperty("id", "2");
        comment.addProperty("doubt_id", "1");
        comment.addProperty("comment", "Watch this.");
        comment.addProperty("audio", "media/class-1-high.mp4");
        // Added straight to the server table; its audio field holds the media file the player
        // should play.
        backend.server.table("doubt_comments").add(comment);
        CourseLiveDoubtsActivity screen = liveDoubts();
        // Row 1's video button opens the player for doubt 1, the doubt the added comment belongs
        // to.
        VideoDoubtPlayerActivity player = open(screen, Backend.row(Backend.find(screen.findViewById(R.id.doubt_list_fragment), RecyclerView.class), 1).findViewById(R.id.doubt_video));
        RecyclerView comments = player.findViewById(R.id.comment_list);
        // Two comment rows: the one added above plus at least one already in the table.
        Backend.await(() -> comments.getChildCount() == 2);

        // A comment plays its file (ClickDispatcher 8), here through its text (ViewActionListener 19).
        Backend.row(comments, 1).findViewById(R.id.row_title).performClick();
        // Tapping the comment's text puts the comment into the player's title.
        assertEquals("Watch this.", ((TextView) player.findViewById(R.id.video_title)).getText().toString());
        // The player switches to the comment's file, the high-quality video.
        assertTrue(shadowOf((VideoView) player.findViewById(R.id.doubt_player)).getVideoURIString().endsWith("/media/class-1-high.mp4"));

        // Full screen and back (ViewActionListener 8).
        player.findViewById(R.id.full_screen).performClick();
        // 6 is ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE; the first tap also sets
        // isFullScreen.
        assertEquals(6 + " " + true, player.getRequestedOrientation() + " " + player.isFullScreen);
        player.findViewById(R.id.full_screen).performClick();
        // -1 is SCREEN_ORIENTATION_UNSPECIFIED; the second tap restores it and clears
        // isFullScreen.
        assertEquals(-1 + " " + false, player.getRequestedOrientation() + " " + player.isFullScreen);

        // Rate (ClickHandler 23): the dialog's Submit sends the stars.
        player.findViewById(R.id.rate).performClick();
        // The rating dialog is taken as the most recently shown dialog, so nothing else may open a
        // dialog between these steps.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rating)).setRating(4);
        dialog.findViewById(R.id.submit).performClick();
        // Submit dismisses the dialog before the server answers.
        assertFalse(dialog.isShowing());
        Backend.await(() -> "Thanks for rating".equals(ShadowToast.getTextOfLatestToast()));
        // Four stars are stored as the string "4" in the first teacher_ratings row.
        assertEquals("4", backend.server.table("teacher_ratings").get(0).getAsJsonObject().get("rating").getAsString());

        // Delete (ActionClickListener 8).
        Backend.row(comments, 1).findViewById(R.id.doubt_delete).performClick();
        // The wait needs both the toast and the list shrinking from 2 rows to 1.
        Backend.await(() -> "Comment deleted".equals(ShadowToast.getTextOfLatestToast()) && comments.getChildCount() == 1);
    }

    @Test
    public void imageFormPostsDoubts() {
        // Signed in so the posted rows belong to user "1".
        Backend.signIn("1", "Asha Verma");
        DoubtActivity screen = openForms();
        View view = screen.findViewById(R.id.image_doubt_form);
        // Post (ClickHandler 22): without an image; with the picked one, uploaded first.
        assertEquals("", post(view, "Which formula?").get("image").getAsString());
        // Storage is granted up front, so the pick_image tap goes straight to the picker with no
        // permission step.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(view, R.id.pick_image);
        answer(screen, Activity.RESULT_OK, new Intent().setData(photo(screen)));
        cropAndShow(screen, view);
        // With a cropped pick shown, posting uploads it first and records an uploads/ path in the
        // image field.
        assertTrue(post(view, "This one?").get("image").getAsString().startsWith("uploads/"));
    }
}
