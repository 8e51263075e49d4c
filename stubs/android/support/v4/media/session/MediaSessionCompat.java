package android.support.v4.media.session;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaMetadataCompat;

/**
 * Stand-in for the support library's media session: keeps what the app sets; its controller b
 * hands media keys to the callback. a_4 stands for the library's inner session.
 */
public class MediaSessionCompat {
    public static final int FLAG_HANDLES_MEDIA_BUTTONS = 1;
    public static final int FLAG_HANDLES_TRANSPORT_CONTROLS = 2;

    public final MediaSessionCompat a_4 = this;
    public final MediaControllerCompat b = new MediaControllerCompat(this);
    private final Token token = new Token();
    public a callback;
    public int flags;
    public boolean active;
    public PlaybackStateCompat playbackState;
    public MediaMetadataCompat metadata;
    public PendingIntent mediaButtonReceiver;

    /**
     * Context and tag go unchecked and unused here; the support library throws
     * IllegalArgumentException on a null context or an empty tag.
     */
    public MediaSessionCompat(Context context, String tag, ComponentName mediaButtonEventReceiver, PendingIntent mediaButtonReceiver) {
        this.mediaButtonReceiver = mediaButtonReceiver;
    }

    public void i(int flags) {
        this.flags = flags;
    }

    public void g(PendingIntent mediaButtonReceiver) {
        this.mediaButtonReceiver = mediaButtonReceiver;
    }

    public void d(PlaybackStateCompat playbackState) {
        this.playbackState = playbackState;
    }

    public void f(MediaMetadataCompat metadata) {
        this.metadata = metadata;
    }

    public void d(boolean active) {
        this.active = active;
    }

    public void e(a callback) {
        this.callback = callback;
    }

    /** Releases the session, which ends it. */
    public void c() {
        active = false;
    }

    public Token b() {
        return token;
    }

    public static final class Token {
    }

    /** The callback: b command, d pause, e play, f play from media id, g seek, h next, i previous. */
    public abstract static class a {
        public void b(String command, Bundle extras, ResultReceiver cb) {
        }

        public void d() {
        }

        public void e() {
        }

        public void f(String mediaId, Bundle extras) {
        }

        public void g(long position) {
        }

        public void h() {
        }

        public void i() {
        }
    }
}
