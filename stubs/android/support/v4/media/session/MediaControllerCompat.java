package android.support.v4.media.session;

import android.view.KeyEvent;

/** Stand-in for the support library's media controller; a_4 stands for its inner controller. */
public class MediaControllerCompat {
    public final MediaControllerCompat a_4 = this;
    private final MediaSessionCompat session;

    public MediaControllerCompat(MediaSessionCompat session) {
        this.session = session;
    }

    /** Sends a pressed media key to the session's callback, when it handles media buttons. */
    public void c(KeyEvent event) {
        MediaSessionCompat.a callback = session.callback;
        if (callback == null || (session.flags & MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS) == 0
                || event.getAction() != KeyEvent.ACTION_DOWN) {
            return;
        }
        // Unlike the support library, this stub ignores the playback state's allowed actions, and
        // skips stop, rewind and fast-forward keys.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                callback.e();
                break;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                callback.d();
                break;
            case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
            case KeyEvent.KEYCODE_HEADSETHOOK:
                if (session.playbackState != null && session.playbackState.state == PlaybackStateCompat.STATE_PLAYING) {
                    callback.d();
                } else {
                    callback.e();
                }
                break;
            case KeyEvent.KEYCODE_MEDIA_NEXT:
                callback.h();
                break;
            case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                callback.i();
                break;
        }
    }
}
