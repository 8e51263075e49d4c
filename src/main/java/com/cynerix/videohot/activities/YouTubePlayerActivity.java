/*
 * Plays one video in a YouTubePlayerView and handles what surrounds it. onCreate reads the video
 * value from the intent's contentUrl extra. It then starts player initialization with the
 * developer key held by AppController, passing this activity as the listener. b hands contentUrl
 * to the player unless the state was restored, and a answers an initialization failure with a
 * recovery dialog or a toast. For a logged-in user, a Runnable posted 30 seconds after creation
 * sends a POST request through requestVideo, and onBackPressed and onDestroy remove it. Leaving by
 * Back may first call f on youtubeClient, depending on flags that AppController holds.
 */
package com.cynerix.videohot.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.cynerix.videohot.R;
import com.cynerix.videohot.utils.AppController;
import com.google.android.youtube.player.YouTubePlayerView;

import app.shared.core.ApiConfig;
import app.shared.core.callbacks.InterstitialAdListener;
import app.shared.core.callbacks.PlayVideoErrorListener;
import app.shared.core.callbacks.PlayVideoRequest;
import app.shared.core.callbacks.PlayVideoResponseListener;

import e.e.b.c.a.e_2;
import e.e.b.c.a.l;
import e.e.b.e.a.b_2;
import e.e.b.e.a.c_2;
import e.e.b.e.a.c_2$a;
import e.e.b.e.a.d_2;
import e.e.b.e.a.g.j;
import e.e.b.e.a.g.q;

import java.util.HashMap;
import java.util.Locale;

public class YouTubePlayerActivity extends b_2 implements d_2.a {
    public YouTubePlayerView playerView;
    public l youtubeClient;
    /**
     * contentUrl is written in onCreate and read in b, so it stays null when the intent has no
     * extras or no contentId key.
     */
    public String contentUrl;
    /**
     * handler and autoPlayRunnable are created only for a logged-in user, so both stay null
     * otherwise; onDestroy checks handler for that reason.
     */
    public Handler handler;
    public Runnable autoPlayRunnable;

    /**
     * Builds a POST request to ApiConfig.API_URL that carries the login, user id, post id and key,
     * with both listeners built around the given activity, and queues it on AppController's shared
     * queue; the call returns at once and the reply arrives later through those listeners.
     */
    public static void requestVideo(YouTubePlayerActivity activity, String userLogin, String userId, String postId, String apiKey) {

        String url = ApiConfig.API_URL + "?api_key=" + "YOUR_API_KEY";

        PlayVideoResponseListener listener = new PlayVideoResponseListener(activity);

        PlayVideoErrorListener errorListener = new PlayVideoErrorListener(activity);

        Request<String> stringRequest = new PlayVideoRequest(activity, Request.Method.POST, url, listener, errorListener, userLogin, userId, postId, apiKey);

        // socketTimeout is 10000, and it goes to DefaultRetryPolicy together with 2 retries and the
        // default backoff multiplier.
        int socketTimeout = 10000;
        // DEFAULT_BACKOFF_MULT is 1 in Volley, so each retry doubles the timeout: the first
        // attempt waits 10000 ms, the first retry 20000 ms and the second 40000 ms, after which
        // the error listener receives the failure.
        DefaultRetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 2, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        AppController.getInstance().addToRequestQueue(stringRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_youtube_player);

        // youtubeClient is set up in three calls before onBackPressed can use it: d gets the id
        // from AppController's interstitialAdUnitId, b a new e_2, and c an InterstitialAdListener
        // built on this activity.
        youtubeClient = new l(this);
        youtubeClient.d(((AppController) getApplication()).interstitialAdUnitId);

        youtubeClient.b(new e_2(new e_2.a()));

        youtubeClient.c(new InterstitialAdListener(this));

        Bundle bundle = getIntent().getExtras();
        // Extras are read only when contentId is present; every value except contentUrl stays
        // local and is dropped when onCreate returns.
        if (bundle != null && bundle.containsKey("contentId")) {
            String userId = bundle.getString("userId");
            String contentId = bundle.getString("contentId");
            String contentTitle = bundle.getString("contentTitle");
            String contentImage = bundle.getString("contentImage");
            contentUrl = bundle.getString("contentUrl");
            String contentTypeId = bundle.getString("contentTypeId");
        }

        playerView = findViewById(R.id.youtube_view);
        String developerKey = ((AppController) getApplication()).developerKey;
        e.e.b.d.a.g(developerKey, "Developer key cannot be null or empty");
        // This activity is passed as the last argument; onActivityResult repeats the same two
        // steps to try initialization again.
        playerView.d.b(playerView, developerKey, this);

        // MainActivity.userLogin must be non-null here; onBackPressed repeats the same test to
        // decide whether there is a pending Runnable to remove.
        if (!MainActivity.userLogin.equals("Not Login")) {
            handler = new Handler();
            autoPlayRunnable = new Runnable() {
                @Override
                public void run() {
                    // The userId and apiKey are read from AppController when the Runnable runs,
                    // not when it was created, and the post id is always the fixed value
                    // playVideo.
                    requestVideo(YouTubePlayerActivity.this, MainActivity.userLogin, ((AppController) getApplication()).userId, "playVideo", ((AppController) getApplication()).apiKey);
                }
            };
            // postDelayed counts milliseconds, so requestVideo fires 30 seconds after creation
            // unless onBackPressed or onDestroy removes it first.
            handler.postDelayed(autoPlayRunnable, 30000);
        }

    }

    @Override
    public void onBackPressed() {
        // Removing the Runnable before finish stops requestVideo from firing when the user leaves
        // within the 30 seconds.
        if (!MainActivity.userLogin.equals("Not Login")) {
            handler.removeCallbacks(autoPlayRunnable);
        }
        // Show the interstitial ad if it is loaded
        if (youtubeClient.a()) {
            // f is reached only when a() is true, adsEnabled is 1, and the user is either not
            // logged in or has subscriptionStatus 0; for example, a logged-in user with status 1
            // leaves without it.
            if (((AppController) getApplication()).adsEnabled.equals("1")) {
                if (MainActivity.userLogin.equals("Not Login")) {
                    youtubeClient.f();
                } else if (((AppController) getApplication()).subscriptionStatus.equals("0")) {
                    youtubeClient.f();
                }
            }
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
        // finish runs on every path, whether or not f was called.
        finish();
    }

    @Override
    protected void onDestroy() {
        // However the screen goes, a report still pending goes with it.
        if (handler != null) {
            handler.removeCallbacks(autoPlayRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void b(d_2.b_2 provider, d_2 player, boolean wasRestored) {
        // Only a player that was not restored gets contentUrl, with 0 as the second argument. A
        // RemoteException from the call is rethrown wrapped in j, so it leaves this callback as an
        // unchecked exception.
        if (!wasRestored) {
            e.e.b.e.a.g.l youtubePlayer = (e.e.b.e.a.g.l) player;
            try {
                youtubePlayer.b.Z4(contentUrl, 0);
            } catch (RemoteException ex) {
                throw new j(ex);
            }
        }
    }

    @Override
    public void a(d_2.b_2 paramInit, c_2 errorReason) {
        // Maps each error reason to the case numbers used below
        int[] switchMap = c_2$a.$SwitchMap$e$e$b$e$a$c_2;

        // Check this boolean to know whether the library has a way to resolve the error.
        boolean errorReasonIsRecoverable = true;

        // Cases 1 to 3 are the only ones treated as recoverable; any other value goes to the toast
        // branch at the end.
        switch (switchMap[errorReason.ordinal()]) {
            case 1:
            case 2:
            case 3:
                errorReasonIsRecoverable = true;
                break;
            default:
                errorReasonIsRecoverable = false;
        }

        if (errorReasonIsRecoverable) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            Intent intent = null;
            // intent would stay null for any other case, but this branch is entered only for cases
            // 1 to 3, so one of the two assignments always runs.
            switch (switchMap[errorReason.ordinal()]) {
                case 1:
                case 3:
                    // Cases 1 and 3 build the same view intent: the Uri in q.a with an id query
                    // parameter set to q.a(this), pinned to the package com.android.vending.
                    String appPackageName = q.a(this);
                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(q.a.buildUpon().appendQueryParameter("id", appPackageName).build());
                    intent.setPackage("com.android.vending");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                    break;
                case 2:
                    // Case 2 opens the system app-details settings screen for a package: URI built
                    // from q.a(this).
                    Uri uri = Uri.fromParts("package", q.a(this), null);
                    intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(uri);
                    break;
            }

            // The listener gets this activity, the chosen intent and the value 1, which is the
            // same value onActivityResult tests.
            DialogInterface.OnClickListener listener = new c_2.b_2(this, intent, 1);
            Resources resources = getResources();
            // Falls back to Locale.getDefault() when the resources, their configuration or its
            // locale is null, so the language lookups below always have a locale.
            Locale locale = (resources != null && resources.getConfiguration() != null
                    && resources.getConfiguration().locale != null)
                    ? resources.getConfiguration().locale
                    : Locale.getDefault();
            // English defaults go in first so that every key still has a value if neither h call
            // adds one; anything put later for the same key replaces the earlier value, as
            // HashMap.put does.
            HashMap<String, String> dialogStrings = new HashMap<>();
            dialogStrings.put("error_initializing_player", "An error occurred while initializing the YouTube player.");
            dialogStrings.put("get_youtube_app_title", "Get YouTube App");
            dialogStrings.put("get_youtube_app_text", "This app won't run without the YouTube App, which is missing from your device");
            dialogStrings.put("get_youtube_app_action", "Get YouTube App");
            dialogStrings.put("enable_youtube_app_title", "Enable YouTube App");
            dialogStrings.put("enable_youtube_app_text", "This app won't work unless you enable the YouTube App.");
            dialogStrings.put("enable_youtube_app_action", "Enable YouTube App");
            dialogStrings.put("update_youtube_app_title", "Update YouTube App");
            dialogStrings.put("update_youtube_app_text", "This app won't work unless you update the YouTube App.");
            dialogStrings.put("update_youtube_app_action", "Update YouTube App");


            // Both h calls put the strings for the user's language, then for language and country,
            // into the same map.
            e.e.b.d.a.h(dialogStrings, locale.getLanguage());
            // The key is "language_country". For language "en" and country "US" it is "en_US".
            e.e.b.d.a.h(dialogStrings, locale.getLanguage() + "_" + locale.getCountry());
            String errorTitle = dialogStrings.get("error_initializing_player");
            String getAppTitle = dialogStrings.get("get_youtube_app_title");
            String getAppText = dialogStrings.get("get_youtube_app_text");
            String getAppAction = dialogStrings.get("get_youtube_app_action");
            String enableAppTitle = dialogStrings.get("enable_youtube_app_title");
            String enableAppText = dialogStrings.get("enable_youtube_app_text");
            String enableAppAction = dialogStrings.get("enable_youtube_app_action");
            String updateAppTitle = dialogStrings.get("update_youtube_app_title");
            String updateAppText = dialogStrings.get("update_youtube_app_text");
            String updateAppAction = dialogStrings.get("update_youtube_app_action");
            // A third switch on the same value picks title, message and button text, then builds
            // and shows the dialog. The default throw cannot be reached, because only cases 1 to 3
            // lead into this branch.
            switch (switchMap[errorReason.ordinal()]) {
                case 1:
                    builder.setTitle(getAppTitle).setMessage(getAppText).setPositiveButton(getAppAction, listener).create().show();
                    break;
                case 2:
                    builder.setTitle(enableAppTitle).setMessage(enableAppText).setPositiveButton(enableAppAction, listener).create().show();
                    break;
                case 3:
                    builder.setTitle(updateAppTitle).setMessage(updateAppText).setPositiveButton(updateAppAction, listener).create().show();
                    break;
                default:
                    throw new IllegalArgumentException("Unexpected errorReason: " + errorReason.name());
            }
        } else {
            // Non-recoverable reasons show a long toast, with R.string.player_error used as a
            // format string and the reason's toString() as its argument.
            String errorMessage = String.format(getString(R.string.player_error), errorReason.toString());
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Retry initialization when returning from the recovery screen
        if (requestCode == 1) {
            String developerKey = ((AppController) getApplication()).developerKey;
            e.e.b.d.a.g(developerKey, "Developer key cannot be null or empty");
            playerView.d.b(playerView, developerKey, this);
        }
    }

}
