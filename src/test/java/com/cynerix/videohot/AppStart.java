/*
 * Under Robolectric it fakes an enabled YouTube package, opens the video screen and prints either
 * the loaded video id or the title of the dialog shown instead. It then builds the music screen
 * with the parsed tracks, creates the service from the intent that screen started, taps the first
 * row, and prints the session state, the player's uri and the notification's buttons.
 */
package com.cynerix.videohot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.support.v4.media.session.PlaybackStateCompat;

import com.cynerix.videohot.activities.OneContentMusicActivity;
import com.cynerix.videohot.activities.YouTubePlayerActivity;
import com.cynerix.videohot.services.BackgroundAudioService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;

import app.shared.core.fragments.MusicListFragment;
import app.shared.core.models.MediaItem;

/**
 * The README's start command, not part of the test run: opens the video screen with -Dvideo and the
 * music screen with -Dtracks ("title|subtitle|url;..."), plays the first track and prints what shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        YouTubePlayerActivityTest.installYouTube(true);
        YouTubePlayerActivity video = YouTubePlayerActivityTest.open(System.getProperty("video"));
        System.out.println(video.player != null ? "Video loaded: " + video.player.b.videoId
                : "Screen shows: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        ArrayList<MediaItem> tracks = new ArrayList<>();
        for (String track : System.getProperty("tracks").split(";")) {
            // The pipe is escaped because split takes a regular expression.
            String[] parts = track.split("\\|");
            tracks.add(new MediaItem(parts[0], parts[1], parts[2]));
        }
        Robolectric.buildActivity(OneContentMusicActivity.class,
                new Intent(app, OneContentMusicActivity.class).putExtra("items", tracks)).setup();
        // Robolectric only records the service start, so the service is built by hand from that
        // intent and given one start command.
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        BackgroundAudioService service = Robolectric.buildService(BackgroundAudioService.class, serviceIntent).create().startCommand(0, 1).get();
        shadowOf(MusicListFragment.instance.getListView()).performItemClick(0);

        PlaybackStateCompat state = service.mediaSession.playbackState;
        Notification notification = shadowOf(service).getLastForegroundNotification();
        System.out.println("Playing: " + tracks.get(0).title + " (" + service.player.y.uri + "), session state " + state.state + ", actions " + state.actions);
        System.out.println("Notification: " + notification.extras.getString(Notification.EXTRA_TITLE) + " "
                + Arrays.stream(notification.actions).map(action -> action.title).toList());
    }
}
