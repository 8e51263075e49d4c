package e.e.b.e.a.g;

import android.content.Context;
import android.net.Uri;

/** Stand-in for the YouTube API's app helper: the store's details address and the YouTube app's package. */
public class q {
    public static final Uri a = Uri.parse("market://details");

    public static String a(Context context) {
        return "com.google.android.youtube";
    }
}
