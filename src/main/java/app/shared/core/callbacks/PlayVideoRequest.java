/*
 * A Volley request that carries userLogin, userId, postId and apiKey as its parameters and hands
 * the response body, as text, to one listener. Volley takes the body from getParams, parses the
 * raw response on its network thread, then calls deliverResponse with the parsed string.
 */
package app.shared.core.callbacks;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.cynerix.videohot.activities.YouTubePlayerActivity;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** The play report: posts the four values as form fields and answers with the body. */
public class PlayVideoRequest extends Request<String> {
    private final Response.Listener<String> listener;
    /**
     * Filled once by the constructor; for POST or PUT Volley form-encodes it into the body, while
     * a GET sends none of it.
     */
    private final Map<String, String> params = new HashMap<>();

    public PlayVideoRequest(YouTubePlayerActivity activity, int method, String url, Response.Listener<String> listener,
                            Response.ErrorListener errorListener, String userLogin, String userId, String postId, String apiKey) {
        super(method, url, errorListener);
        this.listener = listener;
        params.put("userLogin", userLogin);
        params.put("userId", userId);
        params.put("postId", postId);
        params.put("apiKey", apiKey);
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // The body is decoded as UTF-8 whatever charset the response declares, and the response
        // headers decide the cache entry.
        return Response.success(new String(response.data, StandardCharsets.UTF_8), HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }
}
