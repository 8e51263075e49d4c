package c.i.c;

import android.app.Notification;
import android.content.Context;

import java.util.ArrayList;

/** Stand-in for NotificationCompat.Builder: b actions, k style, v the notification whose icon is set. */
public class m {
    public final ArrayList<j> b = new ArrayList<>();
    public c.s.a0.a k;
    public final Notification v = new Notification();
    public CharSequence title;
    public CharSequence text;
    private final Context context;
    private final String channelId;

    public m(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Builds the framework Notification. */
    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(v.icon).setContentTitle(title).setContentText(text);
        for (j action : b) {
            builder.addAction(new Notification.Action.Builder(action.icon, action.title, action.intent).build());
        }
        if (k != null) {
            // The token k.f is left out, though the library's media style links the notification
            // to that session.
            builder.setStyle(new Notification.MediaStyle().setShowActionsInCompactView(k.e));
        }
        return builder.build();
    }
}
