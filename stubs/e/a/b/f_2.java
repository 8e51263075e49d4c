package e.a.b;

import com.android.volley.DefaultRetryPolicy;

/** Stand-in for Volley's DefaultRetryPolicy under its obfuscated name. */
public class f_2 extends DefaultRetryPolicy {
    public f_2(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        super(initialTimeoutMs, maxNumRetries, backoffMultiplier);
    }
}
