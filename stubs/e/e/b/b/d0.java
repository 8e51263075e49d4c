package e.e.b.b;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/**
 * Stand-in for ExoPlayerImplInternal: i its playback thread, h sends it messages; message 7
 * releases it: x is set, the waiting release code is woken and the thread ends.
 */
public class d0 implements Handler.Callback {
    public boolean x;
    public final HandlerThread i = new HandlerThread("ExoPlayerImplInternal:Handler");
    public final Sender h;

    public d0() {
        i.start();
        h = new Sender(new Handler(i.getLooper(), this));
    }

    @Override
    public boolean handleMessage(Message message) {
        // Only message 7 does anything here; all other messages are dropped.
        if (message.what == 7) {
            synchronized (this) {
                x = true;
                notifyAll();
            }
            i.quit();
        }
        return true;
    }

    public static class Sender {
        private final Handler handler;

        Sender(Handler handler) {
            this.handler = handler;
        }

        public void c(int what) {
            handler.sendEmptyMessage(what);
        }
    }
}
