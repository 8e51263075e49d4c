package e.e.b.b.l1;

import android.content.Context;
import android.os.Build;

/** Stand-in for ExoPlayer's Util: e_4 the device, t() the user agent. */
public class z {
    public static final String e_4 = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    public static String t(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.11.0";
    }
}
