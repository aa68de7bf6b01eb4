/*
 * Sets up a chat screen with one Attach button. The button launches an image pick when storage is
 * readable and a storage permission request otherwise. The upload outcome comes back through
 * onImageUploaded, which shows either the path or an error toast.
 */
package com.appx.core.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.ImageHelperViewModel;

import app.callback.CallbackDispatcher2;
import app.common.CallbackAdapter;
import live.teachextra.android.R;
import utils.AppUtils;

/** A folder course's chat (a room's: extras roomId, roomName, its title): Attach asks for storage (CallbackDispatcher2 4), then picks an image (CallbackAdapter 4) and uploads it. */
public class FolderCourseChatActivity extends CustomAppCompatActivity implements ImageHelperViewModel.Listener {
    /**
     * Fetched from ViewModelProvider in onCreate, so the same instance outlives configuration
     * changes of this activity.
     */
    public ImageHelperViewModel imageHelperViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_course_chat);
        if (getIntent().hasExtra("roomName")) {
            setTitle(getIntent().getStringExtra("roomName"));
        }
        imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        // Both launchers are registered in onCreate because the Activity Result API refuses
        // registration once the activity has started; the click lambda below only calls launch.
        ActivityResultLauncher<String> storage = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackDispatcher2(this, 4));
        ActivityResultLauncher<Intent> picker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new CallbackAdapter(this, 4));
        findViewById(R.id.chat_attach).setOnClickListener(v -> {
            if (AppUtils.isStorageAccessible(this)) {
                picker.launch(new Intent(Intent.ACTION_PICK).setType("image/*"));
            } else {
                storage.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });
    }

    @Override
    public void onImageUploaded(String path, String error) {
        // A null path marks a failed upload, and the error text is toasted instead; a non-null
        // path is written into chat_image.
        if (path == null) {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        } else {
            ((TextView) findViewById(R.id.chat_image)).setText(path);
        }
    }
}
