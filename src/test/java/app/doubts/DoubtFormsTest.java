package app.doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static app.callbacks.PickerResultsTest.answer;
import static app.callbacks.PickerResultsTest.crop;
import static app.callbacks.PickerResultsTest.permission;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.appx.core.Appx;
import com.appx.core.activity.DoubtActivity;
import com.appx.core.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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

    private final Application app = (Application) Appx.context;

    private static DoubtActivity openForms() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_doubt_forms).performClick();
        return Robolectric.buildActivity(DoubtActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static void cropAndShow(Activity screen, View form) {
        crop(screen);
        assertNotNull(((ImageView) form.findViewById(R.id.doubt_image)).getDrawable());
    }

    private static Uri photo(Activity screen) {
        return PickerResultsTest.photo(screen, "content://app.test.photos/photo.jpg");
    }

    private static void tap(View form, int id) {
        form.findViewById(id).performClick();
    }

    private static void told(String toast) {
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void snap(Activity screen, String path) throws Exception {
        try (FileOutputStream out = new FileOutputStream(path)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        answer(screen, Activity.RESULT_OK, null);
    }

    @Test
    public void photoFormAsksPicksAndTakesPhotos() throws Exception {
        DoubtActivity screen = openForms();
        DoubtsFragment form = (DoubtsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.photo_doubt_form);
        View view = form.requireView();

        // Storage refused (CallbackAdapter 15), then the camera (CallbackDispatcher2 16).
        tap(view, R.id.pick_image);
        permission(screen, -1);
        told("Need Storage Permission to upload images");
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        permission(screen, -1);
        told("Need Camera Permission to upload images");

        // Gallery (CallbackDispatcher 14): no photo; a photo, cropped and shown.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        tap(view, R.id.pick_image);
        answer(screen, Activity.RESULT_OK, new Intent());
        told("Failed to get the photo");
        tap(view, R.id.pick_image);
        answer(screen, Activity.RESULT_OK, new Intent().setData(photo(screen)));
        cropAndShow(screen, view);

        // Camera (DispatchListener 13): cancelled; a photo.
        tap(view, R.id.take_photo);
        answer(screen, Activity.RESULT_CANCELED, null);
        told("Failed to take a photo");
        ((ImageView) view.findViewById(R.id.doubt_image)).setImageDrawable(null);
        tap(view, R.id.take_photo);
        snap(screen, form.takePhotoPath);
        cropAndShow(screen, view);
    }

    @Test
    public void cameraFormAsksAndTakesPhotos() throws Exception {
        DoubtActivity screen = openForms();
        ImageDoubtsFragment form = (ImageDoubtsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.camera_doubt_form);
        View view = form.requireView();

        // Camera refused (CallbackDispatcher2 10).
        tap(view, R.id.take_photo);
        permission(screen, -1);
        told("Need Camera Permission to upload images");

        // Camera (DispatchListener 20): cancelled; a photo.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        tap(view, R.id.take_photo);
        answer(screen, Activity.RESULT_CANCELED, null);
        told("Failed to take a photo");
        tap(view, R.id.take_photo);
        snap(screen, form.takePhotoPath);
        cropAndShow(screen, view);

        // Add image (ClickHandler 23): the storage permission first; the gallery (CallbackDispatcher's default).
        tap(view, R.id.pick_image);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        permission(screen, 0);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(view, R.id.pick_image);
        answer(screen, Activity.RESULT_OK, new Intent());
        told("Failed to get the photo");
        ((ImageView) view.findViewById(R.id.doubt_image)).setImageDrawable(null);
        tap(view, R.id.pick_image);
        answer(screen, Activity.RESULT_OK, new Intent().setData(photo(screen)));
        cropAndShow(screen, view);
    }

    @Test
    public void uploadFormsAskForTheCamera() {
        DoubtActivity screen = openForms();
        // Storage refused: the camera is asked for too (CallbackDispatcher2's and CallbackAdapter's defaults).
        for (int id : new int[]{R.id.upload_doubt_form, R.id.doubts_upload_form}) {
            tap(screen.findViewById(id), R.id.pick_image);
            permission(screen, -1);
            told("Need Storage Permission to upload images");
            assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
            permission(screen, -1);
        }
        // Camera refused (DispatchListener's default).
        ShadowToast.reset();
        tap(screen.findViewById(R.id.image_upload_form), R.id.take_photo);
        permission(screen, -1);
        told("Need Camera Permission to upload images");
    }

    @Test
    public void audioFormPicksAudioAndImage() {
        DoubtActivity screen = openForms();
        AudioDoubtFragment form = (AudioDoubtFragment) screen.getSupportFragmentManager().findFragmentById(R.id.audio_doubt_form);
        View view = form.requireView();
        Robolectric.setupContentProvider(DoubtsTest.AudioFiles.class, "app.test.audio");

        // Audio (CallbackDispatcher 17): none; over 5 MB; its name shown.
        tap(view, R.id.pick_audio);
        answer(screen, Activity.RESULT_OK, new Intent());
        told("Failed to get the audio");
        tap(view, R.id.pick_audio);
        answer(screen, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://app.test.audio/big.mp3")));
        told("Please select a file below 5 MB");
        assertEquals(View.GONE, form.binding.selectedAudioLayout.getVisibility());
        Uri talk = Uri.parse("content://app.test.audio/talk.mp3");
        tap(view, R.id.pick_audio);
        answer(screen, Activity.RESULT_OK, new Intent().setData(talk));
        assertEquals(View.VISIBLE, form.binding.selectedAudioLayout.getVisibility());
        assertEquals("talk.mp3", form.binding.audioFileName.getText().toString());
        assertEquals(talk, form.audioUri);

        // Add image: camera refused (DispatchListener 16); the image (CallbackDispatcher2 12).
        tap(view, R.id.pick_image);
        permission(screen, -1);
        told("Need Camera Permission to upload images");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        tap(view, R.id.pick_image);
        answer(screen, Activity.RESULT_OK, new Intent());
        told("Failed to get the photo");
        tap(view, R.id.pick_image);
        answer(screen, Activity.RESULT_OK, new Intent().setData(photo(screen)));
        cropAndShow(screen, view);
    }
}
