package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/** The audio doubt screen's views: the picked file's row and name. */
public class AudioUploadBinding {
    public View selectedAudioLayout;
    public TextView audioFileName;
}
