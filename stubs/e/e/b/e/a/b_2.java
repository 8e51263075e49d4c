package e.e.b.e.a;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.google.android.youtube.player.YouTubePlayerView;

import e.e.b.e.a.g.l;
import e.e.b.e.a.g.q;

/** Stand-in for the YouTube base activity: b() initializes a player through the YouTube app, its host. */
public class b_2 extends Activity {
    // The last player that the YouTube app handed over
    public l player;

    public void b(YouTubePlayerView view, String developerKey, d_2.a listener) {
        try {
            // Never reports an outdated YouTube app, which the real check also does.
            if (getPackageManager().getApplicationInfo(q.a(this), 0).enabled) {
                player = new l();
                listener.b(view, player, false);
            } else {
                listener.a(view, c_2.SERVICE_DISABLED);
            }
        } catch (PackageManager.NameNotFoundException ex) {
            listener.a(view, c_2.SERVICE_MISSING);
        }
    }
}
