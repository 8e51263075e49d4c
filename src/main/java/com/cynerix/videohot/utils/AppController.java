package com.cynerix.videohot.utils;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.cynerix.videohot.R;

/**
 * The application: holds the settings read from string resources, the signed-in user's values and
 * the one app-wide Volley queue.
 */
public class AppController extends Application {
    /**
     * Set in onCreate; getInstance returns null before the application is created.
     */
    private static AppController instance;
    private RequestQueue requestQueue;

    public String interstitialAdUnitId;
    public String developerKey;
    public String apiKey;
    // "1" shows ads
    public String adsEnabled;
    // The signed-in user's; "0" means not subscribed.
    public String userId = "";
    public String subscriptionStatus = "0";

    public static AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Read once at start; the tests overwrite these fields afterwards.
        interstitialAdUnitId = getString(R.string.interstitial_ad_unit_id);
        developerKey = getString(R.string.developer_key);
        apiKey = getString(R.string.api_key);
        adsEnabled = getString(R.string.ads_enabled);
    }

    public void addToRequestQueue(Request<?> request) {
        // Created on the first request; every later request shares this one queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }
}
