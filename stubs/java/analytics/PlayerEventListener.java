/* Stand-in type for a player-event listener of a media library merged into MultiActionListener (library internal; no app job calls it). */
package analytics;

import com.google.android.exoplayer2.PlaybackException;

public interface PlayerEventListener {
    void onNotified();

    void onPlayerError(PlaybackException error);

    void onUpdated();

    void onRefreshed();

    void onFinished();
}
