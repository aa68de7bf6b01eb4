package app.coursedetail;

import android.view.View;

/** Click dispatcher of the video course detail screen: 0 mutes or unmutes the demo video, 1 pays in instalments. */
public class VideoActionListener implements View.OnClickListener {

    public final VideoCourseDetailFragment fragment;
    public final int id;

    public VideoActionListener(VideoCourseDetailFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 0:
                fragment.setMuted(!fragment.prefs.getBoolean("VIDEO_MUTE", false));
                break;
            default:
                // GAP: BharatX instalment payment of the course
                break;
        }
    }
}
