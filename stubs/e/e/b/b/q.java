package e.e.b.b;

import android.content.BroadcastReceiver;
import android.content.Context;

/** Stand-in for ExoPlayer's AudioBecomingNoisyManager: a context, b its receiver, c registered. */
public class q {
    public final Context a;
    public final BroadcastReceiver b;
    public boolean c;

    public q(Context a, BroadcastReceiver b) {
        this.a = a;
        this.b = b;
    }
}
