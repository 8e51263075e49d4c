package c.s;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * Stand-in for MediaBrowserServiceCompat: a Service with a session token (e_4) that it hands to its
 * browser side b; b(...) gives a client its root.
 */
public abstract class f_2 extends Service {
    public MediaSessionCompat.Token e_4;
    public final Browsers b = new Browsers();

    public abstract a b(String clientPackageName, int clientUid, Bundle rootHints);

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null for every intent, while the real service binds browsers here.
        return null;
    }

    public static class Browsers {
        public MediaSessionCompat.Token token;

        public void g(MediaSessionCompat.Token token) {
            this.token = token;
        }
    }

    public static class a {
        public final String rootId;
        public final Bundle extras;

        public a(String rootId, Bundle extras) {
            this.rootId = rootId;
            this.extras = extras;
        }
    }
}
