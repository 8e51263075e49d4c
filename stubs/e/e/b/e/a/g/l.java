package e.e.b.e.a.g;

import android.os.RemoteException;

import e.e.b.e.a.d_2;

/** Stand-in for the YouTube player: b is its link to the YouTube app, which loads the video asked for. */
public class l implements d_2 {
    public final Link b = new Link();

    public static class Link {
        public String videoId;
        public int startMillis;

        public void Z4(String videoId, int startMillis) throws RemoteException {
            this.videoId = videoId;
            this.startMillis = startMillis;
        }
    }
}
