/* Stand-in for a track selector's internal types merged into MultiActionListener (library internal; no app job calls it). */
package tracks;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.List;

public final class TrackSelector {
    public static final class Parameters {
    }

    public static final class TrackInfo {
        public interface Factory {
            List<?> create(int rendererIndex, TrackGroup group, int[] support);
        }
    }

    public static final class TrackEntry {
        public TrackEntry(int rendererIndex, TrackGroup group, int trackIndex, Parameters parameters, int support, String language) {
        }
    }
}
