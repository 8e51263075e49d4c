package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import e.e.b.e.a.b_2;
import e.e.b.e.a.d_2;

/** Stand-in for the YouTube player view: d, the activity that inflates it, initializes the player. */
public class YouTubePlayerView extends View implements d_2.b_2 {
    public final b_2 d;

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A context that is not a b_2 throws ClassCastException; the YouTube view throws
        // IllegalStateException.
        d = (b_2) context;
    }
}
