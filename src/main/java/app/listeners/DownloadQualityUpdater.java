/*
 * Writes a formatted download size onto one of VideoDownloadActivity's two download buttons. run
 * formats sizeBytes with SizeFormatter and leaves both buttons alone when the result is null,
 * empty or "0K". Otherwise HIGH_QUALITY updates the high-quality button and every other quality
 * updates the low-quality one.
 */
package app.listeners;

import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.model.VideoDownloadQuality;

import format.SizeFormatter;
import utils.AppUtils;

// Shows the download size on the button of the matching quality.
public final class DownloadQualityUpdater implements Runnable {
    public final VideoDownloadActivity activity;
    public final int sizeBytes;
    public final VideoDownloadQuality quality;

    public DownloadQualityUpdater(VideoDownloadActivity activity, int sizeBytes, VideoDownloadQuality quality) {
        this.activity = activity;
        this.sizeBytes = sizeBytes;
        this.quality = quality;
    }

    /**
     * It changes view text, so it has to be posted to the main thread, as Android requires for
     * view updates.
     */
    @Override
    public final void run() {
        VideoDownloadActivity downloadActivity = this.activity;
        int sizeBytes = this.sizeBytes;
        VideoDownloadQuality quality = this.quality;
        String convertedSize = SizeFormatter.formatSize(sizeBytes);
        // A size that formats to "0K" is treated like a missing size, so the button keeps whatever
        // text it already had.
        if (AppUtils.isNullOrEmpty(convertedSize) || convertedSize.equals("0K")) {
            return;
        }
        if (quality == VideoDownloadQuality.HIGH_QUALITY) {
            // The formatted size fills the %s, giving labels such as "Download Video (" + size +
            // ")".
            downloadActivity.binding.highQualityDownload.setText(String.format("Download Video (%s)", convertedSize));
        } else {
            downloadActivity.binding.lowQualityDownload.setText(String.format("Download Video (%s)", convertedSize));
        }
    }
}
