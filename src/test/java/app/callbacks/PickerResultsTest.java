/*
 * Drives the sign-up, Aadhaar selfie and instant-doubt screens under Robolectric through
 * permission prompts, picker and camera results and the crop step, then checks toasts, image URIs,
 * uploaded records and answer playback. The static helpers answer whatever the screen last asked
 * for: a permission request, the next activity started for a result, or the crop request, which
 * runs the real crop activity and relays its result back. Each helper pops the next
 * started-for-result intent from the activity's shadow queue, so helper calls must follow the
 * order in which the screen starts activities. The tests share the Backend rule's server,
 * Appx.context and the latest toast.
 */
package app.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.appx.core.Appx;
import com.appx.core.activity.AadharActivity;
import com.appx.core.activity.InstantDoubtsAnswerActivity;
import com.appx.core.activity.UploadImageActivity;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.provider.MediaStore;
import android.view.ViewGroup;
import java.io.FileOutputStream;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.SignUpActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import androidx.recyclerview.widget.RecyclerView;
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
import java.io.File;

import app.Backend;
import app.coursedetail.ProfileFragment;
import live.teachextra.android.R;
import utils.AppUtils;

/** Picker, camera and permission results of the dispatchers, answered through Robolectric's shadows. */
@RunWith(RobolectricTestRunner.class)
public class PickerResultsTest {

    /**
     * Created for each test; the asserts read its server tables and baseUrl.
     */
    @Rule
    public Backend backend = new Backend();

    /** Answers the last permission request: -1 refused, 0 granted. */
    public static void permission(Activity screen, int answer) {
        // Idling runs posted work first, so a permission request the click queued is recorded
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Precondition: the screen must have asked. If it has not, asked is null and the next line
        // throws a NullPointerException.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        // As the system's answer does, this ends the pending request, so a branch may ask again.
        ReflectionHelpers.setField(Activity.class, screen, "mHasCurrentPermissionsRequest", false);
        // The results array has a single entry, so this only fits requests for one permission.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{answer});
    }

    /**
     * Pops the next activity started for a result and delivers resultCode and data back to the
     * screen as its answer. A second call consumes the following intent. If nothing is pending,
     * reading .intent throws.
     */
    public static void answer(Activity screen, int resultCode, Intent data) {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, resultCode, data);
    }

    /** The crop stand-in hands the image back to the screen. */
    public static void crop(Activity screen) {
        // This must be the crop request the screen started after a picker or camera result; any
        // other pending intent would be fed to the cropper.
        ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
        // setup() takes the cropper through create, start and resume, so it has set its result
        // before it is read.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // Whatever result code and intent the cropper set are relayed unchanged, so a failed crop
        // reaches the screen as a failure.
        shadowOf(screen).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    /** A small PNG the gallery hands back at uri. */
    public static Uri photo(Activity screen, String uri) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4x4 ARGB image at quality 100 keeps the bytes small while still being a decodable PNG.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // The supplier builds a fresh stream on each open, so the screen and the cropper can both
        // read the image from its first byte.
        shadowOf(screen.getContentResolver()).registerInputStreamSupplier(Uri.parse(uri), () -> new ByteArrayInputStream(png.toByteArray()));
        // A freshly parsed Uri equals the registered one, so asserts can compare it with
        // assertEquals.
        return Uri.parse(uri);
    }

    /** Refuses the last permission request, for good unless the system would still ask; true when the screen asks again. */
    private static boolean refused(Activity screen, String permission, boolean systemWouldAsk) {
        // Sets what shouldShowRequestPermissionRationale reports for this permission, so the
        // screen's check after the refusal sees it.
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(permission, systemWouldAsk);
        shadowOf(Looper.getMainLooper()).idle();
        // Kept so that identity can be compared after the refusal. The shadow returns the same
        // object until a new request replaces it.
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        permission(screen, -1);
        // Only a new request makes the last request differ, so true means the screen asked again.
        return shadowOf(screen).getLastRequestedPermission() != asked;
    }

    private static String lastAsked(Activity screen) {
        // Only the first permission of the request is read. Every request checked here names a
        // single permission.
        return shadowOf(screen).getLastRequestedPermission().requestedPermissions[0];
    }

    @Test
    public void signUpProfileImageIsTakenOrPickedAfterThePermissions() {
        // Each screen is built from the intent the previous one started, which follows the user's
        // path from home through sign-in to sign-up.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_sign_in).performClick();
        SignInActivity signIn = Robolectric.buildActivity(SignInActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        signIn.findViewById(R.id.sign_up_button).performClick();
        // The assignment compiles only because SignUpActivity is a SignUpWithExtraFieldsActivity,
        // whose binding, optionsBinding, takePhotoPath and imageUri the test reads.
        SignUpWithExtraFieldsActivity form = Robolectric.buildActivity(SignUpActivity.class, shadowOf(signIn).getNextStartedActivity()).setup().get();
        // The cast gives access to the application's shadow, which can grant permissions.
        Application app = (Application) Appx.context;

        // Camera refused (DispatchListener 8), then storage refused (CallbackDispatcher2 7): each told and asked again; refused for good, only told.
        form.binding.profileImage.performClick();
        // With the rationale flag true, the refusal produces the toast and a new camera request.
        // With it false, as on the next call, only the toast follows.
        assertTrue(refused(form, Manifest.permission.CAMERA, true));
        assertEquals("Need Camera Permission to upload images", ShadowToast.getTextOfLatestToast());
        assertEquals(Manifest.permission.CAMERA, lastAsked(form));
        assertFalse(refused(form, Manifest.permission.CAMERA, false));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // Answers the still-current camera request as granted. Because the application now holds
        // the permission, the next click moves on to the storage check.
        permission(form, 0);
        form.binding.profileImage.performClick();
        assertTrue(refused(form, Manifest.permission.READ_EXTERNAL_STORAGE, true));
        assertEquals("Need Storage Permission to upload images", ShadowToast.getTextOfLatestToast());
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, lastAsked(form));
        assertFalse(refused(form, Manifest.permission.READ_EXTERNAL_STORAGE, false));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        permission(form, 0);

        // Camera (CallbackDispatcher 7): cancelled is told; a photo is cropped and becomes the profile image.
        form.binding.profileImage.performClick();
        // The profile image click opens an options view with camera and gallery buttons. Camera
        // starts an activity for a result, which answer consumes.
        form.optionsBinding.cameraButton.performClick();
        answer(form, Activity.RESULT_CANCELED, null);
        assertEquals("Failed to take a photo", ShadowToast.getTextOfLatestToast());
        form.binding.profileImage.performClick();
        form.optionsBinding.cameraButton.performClick();
        // The data is null because the camera writes to takePhotoPath. The screen then starts the
        // crop, which crop consumes.
        answer(form, Activity.RESULT_OK, null);
        crop(form);
        assertEquals(Uri.fromFile(new File(form.takePhotoPath)), form.imageUri);

        // Gallery (CallbackAdapter 8): no photo is told; a picked one is cropped and used.
        form.binding.profileImage.performClick();
        form.optionsBinding.galleryButton.performClick();
        // An empty intent carries no data URI, which takes the "no photo" branch.
        answer(form, Activity.RESULT_OK, new Intent());
        assertEquals("Failed to get the photo", ShadowToast.getTextOfLatestToast());
        // The PNG is registered before the pick, so the cropper can open the content URI.
        Uri picked = photo(form, "content://app.test.photos/photo.jpg");
        form.binding.profileImage.performClick();
        form.optionsBinding.galleryButton.performClick();
        answer(form, Activity.RESULT_OK, new Intent().setData(picked));
        crop(form);
        assertEquals(picked, form.imageUri);
    }

    @Test
    public void aadhaarSelfieIsPickedOrTakenAfterThePermissions() {
        // commit writes synchronously, so the flag is stored before MainActivity reads
        // preferences.
        AppUtils.getPreferences(Appx.context).edit().putBoolean("AADHAAR_ENABLED", true).commit();
        Backend.signIn("1", "Asha Verma");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_settings).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ProfileFragment profile = (ProfileFragment) settings.getSupportFragmentManager().findFragmentById(R.id.setting_fragment_container);
        // The profile is filled from the backend asynchronously. Waiting for a name ensures the
        // Aadhaar button acts on loaded data.
        Backend.await(() -> !profile.binding.generalName.getText().toString().isEmpty());
        profile.binding.setupAadhar.performClick();
        AadharActivity aadhar = Robolectric.buildActivity(AadharActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        aadhar.binding.header.performClick();
        Application app = (Application) Appx.context;

        // Storage refused (CallbackDispatcher 2), camera refused (CallbackAdapter 2): each told and asked again; refused for good, only told.
        aadhar.binding.selfie.performClick();
        assertTrue(refused(aadhar, Manifest.permission.READ_EXTERNAL_STORAGE, true));
        assertEquals("Need Storage Permission to upload images", ShadowToast.getTextOfLatestToast());
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, lastAsked(aadhar));
        assertFalse(refused(aadhar, Manifest.permission.READ_EXTERNAL_STORAGE, false));
        // Answers the storage request as granted. The camera request checked next comes from the
        // take-photo button.
        permission(aadhar, 0);
        aadhar.findViewById(R.id.take_photo).performClick();
        assertTrue(refused(aadhar, Manifest.permission.CAMERA, true));
        assertEquals("Need Camera Permission to upload images", ShadowToast.getTextOfLatestToast());
        assertEquals(Manifest.permission.CAMERA, lastAsked(aadhar));
        assertFalse(refused(aadhar, Manifest.permission.CAMERA, false));
        // Granting both on the application means that later clicks no longer prompt, so each click
        // starts the picker or camera directly.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        permission(aadhar, 0);

        // Gallery (DispatchListener 2): no photo is told; a picked one is cropped and shown.
        aadhar.binding.selfie.performClick();
        // Unlike sign-up, the selfie click opens the gallery with no options view, so the next
        // for-result intent is the picker's.
        answer(aadhar, Activity.RESULT_OK, new Intent());
        assertEquals("Failed to get the photo", ShadowToast.getTextOfLatestToast());
        Uri picked = photo(aadhar, "content://app.test.photos/selfie.jpg");
        aadhar.binding.selfie.performClick();
        answer(aadhar, Activity.RESULT_OK, new Intent().setData(picked));
        crop(aadhar);
        assertEquals(picked, aadhar.selfieImageUri);

        // Camera (CallbackDispatcher2 1): cancelled is told; a photo is cropped and shown.
        aadhar.findViewById(R.id.take_photo).performClick();
        answer(aadhar, Activity.RESULT_CANCELED, null);
        assertEquals("Failed to take a photo", ShadowToast.getTextOfLatestToast());
        aadhar.findViewById(R.id.take_photo).performClick();
        answer(aadhar, Activity.RESULT_OK, null);
        crop(aadhar);
        // The camera result again carries no data, so the selfie becomes the file URI of
        // takePhotoPath.
        assertEquals(Uri.fromFile(new File(aadhar.takePhotoPath)), aadhar.selfieImageUri);

        // Upload (ViewClickHandler 0): the selfie reaches the user's record and the screen closes.
        aadhar.findViewById(R.id.upload_selfie).performClick();
        // The upload runs asynchronously. The test waits until the screen finishes and only then
        // reads the toast and the server.
        Backend.await(aadhar::isFinishing);
        assertEquals("Aadhaar uploaded, verification is in progress", ShadowToast.getTextOfLatestToast());
        // The stored path carries the signed-in user's id: user "1" yields "uploads/aadhar-1.jpg".
        assertEquals("uploads/aadhar-1.jpg", backend.server.table("users").get(0).getAsJsonObject().get("aadhar_image").getAsString());
    }

    @Test
    public void instantDoubtImageIsTakenOrPickedThenUploadedAndItsAnswerPlays() throws Exception {
        Backend.signIn("1", "Asha Verma");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.nav_instant_doubts).performClick();
        UploadImageActivity doubts = Robolectric.buildActivity(UploadImageActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Application app = (Application) Appx.context;

        // Storage refused (CallbackDispatcher 8): told, and the camera asked for; camera refused (CallbackAdapter 11): told.
        doubts.findViewById(R.id.pick_image).performClick();
        // No rationale flag is set here. The refusal alone makes the screen toast and then ask for
        // the camera, as lastAsked shows.
        permission(doubts, -1);
        assertEquals("Need Storage Permission to upload images", ShadowToast.getTextOfLatestToast());
        assertEquals(Manifest.permission.CAMERA, lastAsked(doubts));
        permission(doubts, -1);
        assertEquals("Need Camera Permission to upload images", ShadowToast.getTextOfLatestToast());
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);

        // Camera (CallbackDispatcher2 8): the photo is resized, saved as the app's and cropped.
        ResolveInfo camera = new ResolveInfo();
        // Registering an activity for ACTION_IMAGE_CAPTURE makes a package-manager query for that
        // action find a camera app.
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "app.test.camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        doubts.findViewById(R.id.take_photo).performClick();
        // The camera result brings no data, so the test writes a 2048x1024 PNG to the path the
        // screen handed to the camera before answering.
        try (FileOutputStream out = new FileOutputStream(doubts.imagePath)) {
            Bitmap.createBitmap(2048, 1024, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        answer(doubts, Activity.RESULT_OK, null);
        crop(doubts);
        // The result is read from the cache file, not imagePath, so equality shows that the screen
        // saved its own copy.
        assertEquals(Uri.fromFile(new File(doubts.getCacheDir(), "doubt.png")), doubts.selectedImage);
        doubts.findViewById(R.id.retake).performClick(); // ScreenClickHandler 26: Camera and Select image again
        // Both visibilities are joined into one string, so a failure shows them together.
        assertEquals(android.view.View.VISIBLE + "/" + android.view.View.GONE, doubts.binding.footer.getVisibility() + "/" + doubts.binding.container.getVisibility());

        // Gallery (DispatchListener 9): the picked image is cropped, then uploaded (ViewClickHandler 28); its answer plays (10: full screen and back).
        Uri picked = photo(doubts, "content://app.test.photos/doubt.jpg");
        doubts.findViewById(R.id.pick_image).performClick();
        answer(doubts, Activity.RESULT_OK, new Intent().setData(picked));
        crop(doubts);
        // Draining every started activity leaves the queue empty, so the peek after the upload
        // sees only what the upload starts.
        while (shadowOf(doubts).getNextStartedActivity() != null) {
            // the camera and crop screens opened so far
        }
        doubts.findViewById(R.id.upload_image).performClick();
        // Peeks rather than pops, so the answer screen's intent is still there to be built from.
        Backend.await(() -> shadowOf(doubts).peekNextStartedActivity() != null);
        // The stored path is the user id joined to the file name: user "1" and doubt.png give
        // "uploads/1-doubt.png".
        assertEquals("uploads/1-doubt.png", backend.server.table("uploads").get(0).getAsJsonObject().get("path").getAsString());
        InstantDoubtsAnswerActivity answer = Robolectric.buildActivity(InstantDoubtsAnswerActivity.class, shadowOf(doubts).getNextStartedActivity()).setup().get();
        assertEquals(backend.baseUrl + "media/class-1-high.mp4", answer.player.getCurrentMediaItem().localConfiguration.uri.toString());
        answer.fullScreenButton.performClick();
        // Full screen requests sensor landscape and stretches the player's height to MATCH_PARENT.
        // The second click restores the portrait dimension.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, answer.getRequestedOrientation());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, answer.binding.playerView.getLayoutParams().height);
        answer.fullScreenButton.performClick();
        assertEquals(answer.getResources().getDimensionPixelSize(R.dimen.potrairtsize2), answer.binding.playerView.getLayoutParams().height);

        // A matched question's tap (ActionClickListener2 21) plays its answer; one without an answer is told so.
        RecyclerView matched = answer.findViewById(R.id.matched_questions);
        // Without measure and layout, the RecyclerView creates no child views and getChildAt
        // returns null.
        matched.measure(0, 0);
        matched.layout(0, 0, 1000, 1000);
        matched.getChildAt(0).performClick();
        // The title changes once the matched question's answer loads, after which the player holds
        // the low-quality URL.
        Backend.await(() -> "Circumference of a circle".contentEquals(answer.getTitle()));
        assertEquals(backend.baseUrl + "media/class-1-low.mp4", answer.player.getCurrentMediaItem().localConfiguration.uri.toString());
        matched.getChildAt(1).performClick();
        // The second row has no answer, so the backend's 404 reaches the user as a toast.
        Backend.await(() -> "error 404".equals(ShadowToast.getTextOfLatestToast()));
    }
}
