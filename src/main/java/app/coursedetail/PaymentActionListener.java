package app.coursedetail;

import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;

import live.teachextra.android.R;

/** Video course detail: 0 the demo video card's play icon (plays, the icon hides), 1 the player's play button, 2 pay through Razorpay. */
public class PaymentActionListener implements View.OnClickListener {

    public final VideoCourseDetailFragment fragment;
    public final int id;

    public PaymentActionListener(VideoCourseDetailFragment fragment, int id) {
        this.fragment = fragment;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (id == 2) {
            fragment.beginPayment();
            return;
        }
        PlayerView player = fragment.requireView().findViewById(R.id.simple_exo_player_view);
        if (player.getPlayer() != null) player.getPlayer().play();
        if (id == 0) view.setVisibility(View.GONE);
    }
}
