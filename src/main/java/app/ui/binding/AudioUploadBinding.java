package app.ui.binding;

import android.view.View;
import android.widget.TextView;

// GAP: the audio doubt upload screen's views (the picked file's row and name)
public class AudioUploadBinding {
    public View selectedAudioLayout;
    public TextView audioFileName;
}
