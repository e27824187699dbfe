package imagecache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * The disk cache strategies the image rows ask for by name. PREFERRED keeps both the original
 * data and the decoded resource on disk, so a row scrolled back in loads from the cache.
 */
public final class CacheStrategy {

    public static final DiskCacheStrategy PREFERRED = DiskCacheStrategy.ALL;

    private CacheStrategy() {
    }
}
