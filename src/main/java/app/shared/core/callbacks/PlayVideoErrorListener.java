/*
 * Turns any Volley failure of the play report into the same long toast, "Play report failed", over
 * the activity given at construction; the VolleyError's cause and status are not read.
 */
package app.shared.core.callbacks;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cynerix.videohot.activities.YouTubePlayerActivity;

/** Tells the user that the play report failed. */
public class PlayVideoErrorListener implements Response.ErrorListener {
    private final YouTubePlayerActivity activity;

    public PlayVideoErrorListener(YouTubePlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "Play report failed", Toast.LENGTH_LONG).show();
    }
}
