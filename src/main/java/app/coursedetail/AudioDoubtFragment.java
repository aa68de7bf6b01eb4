package app.coursedetail;

import android.net.Uri;
import app.ui.binding.AudioUploadBinding;

import com.appx.core.viewmodel.CustomDoubtsViewModel;

// GAP: the audio-doubt screen (record or pick audio, post it through ClickHandler 17).
public class AudioDoubtFragment extends BaseFragment {
    public AudioUploadBinding binding;

    public static final int NO_FLAGS = 0;

    public final AudioDoubtFragment fragment = this;
    public CustomDoubtsViewModel viewModel;
    public Uri audioUri;

    // GAP: post the doubt with the uploaded audio path ("" for none).
    public void postDoubt(String path) {
    }
}
