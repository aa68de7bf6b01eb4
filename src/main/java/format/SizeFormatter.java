package format;

import java.util.Locale;

/** File sizes as the download buttons show them. */
public final class SizeFormatter {

    /** 0 gives "0K", 2048 gives "2K", 3670016 gives "3.5M". */
    public static String formatSize(int bytes) {
        if (bytes < 1024 * 1024) {
            return (bytes / 1024) + "K";
        }
        return String.format(Locale.US, "%.1fM", bytes / (1024f * 1024f));
    }

    private SizeFormatter() {
    }
}
