package app.shared.core.callbacks;

import com.cynerix.videohot.activities.YouTubePlayerActivity;

import e.e.b.c.a.AdListener;
import e.e.b.c.a.e_2;

/** When the interstitial closes, loads the next one into the activity's youtubeClient. */
public class InterstitialAdListener implements AdListener {
    private final YouTubePlayerActivity activity;

    public InterstitialAdListener(YouTubePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        // Runs on every close, so each ad shown is followed by one new load.
        activity.youtubeClient.b(new e_2(new e_2.a()));
    }
}
