// Stand-in: ExoPlayer's MediaCodecUtil.ScoreProvider and profile pattern (package-private in the library); bare type so CallbackDispatcher2 compiles.
package codecs;

import java.util.regex.Pattern;

public final class CodecScore {
    public static Pattern PROFILE_PATTERN;

    public interface ScoreProvider {
        int getScore(Object value);
    }
}
