package e.e.b.c.a;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Stand-in for the Mobile Ads interstitial, with no ad network: a request loads an ad when the unit
 * id is set; showing it opens a dialog, and closing that tells the listener.
 */
public class l {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public l(Context context) {
        this.context = context;
    }

    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void b(e_2 request) {
        // Loads at once with no network, while the real interstitial loads asynchronously.
        loaded = adUnitId != null && !adUnitId.isEmpty();
    }

    public void c(AdListener listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public void f() {
        loaded = false;
        new AlertDialog.Builder(context).setMessage("Ad " + adUnitId)
                .setOnDismissListener(dialog -> listener.onAdClosed()).show();
    }
}
