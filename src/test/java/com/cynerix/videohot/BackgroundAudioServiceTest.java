/*
 * Tests the background audio service through the music screen under Robolectric. Each test starts
 * from a music activity holding three tracks and a service that has been created but not started.
 * It then drives playback by playItem, the session callback, media-button intents, focus changes
 * and the noisy broadcast, and checks the session, both players and the foreground notification.
 */
package com.cynerix.videohot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.KeyEvent;

import androidx.media.session.MediaButtonReceiver;

import com.cynerix.videohot.activities.OneContentMusicActivity;
import com.cynerix.videohot.services.BackgroundAudioService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.shared.core.fragments.MusicListFragment;
import app.shared.core.models.MediaItem;
import app.shared.core.player.PlayerHolder;
import e.e.b.b.w0;

@RunWith(RobolectricTestRunner.class)
public class BackgroundAudioServiceTest {
    /**
     * An ArrayList, since putExtra needs a Serializable and List.of's result is not typed as one.
     */
    private final ArrayList<MediaItem> tracks = new ArrayList<>(List.of(
            new MediaItem("One", "Artist A", "http://localhost/1.mp3"),
            new MediaItem("Two", "Artist B", "http://localhost/2.mp3"),
            new MediaItem("Three", "Artist C", "http://localhost/3.mp3")));
    private Application app;
    private BackgroundAudioService service;
    private MediaSessionCompat session;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The holder is static, so a player left by an earlier test is cleared first.
        PlayerHolder.player = null;
        // setup runs the activity through resume, so its instance, list fragment and service-start
        // intent exist before each test.
        Robolectric.buildActivity(OneContentMusicActivity.class, new Intent(app, OneContentMusicActivity.class)
                .putExtra("items", tracks)).setup();
        // Only create runs; tests that need a start command call onStartCommand themselves.
        service = Robolectric.buildService(BackgroundAudioService.class).create().get();
        session = service.mediaSession;
    }

    private List<String> notificationActions() {
        // Also checks the small icon on each call, and returns the action titles in order.
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(R.drawable.notification_icon, notification.getSmallIcon().getResId());
        return Arrays.stream(notification.actions).map(action -> action.title.toString()).toList();
    }

    private static Intent mediaButton(int keyCode) {
        return new Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void isCreatedWithItsSessionAndABrowserRootForItsOwnPackage() {
        assertSame(service, BackgroundAudioService.instance);
        assertEquals(3, session.flags);
        assertSame(session.b(), service.e_4);
        // Only the app's own package gets a root, with id VideoHot; any other package gets null.
        assertEquals("VideoHot", service.b(app.getPackageName(), 0, null).rootId);
        assertNull(service.b("com.example.other", 0, null));
    }

    @Test
    public void destroyReleasesWhatCreateHeld() {
        OneContentMusicActivity.instance.playItem(tracks.get(0));
        MediaPlayer mediaPlayer = service.mediaPlayer;
        service.onDestroy();
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY)));
        assertFalse(session.active);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mediaPlayer).getState());
        assertEquals(1, service.player.n());
        // The static instance is cleared along with the session, the noisy receiver and the
        // MediaPlayer.
        assertNull(BackgroundAudioService.instance);
    }

    @Test
    public void theMusicScreenListsItsTracksAndPlaysThePickedOne() {
        assertEquals(3, OneContentMusicActivity.instance.itemCount);
        assertEquals(BackgroundAudioService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals("Two", MusicListFragment.instance.getListView().getItemAtPosition(1).toString());

        // The click reaches onListItemClick, which stores index 1 and plays the second track.
        shadowOf(MusicListFragment.instance.getListView()).performItemClick(1);
        assertEquals(1, OneContentMusicActivity.instance.currentIndex);
        assertEquals("http://localhost/2.mp3", PlayerHolder.player.y.uri.toString());
        // M0 reads true while playing and false after a pause, as later tests check.
        assertTrue(PlayerHolder.player.M0());
        assertEquals(PlaybackStateCompat.STATE_PLAYING, session.playbackState.state);
    }

    @Test
    public void playItemReleasesThePreviousPlayerAndSetsTheMetadata() throws Exception {
        // A 4×4 PNG named tmp_album_art is written to the files directory before playing; the last
        // assertion needs an icon in the metadata.
        try (FileOutputStream art = new FileOutputStream(new File(service.getFilesDir(), "tmp_album_art"))) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, art);
        }
        OneContentMusicActivity.instance.playItem(tracks.get(0));
        w0 previous = PlayerHolder.player;
        OneContentMusicActivity.instance.playItem(tracks.get(1));
        // Waits up to five seconds for the replaced player's thread i to end. The test then needs
        // that player's flag x set, the thread gone, and a new player in both the holder and the
        // service.
        previous.c.f.i.join(5000);
        assertTrue(previous.c.f.x);
        assertFalse(previous.c.f.i.isAlive());
        assertNotSame(previous, PlayerHolder.player);
        assertSame(service.player, PlayerHolder.player);

        // preparePlayer alone builds the player without starting it: M0 is false and n() reads 3.
        assertFalse(service.preparePlayer("http://localhost/3.mp3").M0());
        assertEquals(3, PlayerHolder.player.n());

        // The metadata follows the last item played, Two by Artist B, and gives 1 as the number of
        // tracks rather than the list's three.
        MediaMetadataCompat metadata = session.metadata;
        assertEquals("Two", metadata.bundle.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE));
        assertEquals("Artist B", metadata.bundle.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE));
        assertEquals(1L, metadata.bundle.getLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS));
        assertTrue(metadata.bundle.containsKey(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON));
    }

    @Test
    public void playAndPausePublishTheirStateAndNotification() {
        OneContentMusicActivity.instance.playItem(tracks.get(0));
        assertTrue(session.active);
        assertEquals(562, session.playbackState.actions);
        assertEquals(List.of("Prev", "Pause", "Next"), notificationActions());
        assertTrue(BackgroundAudioService.isPlayingNow(service));

        // d pauses: the state, the action mask, the middle button and M0 all switch.
        session.callback.d();
        assertEquals(PlaybackStateCompat.STATE_PAUSED, session.playbackState.state);
        assertEquals(564, session.playbackState.actions);
        assertEquals(List.of("Prev", "Play", "Next"), notificationActions());
        assertFalse(service.player.M0());
    }

    @Test
    public void refusedAudioFocusChangesNothing() {
        // With focus refused, e leaves the session inactive and publishes no state at all.
        shadowOf(app.getSystemService(AudioManager.class)).setNextFocusRequestResponse(AudioManager.AUDIOFOCUS_REQUEST_FAILED);
        session.callback.e();
        assertFalse(session.active);
        assertNull(session.playbackState);
    }

    @Test
    public void nextMovesOnAndWrapsFromTheLastTrack() {
        // h moves to the next track even before anything has played, since currentIndex starts at
        // 0.
        session.callback.h();
        assertEquals(1, OneContentMusicActivity.instance.currentIndex);
        // From index 2, the last of three, h wraps to 0, plays that track and puts its title, One,
        // in the holder.
        OneContentMusicActivity.instance.currentIndex = 2;
        session.callback.h();
        assertEquals(0, OneContentMusicActivity.instance.currentIndex);
        assertEquals("One", PlayerHolder.title);
        assertTrue(service.player.M0());
    }

    @Test
    public void mediaButtonsReachTheSession() {
        OneContentMusicActivity.instance.playItem(tracks.get(0));
        // Each start command returns START_STICKY; the pause, play and next keys act like the
        // session's transport buttons.
        assertEquals(Service.START_STICKY, service.onStartCommand(mediaButton(KeyEvent.KEYCODE_MEDIA_PAUSE), 0, 1));
        assertEquals(PlaybackStateCompat.STATE_PAUSED, session.playbackState.state);
        service.onStartCommand(mediaButton(KeyEvent.KEYCODE_MEDIA_PLAY), 0, 2);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, session.playbackState.state);
        service.onStartCommand(mediaButton(KeyEvent.KEYCODE_MEDIA_NEXT), 0, 3);
        assertEquals(1, OneContentMusicActivity.instance.currentIndex);

        // A null intent, or a media-button intent with no key event, is accepted and changes
        // nothing.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 4));
        service.onStartCommand(new Intent(Intent.ACTION_MEDIA_BUTTON), 0, 5);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, session.playbackState.state);

        // The notification's Pause button goes through MediaButtonReceiver to the service.
        Intent pressed = shadowOf(shadowOf(service).getLastForegroundNotification().actions[1].actionIntent).getSavedIntent();
        new MediaButtonReceiver().onReceive(app, pressed);
        // The queue still holds the music screen's own start of the service from setUp, so intents
        // are skipped until the media-button one. If none is left, getNextStartedService returns
        // null and the loop throws.
        Intent started = shadowOf(app).getNextStartedService();
        while (!Intent.ACTION_MEDIA_BUTTON.equals(started.getAction())) {
            started = shadowOf(app).getNextStartedService();
        }
        // Delivering that intent pauses, so the notification's second action is wired to pause.
        service.onStartCommand(started, 0, 6);
        assertEquals(PlaybackStateCompat.STATE_PAUSED, session.playbackState.state);
    }

    @Test
    public void theMediaPlayerPlaysARawResourceAndBothPlayersFollowFocusAndNoise() throws Exception {
        OneContentMusicActivity.instance.playItem(tracks.get(0));
        w0 track = service.player;
        // Every source now reports a 1000 ms duration and no preparation delay, which makes the
        // end-of-track step below reachable.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        PlayerHolder.title = "Silence";
        // f with a raw resource id as text loads it into the MediaPlayer, leaving it prepared, and
        // the metadata takes its title from PlayerHolder.title.
        session.callback.f(String.valueOf(R.raw.silence), null);
        assertEquals("Silence", session.metadata.bundle.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE));
        MediaPlayer player = service.mediaPlayer;
        ShadowMediaPlayer shadow = shadowOf(player);
        assertEquals(ShadowMediaPlayer.State.PREPARED, shadow.getState());

        // Focus changes reach the listener that play registered.
        session.callback.e();
        // The listener is taken from the last focus request, the one e has just made.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(app.getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener;
        // Ducking lowers both players to 0.3 volume, and gain restores 1.0 and starts the
        // MediaPlayer. A transient loss pauses both and gain resumes the track, while a full loss
        // stops the MediaPlayer and leaves the track not playing.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals(0.3f, shadow.getLeftVolume(), 0f);
        assertEquals(0.3f, track.volume, 0f);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(player.isPlaying());
        assertEquals(1.0f, shadow.getLeftVolume(), 0f);
        assertEquals(1.0f, track.volume, 0f);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadow.getState());
        assertFalse(track.M0());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(track.M0());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadow.getState());
        assertFalse(track.M0());

        // A stopped MediaPlayer must be prepared again before start; with the track set going too,
        // the noisy broadcast has both players to pause.
        player.prepare();
        player.start();
        track.F0(true);
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        // The broadcast reaches the receiver only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadow.getState());
        assertFalse(track.M0());

        // Played to its end, it is released.
        player.start();
        // Two seconds pass the 1000 ms duration, so completion fires; the player ends released and
        // the service no longer holds it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(ShadowMediaPlayer.State.END, shadow.getState());
        assertNotSame(player, service.mediaPlayer);
    }
}
