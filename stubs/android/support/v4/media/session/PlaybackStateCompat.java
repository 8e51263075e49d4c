package android.support.v4.media.session;

import android.os.Bundle;

import java.util.List;

/** Stand-in for the support library's playback state: keeps the state and its actions. */
public class PlaybackStateCompat {
    public static final int STATE_PAUSED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_ERROR = 7;
    public static final long ACTION_PAUSE = 2;
    public static final long ACTION_PLAY = 4;
    public static final long ACTION_SKIP_TO_PREVIOUS = 16;
    public static final long ACTION_SKIP_TO_NEXT = 32;
    public static final long ACTION_PLAY_PAUSE = 512;
    public static final long PLAYBACK_POSITION_UNKNOWN = -1;

    public final int state;
    public final long actions;

    public PlaybackStateCompat(int state, long position, long bufferedPosition, float speed, long actions, int errorCode,
                               CharSequence errorMessage, long updateTime, List<CustomAction> customActions,
                               long activeItemId, Bundle extras) {
        // Only the state and actions are kept, while the library's class also keeps position,
        // speed, errors and the rest.
        this.state = state;
        this.actions = actions;
    }

    public static final class CustomAction {
    }
}
