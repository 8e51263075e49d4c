/*
 * Runs as a long-lived background audio service that owns a media session, a MediaPlayer for raw
 * resources, and a second player kept both in the player field and in PlayerHolder.player.
 * Transport commands reach sessionCallback either directly or through onStartCommand, which
 * forwards media-button key events to the session controller. Those callbacks update the session's
 * playback state, swap the Play and Pause notifications and drive the players. Audio focus changes
 * and the becoming-noisy broadcast act on the same two players. preparePlayer tears down whatever
 * PlayerHolder holds and builds a new player for a URL. instance is set in onCreate and cleared in
 * onDestroy, and moving to the next item reads statics on OneContentMusicActivity and
 * MusicListFragment.
 */
package com.cynerix.videohot.services;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.media.session.MediaButtonReceiver;

import c.i.c.r;
import c.s.f_2;

import com.cynerix.videohot.R;
import com.cynerix.videohot.activities.OneContentMusicActivity;

import app.shared.core.fragments.MusicListFragment;
import app.shared.core.models.MediaItem;
import app.shared.core.player.PlayerHolder;
import common.media.MediaStyleHelper;

import e.e.b.b.c0;
import e.e.b.b.d0;
import e.e.b.b.e0;
import e.e.b.b.g1.v;
import e.e.b.b.k1.t;
import e.e.b.b.l1.z;
import e.e.b.b.q;
import e.e.b.b.w0;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class BackgroundAudioService extends f_2 implements MediaPlayer.OnCompletionListener, AudioManager.OnAudioFocusChangeListener {


    /**
     * mediaPlayer is replaced rather than reused after release: initMediaPlayer builds a new one
     * in onCreate, after a failed setDataSource in f, and in onCompletion.
     */
    public MediaPlayer mediaPlayer;
    public MediaSessionCompat mediaSession;
    /**
     * player stays null until preparePlayer runs; each use below checks for null first, and
     * isPlayingNow relies on its callers having done so.
     */
    public w0 player = null;
    public int position = 0;
    public int index = 0;
    /**
     * instance is non-null only between this service's onCreate and onDestroy.
     */
    public static BackgroundAudioService instance;
    public String mediaUrl = "";
    public String mediaTitle = "";
    /**
     * Registered in onCreate for ACTION_AUDIO_BECOMING_NOISY and unregistered in onDestroy;
     * mediaPlayer is paused only while it is playing.
     */
    public BroadcastReceiver becomingNoisyReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Disconnecting headphones - pause playback
                    if (BackgroundAudioService.this.player != null)
                        BackgroundAudioService.this.player.F0(false);
                    if (BackgroundAudioService.this.mediaPlayer != null && BackgroundAudioService.this.mediaPlayer.isPlaying()) {
                        BackgroundAudioService.this.mediaPlayer.pause();
                    }
                }
            };

    public MediaSessionCompat.a sessionCallback =
            new MediaSessionCompat.a() {
                @Override
                public void d() {
                    BackgroundAudioService.this.updatePlaybackState(PlaybackStateCompat.STATE_PAUSED);
                    BackgroundAudioService.this.showPlayNotification();
                    if (BackgroundAudioService.this.player != null) {
                        if (isPlayingNow(BackgroundAudioService.this)) {
                            BackgroundAudioService.this.player.F0(false);
                            BackgroundAudioService.this.player.n();
                        }
                    }
                }

                @Override
                public void e() {
                    // Request audio focus for playback
                    AudioManager am = (AudioManager) BackgroundAudioService.this.getSystemService(AUDIO_SERVICE);
                    int result = am.requestAudioFocus(
                            BackgroundAudioService.this,
                            // Use the music stream.
                            AudioManager.STREAM_MUSIC,
                            // Request permanent focus.
                            AudioManager.AUDIOFOCUS_GAIN
                    );

                    // When focus is refused nothing changes: the session is not activated, the
                    // state is not updated and no notification is posted.
                    if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        return;
                    }

                    // Activation through d(true), the playing state and the Pause notification all
                    // happen before the player check, so they are set even while player is still
                    // null.
                    BackgroundAudioService.this.mediaSession.d(true);
                    BackgroundAudioService.this.updatePlaybackState(PlaybackStateCompat.STATE_PLAYING);
                    BackgroundAudioService.this.showPauseNotification();
                    // Start the player if it is not already playing
                    if (BackgroundAudioService.this.player != null) {
                        if (!isPlayingNow(BackgroundAudioService.this)) {
                            BackgroundAudioService.this.player.F0(true);
                            BackgroundAudioService.this.player.n();
                        }
                    }

                }

                @Override
                public void f(String mediaId, Bundle extras) {
                    // mediaId must be a decimal raw resource id, because Integer.valueOf parses
                    // it; a non-numeric value throws NumberFormatException, which this method does
                    // not catch.
                    try {
                        AssetFileDescriptor afd = BackgroundAudioService.this.getResources().openRawResourceFd(Integer.valueOf(mediaId));
                        if (afd == null) {
                            return;
                        }
                        try {
                            // setDataSource is valid only on an idle MediaPlayer, so an
                            // IllegalStateException means this one was past that state: it is
                            // released, a fresh one is made, and the call is tried once more.
                            BackgroundAudioService.this.mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        } catch (IllegalStateException e) {
                            BackgroundAudioService.this.mediaPlayer.release();
                            initMediaPlayer();
                            BackgroundAudioService.this.mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        } finally {
                            // The descriptor is closed on every path, including when the retry
                            // throws.
                            afd.close();
                        }

                        updateMediaMetadata(BackgroundAudioService.this);
                        // prepare is synchronous and only readies the player; nothing in f starts
                        // playback. An IOException from setDataSource or prepare sets STATE_ERROR
                        // instead.
                        BackgroundAudioService.this.mediaPlayer.prepare();
                    } catch (IOException ex) {
                        BackgroundAudioService.this.updatePlaybackState(PlaybackStateCompat.STATE_ERROR);
                        return;
                    }
                }

                @Override
                public void b(String command, Bundle extras, ResultReceiver cb) {
                    if ("command_example".equalsIgnoreCase(command)) {
                    }
                }

                @Override
                public void g(long position) {
                }

                @Override
                public void h() {
                    try {
                        // The index wraps: with itemCount 5, index 3 becomes 4 and index 4 becomes
                        // 0. The new index then selects from MusicListFragment.instance.items, and
                        // any exception, including a null instance, is printed and ignored.
                        if (OneContentMusicActivity.instance.currentIndex < OneContentMusicActivity.instance.itemCount - 1) {
                            OneContentMusicActivity.instance.currentIndex++;
                        } else {
                            OneContentMusicActivity.instance.currentIndex = 0;
                        }
                        MediaItem mediaInfo = MusicListFragment.instance.items.get(OneContentMusicActivity.instance.currentIndex);
                        OneContentMusicActivity.instance.playItem(mediaInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void i() {
                }
            };

    @Override
    public void onCreate() {
        super.onCreate();

        BackgroundAudioService.instance = BackgroundAudioService.this;
        initMediaPlayer();


        // Create a MediaSessionCompat
        ComponentName mediaButtonReceiver = new ComponentName(getApplicationContext(), MediaButtonReceiver.class);
        mediaSession = new MediaSessionCompat(getApplicationContext(), "Tag", mediaButtonReceiver, null);

        // Enable callbacks from MediaButtons and TransportControls
        mediaSession.e(sessionCallback);
        mediaSession.a_4.i(
                MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                        MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);

        Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        mediaButtonIntent.setClass(this, MediaButtonReceiver.class);
        PendingIntent mbrIntent = PendingIntent.getBroadcast(this, 0, mediaButtonIntent, 0);
        mediaSession.a_4.g(mbrIntent);

        // Set the session's token
        MediaSessionCompat.Token token = mediaSession.b();
        // These checks make this a one-time step: a null token throws IllegalArgumentException,
        // and a second assignment while e_4 is already set throws IllegalStateException.
        if (token == null) {
            throw new IllegalArgumentException("Session token may not be null.");
        }
        if (e_4 != null) {
            throw new IllegalStateException("The session token has already been set.");
        }
        e_4 = token;
        b.g(token);

        // Paired with unregisterReceiver in onDestroy; the two must stay in step, since
        // unregistering a receiver that was never registered throws IllegalArgumentException.
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        registerReceiver(becomingNoisyReceiver, filter);

    }

    @Override
    public int onStartCommand(Intent startIntent, int flags, int startId) {
        // Forward media button key events to the session controller
        // A null startIntent, as delivered on a sticky restart, is tolerated. Only
        // ACTION_MEDIA_BUTTON intents that carry EXTRA_KEY_EVENT are forwarded.
        if (mediaSession != null && startIntent != null && Intent.ACTION_MEDIA_BUTTON.equals(startIntent.getAction())
                && startIntent.hasExtra(Intent.EXTRA_KEY_EVENT)) {
            KeyEvent keyEvent = startIntent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            MediaControllerCompat controller = mediaSession.b;
            // An extra that is present but holds null is turned into IllegalArgumentException
            // rather than forwarded.
            if (keyEvent == null) {
                throw new IllegalArgumentException("KeyEvent may not be null");
            }
            controller.a_4.c(keyEvent);
        }
        return Service.START_STICKY;
    }

    /**
     * Offers Pause when the new state is playing and Play otherwise, plus play/pause, previous and
     * next in both cases. For STATE_PAUSED the mask is ACTION_PLAY | ACTION_PLAY_PAUSE |
     * ACTION_SKIP_TO_PREVIOUS | ACTION_SKIP_TO_NEXT. Position is reported as unknown with speed 0,
     * timestamped with elapsedRealtime, and no custom actions are added.
     */
    public final void updatePlaybackState(int state) {
        ArrayList<PlaybackStateCompat.CustomAction> customActionsList = new ArrayList<>();
        long actions = PlaybackStateCompat.STATE_PLAYING == state
                ? PlaybackStateCompat.ACTION_PAUSE : PlaybackStateCompat.ACTION_PLAY;
        actions |= (PlaybackStateCompat.ACTION_PLAY_PAUSE
                | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                | PlaybackStateCompat.ACTION_SKIP_TO_NEXT);

        PlaybackStateCompat playbackState = new PlaybackStateCompat(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN,
                0L, 0.0f, actions, 0, null, SystemClock.elapsedRealtime(), customActionsList, -1L, null);
        mediaSession.a_4.d(playbackState);
    }

    /**
     * instance.player must be non-null. The result is true only when n() returns 3 and M0() is
     * true together, which is the same test preparePlayer applies to PlayerHolder.player.
     */
    public static boolean isPlayingNow(BackgroundAudioService instance) {
        return instance.player.n() == 3 && instance.player.M0();
    }

    @Override
    public f_2.a b(String clientPackageName, int clientUid, Bundle rootHints) {
        // Only a caller whose package name equals this app's gets a result, built from the
        // app_name string; every other caller gets null.
        if (TextUtils.equals(clientPackageName, getPackageName())) {
            return new f_2.a(getString(R.string.app_name), null);
        }
        return null;
    }

    public final void initMediaPlayer() {
        // PARTIAL_WAKE_LOCK keeps the CPU running while mediaPlayer plays with the screen off,
        // which needs the WAKE_LOCK permission. Registering this service as the completion
        // listener makes onCompletion replace each player once it finishes.
        this.mediaPlayer = new MediaPlayer();
        this.mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        this.mediaPlayer.setVolume(1.0f, 1.0f);
        this.mediaPlayer.setOnCompletionListener(this);
    }

    // Handle audio focus changes
    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // resume playback, on the ExoPlayer too
                if (BackgroundAudioService.this.player != null) {
                    BackgroundAudioService.this.player.F0(true);
                    BackgroundAudioService.this.player.P0(1.0f);
                }
                if (BackgroundAudioService.this.mediaPlayer == null) return;
                else if (!BackgroundAudioService.this.mediaPlayer.isPlaying())
                    BackgroundAudioService.this.mediaPlayer.start();
                // Volume goes back to 1.0, undoing the 0.3 set in the CAN_DUCK case. A null
                // mediaPlayer returns before this line, but only after player has already been
                // updated.
                BackgroundAudioService.this.mediaPlayer.setVolume(1.0f, 1.0f);
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                // Lost focus for an unbounded amount of time: stop playback
                if (BackgroundAudioService.this.player != null)
                    BackgroundAudioService.this.player.F0(false);
                // stop is used here rather than pause, so mediaPlayer must be prepared again
                // before it can start.
                if (BackgroundAudioService.this.mediaPlayer.isPlaying())
                    BackgroundAudioService.this.mediaPlayer.stop();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                // Lost focus for a short time: pause playback
                if (BackgroundAudioService.this.player != null)
                    BackgroundAudioService.this.player.F0(false);
                BackgroundAudioService.this.mediaPlayer.pause();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // Lost focus for a short time, but it's ok to keep playing
                // at an attenuated level
                if (BackgroundAudioService.this.player != null)
                    BackgroundAudioService.this.player.P0(0.3f);
                if (BackgroundAudioService.this.mediaPlayer == null) return;
                BackgroundAudioService.this.mediaPlayer.setVolume(0.3f, 0.3f);
                break;
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // A fresh player replaces the released one, which may not be used again.
            initMediaPlayer();
        }
    }

    public static void updateMediaMetadata(BackgroundAudioService instance) {
        // Album art is optional: a missing or undecodable tmp_album_art file in getFilesDir() just
        // leaves the icon out. Title and subtitle come from PlayerHolder's static fields at call
        // time, and the track is always reported as 1 of 1.
        MediaMetadataCompat.b_2 metadataBuilder = new MediaMetadataCompat.b_2();
        File file = new File(instance.getFilesDir(), "tmp_album_art");
        if (file.exists()) {
            Bitmap bitmap;
            bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap != null) {
                metadataBuilder.a(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, bitmap);
            }
        }

        metadataBuilder.c(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, PlayerHolder.title);
        metadataBuilder.c(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, PlayerHolder.subtitle);
        metadataBuilder.b(MediaMetadataCompat.METADATA_KEY_TRACK_NUMBER, 1L);
        metadataBuilder.b(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, 1L);
        instance.mediaSession.a_4.f(new MediaMetadataCompat(metadataBuilder.a_4));
    }

    public final void showPlayNotification() {
        // Shown by d once playback is paused. Its middle action is labelled Play but sends
        // ACTION_PLAY_PAUSE, as the Pause notification's middle action does.
        c.i.c.m builder = MediaStyleHelper.from(BackgroundAudioService.this, mediaSession);

        builder.b.add(new c.i.c.j(android.R.drawable.ic_media_previous, "Prev", MediaButtonReceiver.a(BackgroundAudioService.this, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)));
        builder.b.add(new c.i.c.j(android.R.drawable.ic_media_play, "Play", MediaButtonReceiver.a(BackgroundAudioService.this, PlaybackStateCompat.ACTION_PLAY_PAUSE)));
        builder.b.add(new c.i.c.j(android.R.drawable.ic_media_next, "Next", MediaButtonReceiver.a(BackgroundAudioService.this, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)));
        c.s.a0.a mediaStyle = new c.s.a0.a();
        mediaStyle.e = new int[]{0};
        mediaStyle.f = mediaSession.b();
        // mediaStyle was just created, so it never equals builder.k and this branch always runs.
        if (builder.k != mediaStyle) {
            builder.k = mediaStyle;
            mediaStyle.g(builder);
        }
        builder.v.icon = R.drawable.notification_icon;

        r notificationManager = new r(BackgroundAudioService.this);
        Notification notification = builder.a();
        // The same id 1 goes to both b and startForeground, so each call replaces the one
        // notification and keeps the service in the foreground.
        notificationManager.b(1, notification);
        startForeground(1, notification);
    }

    public final void showPauseNotification() {
        // Same layout as showPlayNotification with Pause in the middle, shown by e after focus is
        // granted. Both must keep id 1 so that each replaces the other.
        c.i.c.m builder = MediaStyleHelper.from(BackgroundAudioService.this, mediaSession);

        builder.b.add(new c.i.c.j(android.R.drawable.ic_media_previous, "Prev", MediaButtonReceiver.a(BackgroundAudioService.this, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)));
        builder.b.add(new c.i.c.j(android.R.drawable.ic_media_pause, "Pause", MediaButtonReceiver.a(BackgroundAudioService.this, PlaybackStateCompat.ACTION_PLAY_PAUSE)));
        builder.b.add(new c.i.c.j(android.R.drawable.ic_media_next, "Next", MediaButtonReceiver.a(BackgroundAudioService.this, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)));
        c.s.a0.a mediaStyle = new c.s.a0.a();
        mediaStyle.e = new int[]{0};
        mediaStyle.f = mediaSession.b();
        if (builder.k != mediaStyle) {
            builder.k = mediaStyle;
            mediaStyle.g(builder);
        }
        builder.v.icon = R.drawable.notification_icon;

        r notificationManager = new r(BackgroundAudioService.this);
        Notification notification = builder.a();
        notificationManager.b(1, notification);
        startForeground(1, notification);
    }

    @Override
    public void onDestroy() {
        // Unregisters the receiver registered in onCreate, calls c() on the session, releases
        // mediaPlayer, passes true to k on player when one exists, and clears instance before the
        // superclass runs.
        unregisterReceiver(becomingNoisyReceiver);
        mediaSession.c();
        mediaPlayer.release();
        if (player != null) {
            player.k(true);
        }
        instance = null;
        super.onDestroy();
    }

    public w0 preparePlayer(String url) {
        // PlayerHolder.player is a single shared slot, so whatever it holds, whether built here or
        // elsewhere, is taken apart before the new player replaces it. If it passes the same
        // playing test as isPlayingNow, k(true) runs first.
        if (PlayerHolder.player != null) {
            if (PlayerHolder.player.n() == 3 && PlayerHolder.player.M0()) {
                PlayerHolder.player.k(true);
            }
            PlayerHolder.player.m();

            // Release the previous player
            q becomingNoisyManager = PlayerHolder.player.n;
            // The receiver is unregistered only while c is true, and c is then set false, so a
            // repeated teardown does not unregister it twice.
            if (becomingNoisyManager.c) {
                becomingNoisyManager.a.unregisterReceiver(becomingNoisyManager.b);
                becomingNoisyManager.c = false;
            }
            PlayerHolder.player.o_2.a(true);
            PlayerHolder.player.p.a = false;
            c0 playerImpl = PlayerHolder.player.c;
            // The log line identifies the released instance by its identity hash in hex, followed
            // by z.e_4 and the string e0.b, which is read under the e0 class lock.
            StringBuilder releaseLog = new StringBuilder().append("Release ")
                    .append(Integer.toHexString(System.identityHashCode(playerImpl))).append(" [").append("ExoPlayerLib/2.11.0")
                    .append("] [").append(z.e_4).append("] [");
            String registeredModules;
            synchronized (e0.class) {
                registeredModules = e0.b;
            }
            Log.i("ExoPlayerImpl", releaseLog.append(registeredModules).append("]").toString());
            d0 internalPlayer = playerImpl.f;
            synchronized (internalPlayer) {
                // Message 7 is sent, and the wait entered, only when x is still false and thread i
                // is alive.
                if (!internalPlayer.x && internalPlayer.i.isAlive()) {
                    internalPlayer.h.c(7);
                    boolean wasInterrupted = false;
                    // Wait until the internal player has been released
                    while (!internalPlayer.x) {
                        try {
                            // wait() is re-checked in a loop, so a spurious wakeup cannot end it
                            // early. An InterruptedException is recorded instead of ending the
                            // wait, and the interrupt flag is restored after the loop so that
                            // callers still see it.
                            internalPlayer.wait();
                        } catch (InterruptedException ex) {
                            wasInterrupted = true;
                        }
                    }
                    if (wasInterrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            // Passing null to removeCallbacksAndMessages drops every pending callback and message
            // on that handler.
            playerImpl.e_4.removeCallbacksAndMessages(null);
            playerImpl.u_2 = playerImpl.b(false, false, false, 1);

            PlayerHolder.player.e();
            if (PlayerHolder.player.q != null) {
                if (PlayerHolder.player.r) {
                    PlayerHolder.player.q.release();
                }
                PlayerHolder.player.q = null;
            }

            if (PlayerHolder.player.y != null) {
                PlayerHolder.player.y.e(PlayerHolder.player.m);
                PlayerHolder.player.y = null;
            }
            if (PlayerHolder.player.D) {
                throw null;
            }
            PlayerHolder.player.l.b(PlayerHolder.player.m);
            PlayerHolder.player.z_2 = Collections.emptyList();
            // Once teardown finishes, PlayerHolder.player is null, so a failure while building the
            // new player below leaves no old player referenced there.
            PlayerHolder.player = null;
        }
        // The new player is stored in both this.player and PlayerHolder.player, so sessionCallback
        // and any other reader of PlayerHolder reach the same object.
        this.player = new w0.b_2(BackgroundAudioService.this).a();
        PlayerHolder.player = player;
        e.e.b.b.k1.q dataSourceFactory = new e.e.b.b.k1.q(BackgroundAudioService.this, z.t(BackgroundAudioService.this, getString(R.string.app_name)));
        e.e.b.b.d1.e_2 extractorsFactory = new e.e.b.b.d1.e_2();

        e.e.b.b.c1.f_2<e.e.b.b.c1.h_2> drmSessionManager = e.e.b.b.c1.f_2.a;

        t loadErrorHandlingPolicy = new t();

        // url must be non-null, since Uri.parse throws on null. The source is handed to d, and
        // then false is passed to F0, the same value the pause paths use.
        v mediaSource = new v(
                Uri.parse(url),
                dataSourceFactory,
                extractorsFactory,
                drmSessionManager,
                loadErrorHandlingPolicy,
                null,
                1024 * 1024,
                null);

        player.d(mediaSource);
        player.F0(false);

        return this.player;
    }




}
