package c.s.a0;

import android.support.v4.media.session.MediaSessionCompat;

import c.i.c.m;

/** Stand-in for the media notification style: e the compact actions, f the session token. */
public class a {
    public int[] e;
    public MediaSessionCompat.Token f;

    public void g(m builder) {
        builder.k = this;
    }
}
