package e.e.b.e.a.g;

import android.os.RemoteException;

/** Stand-in for the YouTube API's unchecked wrapper of a RemoteException. */
public class j extends RuntimeException {
    public j(RemoteException cause) {
        super(cause);
    }
}
