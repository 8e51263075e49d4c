/*
 * The builder's putters store a value under any key without the support library's key-type check,
 * which throws IllegalArgumentException on a mismatch.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.os.Bundle;

/** Stand-in for the support library's media metadata: a bundle of values, made by its builder b_2. */
public class MediaMetadataCompat {
    public static final String METADATA_KEY_DISPLAY_ICON = "android.media.metadata.DISPLAY_ICON";
    public static final String METADATA_KEY_DISPLAY_TITLE = "android.media.metadata.DISPLAY_TITLE";
    public static final String METADATA_KEY_DISPLAY_SUBTITLE = "android.media.metadata.DISPLAY_SUBTITLE";
    public static final String METADATA_KEY_TRACK_NUMBER = "android.media.metadata.TRACK_NUMBER";
    public static final String METADATA_KEY_NUM_TRACKS = "android.media.metadata.NUM_TRACKS";

    public final Bundle bundle;

    public MediaMetadataCompat(Bundle bundle) {
        this.bundle = bundle;
    }

    public static class b_2 {
        public final Bundle a_4 = new Bundle();

        public void a(String key, Bitmap value) {
            a_4.putParcelable(key, value);
        }

        public void b(String key, long value) {
            a_4.putLong(key, value);
        }

        public void c(String key, String value) {
            a_4.putString(key, value);
        }
    }
}
