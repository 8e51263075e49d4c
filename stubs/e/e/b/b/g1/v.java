package e.e.b.b.g1;

import android.net.Uri;

import e.e.b.b.c1.f_2;
import e.e.b.b.d1.e_2;
import e.e.b.b.k1.q;
import e.e.b.b.k1.t;

/** Stand-in for ExoPlayer's ExtractorMediaSource (no loading): keeps the uri it plays. */
public class v {
    public final Uri uri;

    /**
     * Only the uri is kept, and nothing is loaded.
     */
    public v(Uri uri, q dataSourceFactory, e_2 extractorsFactory, f_2<?> drmSessionManager, t loadErrorHandlingPolicy,
             String customCacheKey, int continueLoadingCheckIntervalBytes, Object tag) {
        this.uri = uri;
    }

    public void e(Object listener) {
    }
}
