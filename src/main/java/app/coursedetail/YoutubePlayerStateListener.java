package app.coursedetail;

import android.view.View;

/**
 * Shows indicatorView on c0 and l and hides it on P2; L3 and c2 do nothing.
 */
public final class YoutubePlayerStateListener implements com.google.android.youtube.player.a_2.c_2 {
    public final PlayerFragment owner;

    @Override
    public final void L3() {
    }

    @Override
    public final void P2() {
        owner.binding.indicatorView.setVisibility(View.GONE);
    }

    @Override
    public final void c0() {
        owner.binding.indicatorView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void c2() {
    }

    @Override
    public final void l() {
        owner.binding.indicatorView.setVisibility(View.VISIBLE);
    }

    public YoutubePlayerStateListener(final PlayerFragment owner) {
        this.owner = owner;
    }
}
