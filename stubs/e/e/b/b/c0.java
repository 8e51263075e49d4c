package e.e.b.b;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for ExoPlayerImpl: f its internal player, e_4 its event handler, u_2 its playback state. */
public class c0 {
    public final d0 f = new d0();
    public final Handler e_4 = new Handler(Looper.getMainLooper());
    public int u_2 = 1;

    public int b(boolean resetPosition, boolean resetState, boolean resetError, int playbackState) {
        return playbackState;
    }
}
