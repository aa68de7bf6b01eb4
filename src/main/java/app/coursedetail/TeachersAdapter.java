package app.coursedetail;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.exoplayer2.ui.PlayerView;

import live.teachextra.android.R;

/** Video course detail: 4 the page scrolled; the demo video pauses once its card is scrolled out of sight. */
public class TeachersAdapter implements NestedScrollView.OnScrollChangeListener {

    public final VideoCourseDetailFragment fragment;
    public final int id;

    public TeachersAdapter(VideoCourseDetailFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View card = v.findViewById(R.id.course_detail_video);
        PlayerView player = v.findViewById(R.id.simple_exo_player_view);
        if (scrollY >= card.getBottom() && player.getPlayer() != null) player.getPlayer().pause();
    }
}
