package c.i.c;

import android.app.PendingIntent;

/** Stand-in for NotificationCompat.Action. */
public class j {
    public final int icon;
    public final CharSequence title;
    public final PendingIntent intent;

    public j(int icon, CharSequence title, PendingIntent intent) {
        this.icon = icon;
        this.title = title;
        this.intent = intent;
    }
}
