/*
 * Builds the audio doubt form on the photo-doubt layout. onCreateView registers three result
 * launchers whose answers go to numbered dispatcher callbacks that receive this fragment; it also
 * shows the audio controls and hides the camera button. A crop result comes back through
 * onActivityResult and lands in image. Posting goes through DoubtPostForm's static helpers, and
 * the public fields (binding, viewModel, audioUri, image) hold the form's state.
 */
package app.coursedetail;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import app.ui.binding.AudioUploadBinding;

import com.appx.core.viewmodel.CustomDoubtsViewModel;
import com.theartofdev.edmodo.cropper.CropImage;

import app.adapter.ClickHandler;
import app.callback.CallbackDispatcher;
import app.callback.CallbackDispatcher2;
import app.callback.DispatchListener;
import helpers.PurchaseUtils;
import live.teachextra.android.R;

/**
 * The audio doubt: Audio picks a file (CallbackDispatcher 17: at most 5 MB, its name shown); Add image asks for the
 * camera (DispatchListener 16) or picks an image (CallbackDispatcher2 12), cropped and shown; Post (ClickHandler 17)
 * uploads the audio and posts the doubt.
 */
public class AudioDoubtFragment extends BaseFragment implements DoubtPostForm {
    public AudioUploadBinding binding;

    public final AudioDoubtFragment fragment = this;
    public CustomDoubtsViewModel viewModel;
    public Uri audioUri;
    public ImageView image;

    /** Posts the doubt with the uploaded audio's path ("" for none). */
    @Override
    public void postDoubt(String path) {
        // The second argument is always an empty string here.
        DoubtPostForm.post(this, viewModel, "", path);
    }

    @Override
    public void clearAndReload() {
        // The reset after a post is left to DoubtPostForm.posted.
        DoubtPostForm.posted(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Launchers are registered in onCreateView, before the fragment starts, because the
        // Activity Result API throws if registration comes after STARTED.
        ActivityResultLauncher<Intent> audio = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher(this, 17));
        ActivityResultLauncher<Intent> gallery = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackDispatcher2(this, 12));
        // The camera permission answer, a Boolean, goes to DispatchListener 16.
        ActivityResultLauncher<String> camera = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new DispatchListener(this, 16));
        viewModel = new ViewModelProvider(this).get(CustomDoubtsViewModel.class);
        // The photo-doubt layout is reused; the lines below show the text field, Post and the
        // audio picker, and hide Take photo.
        View view = inflater.inflate(R.layout.fragment_doubt_photo, container, false);
        view.findViewById(R.id.doubt_text).setVisibility(View.VISIBLE);
        View post = view.findViewById(R.id.post_doubt);
        post.setVisibility(View.VISIBLE);
        post.setOnClickListener(new ClickHandler(this, 17));
        // The binding is filled by hand with the two audio views from this layout.
        binding = new AudioUploadBinding();
        binding.selectedAudioLayout = view.findViewById(R.id.selected_audio_layout);
        binding.audioFileName = view.findViewById(R.id.audio_file_name);
        image = view.findViewById(R.id.doubt_image);
        view.findViewById(R.id.take_photo).setVisibility(View.GONE);
        View pickAudio = view.findViewById(R.id.pick_audio);
        pickAudio.setVisibility(View.VISIBLE);
        pickAudio.setOnClickListener(v -> audio.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("audio/*")));
        view.findViewById(R.id.pick_image).setOnClickListener(v -> {
            // With the camera permission held, the gallery opens. Without it, the permission is
            // requested and DispatchListener 16 handles the answer, so the first tap may not open
            // the gallery.
            if (PurchaseUtils.hasCameraPermission(requireActivity())) {
                gallery.launch(new Intent(Intent.ACTION_PICK).setType("image/*"));
            } else {
                camera.launch(Manifest.permission.CAMERA);
            }
        });
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop is shown; a cancelled crop or another request code changes
        // nothing here.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == android.app.Activity.RESULT_OK) {
            DoubtsFragment.show(this, image, data);
        }
    }
}
