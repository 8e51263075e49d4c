package e.e.b.b;

import android.content.Context;
import android.view.Surface;

import java.util.Collections;
import java.util.List;

import e.e.b.b.g1.v;

/**
 * Stand-in for ExoPlayer 2.11.0's SimpleExoPlayer, with no decoding: a prepared source makes it
 * ready (state 3); it holds the parts that its release reads.
 */
public class w0 {
    public final q n;
    public final Part o_2 = new Part();
    public final Part p = new Part();
    public final c0 c = new c0();
    public Surface q;
    public boolean r;
    public v y;
    public final Object m = new Object();
    public boolean D;
    public final Part l = new Part();
    public List<Object> z_2 = Collections.emptyList();
    private boolean playWhenReady;
    public float volume = 1.0f;

    w0(Context context) {
        // Nothing turns on its noisy-audio handling, so it holds no receiver.
        n = new q(context, null);
    }

    public void d(v source) {
        y = source;
        // Goes straight to ready (3); the real player reports buffering (2) first.
        c.u_2 = 3;
    }

    public void F0(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    /** Sets the volume. */
    public void P0(float volume) {
        this.volume = volume;
    }

    public boolean M0() {
        return playWhenReady;
    }

    public int n() {
        return c.u_2;
    }

    public void k(boolean reset) {
        c.u_2 = 1;
    }

    public void m() {
    }

    public void e() {
    }

    public static class b_2 {
        private final Context context;

        public b_2(Context context) {
            this.context = context;
        }

        public w0 a() {
            return new w0(context);
        }
    }

    /** One of the player's helpers: audio focus (a(stop)), wake lock (a) and bandwidth meter (b(listener)). */
    public static class Part {
        public boolean a;

        public void a(boolean stop) {
        }

        public void b(Object listener) {
        }
    }
}
