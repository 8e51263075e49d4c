package app.shared.core.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.cynerix.videohot.activities.YouTubePlayerActivity;

/** Tells the user what the API answered to the play report. */
public class PlayVideoResponseListener implements Response.Listener<String> {
    private final YouTubePlayerActivity activity;

    public PlayVideoResponseListener(YouTubePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Shows the body unchanged, e.g. "alice playVideo: play 1 recorded" in the tests.
        Toast.makeText(activity, response, Toast.LENGTH_LONG).show();
    }
}
