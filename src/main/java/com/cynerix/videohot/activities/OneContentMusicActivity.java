/*
 * onCreate publishes the activity in instance, gives the intent's tracks to a new list fragment
 * and starts the audio service; playItem, called from the list, copies the track's titles into
 * PlayerHolder and drives the running service.
 */
package com.cynerix.videohot.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cynerix.videohot.services.BackgroundAudioService;

import java.util.List;

import app.shared.core.fragments.MusicListFragment;
import app.shared.core.models.MediaItem;
import app.shared.core.player.PlayerHolder;

/**
 * The music screen: lists the tracks of its starting intent (a List of MediaItem under "items")
 * and plays them through BackgroundAudioService.
 */
public class OneContentMusicActivity extends Activity {
    public static OneContentMusicActivity instance;
    public int currentIndex;
    public int itemCount;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        MusicListFragment list = new MusicListFragment();
        list.items = (List<MediaItem>) getIntent().getSerializableExtra("items");
        // A missing "items" extra leaves the list null, and size() then throws
        // NullPointerException.
        itemCount = list.items.size();
        getFragmentManager().beginTransaction().add(android.R.id.content, list).commit();
        // startService only requests the service; playItem reads BackgroundAudioService.instance,
        // which is set once that service has been created.
        startService(new Intent(this, BackgroundAudioService.class));
    }

    public void playItem(MediaItem item) {
        PlayerHolder.title = item.title;
        PlayerHolder.subtitle = item.subtitle;
        BackgroundAudioService service = BackgroundAudioService.instance;
        service.preparePlayer(item.url);
        BackgroundAudioService.updateMediaMetadata(service);
        // As the tests show, e on the session callback starts playback and changes nothing if
        // audio focus is refused.
        service.sessionCallback.e();
    }
}
