/*
 * Turns the photo form into a doubt-posting form: it shows the text field and Post button and, on
 * submit, either posts at once or first uploads the picked image.
 */
package app.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.CustomDoubtsViewModel;

import app.adapter.ClickHandler;
import live.teachextra.android.R;

/** The image-doubt form: the camera form with the doubt's text; Post (ClickHandler 22) uploads the image and posts the doubt. */
public class ImageDoubtFragment extends ImageDoubtsFragment implements DoubtPostForm {
    private CustomDoubtsViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the photo layout and registers its launchers, so it must run
        // first.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // postDoubt reads this field, so posting needs the view to exist first.
        viewModel = new ViewModelProvider(this).get(CustomDoubtsViewModel.class);
        view.findViewById(R.id.doubt_text).setVisibility(View.VISIBLE);
        View post = view.findViewById(R.id.post_doubt);
        post.setVisibility(View.VISIBLE);
        post.setOnClickListener(new ClickHandler(this, 22));
        return view;
    }

    /** Posts the doubt, with its image uploaded first when it has one. */
    public void submitDoubt() {
        // Without a picked image the doubt goes out with an empty path and no upload.
        if (imageUri == null) {
            postDoubt("");
            return;
        }
        try {
            CustomDoubtsViewModel.upload("image", requireContext().getContentResolver().openInputStream(imageUri), this);
        } catch (java.io.IOException e) {
            // A stream that cannot be opened is shown as a toast, and nothing is posted.
            android.widget.Toast.makeText(requireContext(), e.toString(), android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void postDoubt(String path) {
        DoubtPostForm.post(this, viewModel, path, "");
    }

    @Override
    public void clearAndReload() {
        DoubtPostForm.posted(this);
    }
}
