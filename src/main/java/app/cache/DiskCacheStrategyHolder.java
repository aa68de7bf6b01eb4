package app.cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** The disk-cache strategy the app's image loads use. */
public final class DiskCacheStrategyHolder {

    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;
    public static final DiskCacheStrategy STRATEGY = DEFAULT;

    private DiskCacheStrategyHolder() {
    }
}
