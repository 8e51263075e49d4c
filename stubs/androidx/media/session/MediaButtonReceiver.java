package androidx.media.session;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

/**
 * Stand-in for androidx's MediaButtonReceiver: a() is the broadcast of a transport action's media
 * key; a received one goes on to this package's service that handles MEDIA_BUTTON.
 */
public class MediaButtonReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent query = new Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(context.getPackageName());
        ServiceInfo service = context.getPackageManager().queryIntentServices(query, 0).get(0).serviceInfo;
        intent.setComponent(new ComponentName(service.packageName, service.name));
        context.startForegroundService(intent);
    }

    public static PendingIntent a(Context context, long action) {
        // Here play, pause and unknown actions all become play/pause, while the library gives each
        // its own key, or null.
        int keyCode = action == PlaybackStateCompat.ACTION_SKIP_TO_NEXT ? KeyEvent.KEYCODE_MEDIA_NEXT
                : action == PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS ? KeyEvent.KEYCODE_MEDIA_PREVIOUS
                : KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE;
        Intent intent = new Intent(Intent.ACTION_MEDIA_BUTTON).setClass(context, MediaButtonReceiver.class)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        return PendingIntent.getBroadcast(context, keyCode, intent, 0);
    }
}
