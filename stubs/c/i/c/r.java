package c.i.c;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

/** Stand-in for NotificationManagerCompat: b() posts a notification. */
public class r {
    private final NotificationManager manager;

    public r(Context context) {
        manager = context.getSystemService(NotificationManager.class);
    }

    public void b(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
