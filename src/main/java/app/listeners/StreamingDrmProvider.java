/*
 * Adapts one prebuilt DefaultDrmSessionManager to ExoPlayer's DrmSessionManagerProvider interface,
 * so the caller's DRM setup is reused for every media item.
 */
package app.listeners;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManagerProvider;

public final class StreamingDrmProvider implements DrmSessionManagerProvider {
    /**
     * Built and configured by the caller; this class never changes or releases it.
     */
    public final DefaultDrmSessionManager drmSessionManager;

    public StreamingDrmProvider(DefaultDrmSessionManager defaultDrmSessionManager) {
        this.drmSessionManager = defaultDrmSessionManager;
    }

    // Always hands out the same session manager, whatever item is asked for.
    @Override
    public final DrmSessionManager get(com.google.android.exoplayer2.MediaItem item) {
        DefaultDrmSessionManager defaultDrmSessionManager = this.drmSessionManager;
        return defaultDrmSessionManager;
    }
}
