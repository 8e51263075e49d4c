/*
 * Shows the items it was handed as a one-line list and, on a tap, has the music activity play the
 * tapped track. The items field must be set before the fragment is created, and instance keeps the
 * last fragment created.
 */
package app.shared.core.fragments;

import android.app.ListFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cynerix.videohot.activities.OneContentMusicActivity;

import java.util.List;

import app.shared.core.models.MediaItem;

/** The tracks, listed by title; picking one plays it. */
public class MusicListFragment extends ListFragment {
    public static MusicListFragment instance;
    public List<MediaItem> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, items));
    }

    @Override
    public void onListItemClick(ListView list, View view, int position, long id) {
        // The index is stored before playing so that it names the track now playing.
        OneContentMusicActivity.instance.currentIndex = position;
        OneContentMusicActivity.instance.playItem(items.get(position));
    }
}
