package app.doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.appx.core.Appx;
import com.appx.core.activity.DoubtActivity;
import com.appx.core.activity.MainActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;

import app.Backend;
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

    /** Answers the last permission request: -1 refused, 0 granted. */
    private static void permission(Activity screen, int answer) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        ReflectionHelpers.setField(Activity.class, screen, "mHasCurrentPermissionsRequest", false);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{answer});
    }

    private static void answer(Activity screen, int resultCode, Intent data) {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, resultCode, data);
    }

    /** The crop stand-in hands the image back; the form shows it. */
    private static void cropAndShow(Activity screen, View form) {
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertNotNull(((ImageView) form.findViewById(R.id.doubt_image)).getDrawable());
    }

    private static byte[] png() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    private static Uri photo(Activity screen) {
        Uri uri = Uri.parse("content://app.test.photos/photo.jpg");
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png()));
        return uri;
    }

    /** Takes the photo: the camera writes the file the form named. */
    private static void snap(Activity screen, String path) throws Exception {
        try (FileOutputStream out = new FileOutputStream(path)) {
            out.write(png());
        }
        answer(screen, Activity.RESULT_OK, null);
    }

    @Test
    public void photoFormAsksPicksAndTakesPhotos() throws Exception {
        DoubtActivity screen = openForms();
        DoubtsFragment form = (DoubtsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.photo_doubt_form);
        View view = form.requireView();

        // Storage refused (CallbackAdapter 15): told, and the camera asked for; camera refused (CallbackDispatcher2 16).
        view.findViewById(R.id.pick_image).performClick();
        permission(screen, -1);
        assertEquals("Need Storage Permission to upload images", ShadowToast.getTextOfLatestToast());
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        permission(screen, -1);
        assertEquals("Need Camera Permission to upload images", ShadowToast.getTextOfLatestToast());

        // Gallery (CallbackDispatcher 14): no photo is told; a picked one is resized, cropped and shown.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        view.findViewById(R.id.pick_image).performClick();
        answer(screen, Activity.RESULT_OK, new Intent());
        assertEquals("Failed to get the photo", ShadowToast.getTextOfLatestToast());
        view.findViewById(R.id.pick_image).performClick();
        answer(screen, Activity.RESULT_OK, new Intent().setData(photo(screen)));
        cropAndShow(screen, view);

        // Camera (DispatchListener 13): cancelled is told; a photo is resized, saved, cropped and shown.
        view.findViewById(R.id.take_photo).performClick();
        answer(screen, Activity.RESULT_CANCELED, null);
        assertEquals("Failed to take a photo", ShadowToast.getTextOfLatestToast());
        ((ImageView) view.findViewById(R.id.doubt_image)).setImageDrawable(null);
        view.findViewById(R.id.take_photo).performClick();
        snap(screen, form.takePhotoPath);
        cropAndShow(screen, view);
    }

    @Test
    public void cameraFormAsksAndTakesPhotos() throws Exception {
        DoubtActivity screen = openForms();
        ImageDoubtsFragment form = (ImageDoubtsFragment) screen.getSupportFragmentManager().findFragmentById(R.id.camera_doubt_form);
        View view = form.requireView();

        // Camera refused (CallbackDispatcher2 10).
        view.findViewById(R.id.take_photo).performClick();
        permission(screen, -1);
        assertEquals("Need Camera Permission to upload images", ShadowToast.getTextOfLatestToast());

        // Camera (DispatchListener 20): cancelled is told; a photo is resized, saved, cropped and shown.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        view.findViewById(R.id.take_photo).performClick();
        answer(screen, Activity.RESULT_CANCELED, null);
        assertEquals("Failed to take a photo", ShadowToast.getTextOfLatestToast());
        view.findViewById(R.id.take_photo).performClick();
        snap(screen, form.takePhotoPath);
        cropAndShow(screen, view);
    }

    @Test
    public void audioFormPicksAudioAndImage() {
        DoubtActivity screen = openForms();
        AudioDoubtFragment form = (AudioDoubtFragment) screen.getSupportFragmentManager().findFragmentById(R.id.audio_doubt_form);
        View view = form.requireView();
        Robolectric.setupContentProvider(DoubtsTest.AudioFiles.class, "app.test.audio");

        // Audio (CallbackDispatcher 17): none is told, over 5 MB is refused, else its name shows.
        view.findViewById(R.id.pick_audio).performClick();
        answer(screen, Activity.RESULT_OK, new Intent());
        assertEquals("Failed to get the audio", ShadowToast.getTextOfLatestToast());
        view.findViewById(R.id.pick_audio).performClick();
        answer(screen, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://app.test.audio/big.mp3")));
        assertEquals("Please select a file below 5 MB", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, form.binding.selectedAudioLayout.getVisibility());
        Uri talk = Uri.parse("content://app.test.audio/talk.mp3");
        view.findViewById(R.id.pick_audio).performClick();
        answer(screen, Activity.RESULT_OK, new Intent().setData(talk));
        assertEquals(View.VISIBLE, form.binding.selectedAudioLayout.getVisibility());
        assertEquals("talk.mp3", form.binding.audioFileName.getText().toString());
        assertEquals(talk, form.audioUri);

        // Add image: camera refused (DispatchListener 16); granted, the image (CallbackDispatcher2 12) is cropped and shown.
        view.findViewById(R.id.pick_image).performClick();
        permission(screen, -1);
        assertEquals("Need Camera Permission to upload images", ShadowToast.getTextOfLatestToast());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        view.findViewById(R.id.pick_image).performClick();
        answer(screen, Activity.RESULT_OK, new Intent());
        assertEquals("Failed to get the photo", ShadowToast.getTextOfLatestToast());
        view.findViewById(R.id.pick_image).performClick();
        answer(screen, Activity.RESULT_OK, new Intent().setData(photo(screen)));
        cropAndShow(screen, view);
    }
}
