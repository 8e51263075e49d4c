package e.a.b;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;

/** Stand-in for Volley's Request under its obfuscated name: field l is its retry policy. */
public abstract class o<T> extends Request<T> {
    public RetryPolicy l = super.getRetryPolicy();

    public o(int method, String url, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
    }

    // Volley reads the policy that it holds itself: it gets l when the request is queued.
    @Override
    public Request<?> setRequestQueue(RequestQueue requestQueue) {
        setRetryPolicy(l);
        return super.setRequestQueue(requestQueue);
    }
}
