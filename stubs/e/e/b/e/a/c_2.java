package e.e.b.e.a;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/** Stand-in for the YouTube initialization results; b_2 is the recovery dialog's click listener. */
public enum c_2 {
    /**
     * There are only four results here, while the YouTube API also has success, network errors and
     * others.
     */
    SERVICE_MISSING, SERVICE_DISABLED, SERVICE_VERSION_UPDATE_REQUIRED, INTERNAL_ERROR;

    public static class b_2 implements DialogInterface.OnClickListener {
        private final Activity activity;
        private final Intent intent;
        private final int requestCode;

        public b_2(Activity activity, Intent intent, int requestCode) {
            this.activity = activity;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
