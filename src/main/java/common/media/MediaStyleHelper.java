/*
 * Makes a notification builder for media playback: it registers the low-importance media_playback
 * channel, named after the app, then copies the session's current display title and subtitle into
 * the builder.
 */
package common.media;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.cynerix.videohot.R;

import c.i.c.m;

public class MediaStyleHelper {
    public static final String CHANNEL_ID = "media_playback";

    /** A notification builder whose title and text are the session's current metadata. */
    public static m from(Context context, MediaSessionCompat mediaSession) {
        // Creating a channel whose id already exists does not add a second one, so this can run
        // before every notification.
        context.getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        m builder = new m(context, CHANNEL_ID);
        // Before any metadata is set, the builder gets neither title nor text.
        if (mediaSession.metadata != null) {
            Bundle values = mediaSession.metadata.bundle;
            builder.title = values.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE);
            builder.text = values.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE);
        }
        return builder;
    }
}
