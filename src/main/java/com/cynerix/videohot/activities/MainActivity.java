package com.cynerix.videohot.activities;

import android.app.Activity;

/**
 * The tests set userLogin and put it back to "Not Login" before each run.
 */
public class MainActivity extends Activity {
    // "Not Login" while nobody is signed in
    public static String userLogin = "Not Login";
}
