// Stand-in for the support library's notification builder: it builds with the platform's builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

public class g {
    public static class b_2 {
        private final Notification.Builder builder;

        public b_2(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        public b_2 c(int smallIcon) {
            builder.setSmallIcon(smallIcon);
            return this;
        }

        public b_2 a(Bitmap largeIcon) {
            builder.setLargeIcon(largeIcon);
            return this;
        }

        public b_2 a(long[] vibrate) {
            builder.setVibrate(vibrate);
            return this;
        }

        public b_2 a(int color) {
            builder.setColor(color);
            return this;
        }

        public b_2 a(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public b_2 b(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        public b_2 a(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        public b_2 a(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public b_2 b(int priority) {
            builder.setPriority(priority);
            return this;
        }

        public Notification a() {
            return builder.build();
        }
    }
}
