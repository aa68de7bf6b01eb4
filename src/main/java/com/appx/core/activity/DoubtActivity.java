package com.appx.core.activity;

import android.os.Bundle;

import app.coursedetail.AudioDoubtFragment;
import app.coursedetail.CustomDoubtsFragment;
import app.coursedetail.DoubtsFragment;
import app.coursedetail.DoubtsUploadFragment;
import app.coursedetail.ImageDoubtFragment;
import app.coursedetail.ImageUploadFragment;
import app.coursedetail.UploadDoubtFragment;
import app.coursedetail.ImageDoubtsFragment;
import live.teachextra.android.R;

/**
 * Discussion: the doubts (all users', or the user's own with extra isMyDoubt) and the form to ask one; with extra
 * forms, the photo, camera and audio forms of a doubt and the upload forms.
 */
public class DoubtActivity extends CustomAppCompatActivity {
    public boolean isMyDoubt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isMyDoubt = getIntent().getBooleanExtra("isMyDoubt", false);
        if (getIntent().getBooleanExtra("forms", false)) {
            setContentView(R.layout.activity_doubt_forms);
            getSupportFragmentManager().beginTransaction().replace(R.id.photo_doubt_form, new DoubtsFragment())
                    .replace(R.id.camera_doubt_form, new ImageDoubtsFragment()).replace(R.id.audio_doubt_form, new AudioDoubtFragment())
                    .replace(R.id.upload_doubt_form, new UploadDoubtFragment()).replace(R.id.doubts_upload_form, new DoubtsUploadFragment())
                    .replace(R.id.image_upload_form, new ImageUploadFragment()).replace(R.id.image_doubt_form, new ImageDoubtFragment()).commitNow();
            return;
        }
        showContent(new CustomDoubtsFragment().newInstance(isMyDoubt, false), true);
    }
}
