package e.e.b.b.k1;

import android.content.Context;

/** Stand-in for ExoPlayer's DefaultDataSourceFactory (no loading). */
public class q {
    public q(Context context, String userAgent) {
    }
}
