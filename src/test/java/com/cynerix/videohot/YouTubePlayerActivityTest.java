/*
 * Tests the YouTube player screen under Robolectric. Each test fakes whether the YouTube package
 * is installed and enabled, then opens the screen on a video id. It checks the player load, the
 * install and enable dialogs, the error toast, the interstitial on back, and the play report sent
 * after 30 seconds to a local ApiServer. The login is a static field that outlives a test, so
 * setUp puts it back to "Not Login".
 */
package com.cynerix.videohot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;

import com.cynerix.videohot.activities.MainActivity;
import com.cynerix.videohot.activities.YouTubePlayerActivity;
import com.cynerix.videohot.utils.AppController;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.shared.core.ApiConfig;
import e.e.b.e.a.c_2;
import e.e.b.e.a.g.l;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class YouTubePlayerActivityTest {
    private AppController app;

    @Before
    public void setUp() {
        app = (AppController) RuntimeEnvironment.getApplication();
        MainActivity.userLogin = "Not Login";
    }

    /**
     * Installs a package record for the YouTube app, enabled or disabled; a test that skips this
     * leaves YouTube missing. AppStart reuses it.
     */
    static void installYouTube(boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.youtube";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.enabled = enabled;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static YouTubePlayerActivity open(String videoId) {
        // The content id is fixed at 7 and the video id goes in as contentUrl; setup runs the
        // activity through resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YouTubePlayerActivity.class)
                .putExtra("contentId", "7").putExtra("contentUrl", videoId);
        return Robolectric.buildActivity(YouTubePlayerActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheVideoOfItsIntent() {
        installYouTube(true);
        YouTubePlayerActivity activity = open("dQw4w9WgXcQ");
        assertEquals("dQw4w9WgXcQ", activity.player.b.videoId);
        assertEquals(0, activity.player.b.startMillis);

        // Calling b with true on a fresh l loads nothing into it.
        l restored = new l();
        activity.b(activity.playerView, restored, true);
        assertNull(restored.b.videoId);
    }

    @Test
    public void anEmptyDeveloperKeyStopsIt() {
        installYouTube(true);
        app.developerKey = "";
        // An empty developer key makes opening the screen throw rather than show a dialog.
        IllegalArgumentException error = assertThrows(IllegalArgumentException.class, () -> open("v"));
        assertEquals("Developer key cannot be null or empty", error.getMessage());
    }

    @Test
    public void missingAppOffersTheStoreAndRetries() {
        YouTubePlayerActivity activity = open("dQw4w9WgXcQ");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Get YouTube App", shadowOf(dialog).getTitle());
        assertEquals("This app won't run without the YouTube App, which is missing from your device", shadowOf(dialog).getMessage());
        assertEquals("Get YouTube App", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // AlertDialog delivers button clicks through a handler, so the main looper is run before
        // the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        var started = shadowOf(activity).getNextStartedActivityForResult();
        // The store is opened for a result with request code 1, aimed at the store package with a
        // market link for YouTube.
        assertEquals(1, started.requestCode);
        assertEquals("com.android.vending", started.intent.getPackage());
        assertEquals("market://details?id=com.google.android.youtube", started.intent.getDataString());

        installYouTube(true);
        // Once YouTube exists, an OK result makes the screen try again and load the video.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals("dQw4w9WgXcQ", activity.player.b.videoId);
    }

    @Test
    public void disabledAppOffersItsSettings() {
        // Installed but disabled: the dialog offers to enable it, and its button opens the
        // app-details settings for the YouTube package.
        installYouTube(false);
        YouTubePlayerActivity activity = open("v");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Enable YouTube App", shadowOf(dialog).getTitle());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.google.android.youtube", settings.getDataString());
    }

    @Test
    public void anUnrecoverableReasonShowsTheToast() {
        installYouTube(true);
        YouTubePlayerActivity activity = open("v");
        // a with an unrecoverable reason gives a toast naming that reason.
        activity.a(activity.playerView, c_2.INTERNAL_ERROR);
        assertEquals("Error initializing the YouTube player: INTERNAL_ERROR", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsTheInterstitialAndLoadsTheNext() {
        installYouTube(true);
        YouTubePlayerActivity activity = open("v");
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Ad YOUR_AD_UNIT_ID", shadowOf(ad).getMessage());
        // youtubeClient.a() stays false until the ad closes; dismissing it runs
        // InterstitialAdListener.onAdClosed, which loads the next ad, so a() turns true.
        assertFalse(activity.youtubeClient.a());
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.youtubeClient.a());
    }

    @Test
    public void backShowsNoInterstitialToASubscriberWithAdsOffOrWithoutAnAd() {
        installYouTube(true);
        // Three cases run one after another on the same application: a signed-in subscriber, ads
        // switched off, and an empty ad unit id. Fields are not reset between cases, so each later
        // case keeps whatever earlier ones left set.
        MainActivity.userLogin = "alice";
        app.subscriptionStatus = "1";
        assertNoAdOnBack();
        MainActivity.userLogin = "Not Login";
        app.adsEnabled = "0";
        assertNoAdOnBack();
        app.adsEnabled = "1";
        app.interstitialAdUnitId = "";
        assertNoAdOnBack();
    }

    private void assertNoAdOnBack() {
        // Clears earlier dialogs, so only a dialog shown by this back press would count.
        ShadowAlertDialog.reset();
        YouTubePlayerActivity activity = open("v");
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void leavingBySignedInUserRemovesThePlayReport() {
        installYouTube(true);
        MainActivity.userLogin = "alice";
        YouTubePlayerActivity activity = open("v");
        // For a signed-in user, open schedules the play report on the handler; leaving by back
        // removes it before it runs.
        assertTrue(activity.handler.hasCallbacks(activity.autoPlayRunnable));
        activity.onBackPressed();
        assertFalse(activity.handler.hasCallbacks(activity.autoPlayRunnable));

        // Built with no extras and recreated: the first instance, destroyed by recreate, has no
        // report still scheduled.
        var controller = Robolectric.buildActivity(YouTubePlayerActivity.class).setup();
        YouTubePlayerActivity rotated = controller.get();
        controller.recreate();
        assertFalse(rotated.handler.hasCallbacks(rotated.autoPlayRunnable));
    }

    @Test
    public void thePlayReportIsRecordedAndItsAnswerShown() throws Exception {
        // The local server answers with the login and the play count, and records one play for
        // user id 42.
        assertEquals("alice playVideo: play 1 recorded", reportAfter30Seconds("42"));
        assertEquals(1, (int) ApiServer.plays.get("42"));
    }

    @Test
    public void aRefusedPlayReportReachesTheErrorListener() throws Exception {
        // An empty user id makes the request fail, and the error listener's toast is returned.
        assertEquals("Play report failed", reportAfter30Seconds(""));
    }

    private String reportAfter30Seconds(String userId) throws Exception {
        // Port 0 lets the system pick a free port, and the API URL is then pointed at it.
        HttpServer server = ApiServer.start(0);
        try {
            ApiConfig.API_URL = "http://localhost:" + server.getAddress().getPort() + "/play";
            installYouTube(true);
            MainActivity.userLogin = "alice";
            app.userId = userId;
            open("v");
            // Thirty simulated seconds let the delayed report run. The request then travels over a
            // real socket on Volley's threads, so the loop polls in real time, up to 200 × 50 ms =
            // 10 s, running the main looper each time so that the answer delivered there can raise
            // its toast.
            ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
            for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Null if no toast came within that time.
            return ShadowToast.getTextOfLatestToast();
        } finally {
            server.stop(0);
        }
    }
}
