/*
 * Posts high-priority local notifications whose taps open EntranceActivity with push extras. Each
 * showNotification variant builds a PendingIntent and posts it through sendNotification under the
 * current notificationId, then increments that id. The info variant carries msgChannel and info;
 * the chat variant adds accId, headMsgPath and nickName. Successive notifications from one helper
 * get ids 1, 2, 3 and so do not replace each other. The same id serves as the PendingIntent
 * request code.
 */
package com.bralerex.com_bralerex_wfzj;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class NotificationHelper {
    private Context context;

    private NotificationManager notificationManager;
    /**
     * The counter belongs to each instance and starts at 1. A new helper restarts at 1 and so
     * replaces notifications an earlier instance posted under the same ids.
     */
    private int notificationId = 1;

    public NotificationHelper(Context context) {
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void showNotification(String title, String data, String msgChannel, String info) {
        if (notificationManager != null) {
            // The intent is built before the increment, so its request code equals the id used for
            // notify.
            sendNotification(title, data, createInfoIntent(msgChannel, info));
            notificationId++;
        }
    }

    public void showNotification(String title, String data, String msgChannel, String accId, String headMsgPath, String nickName) {
        if (notificationManager != null) {
            sendNotification(title, data, createChatIntent(msgChannel, accId, headMsgPath, nickName));
            notificationId++;
        }
    }

    public void sendNotification(String title, String data, PendingIntent intent) {
        NotificationChannel notificationChannel = null;
        // On API 26+ a notification must belong to an existing channel. Creating channel "ID"
        // again each time is allowed, but later calls do not change its importance or vibration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "ID";
            CharSequence name = "NAME";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            notificationChannel = new NotificationChannel(id, name, importance);
            notificationChannel.enableVibration(true);
            notificationChannel.setShowBadge(true);
            long[] vibrationPattern = new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400};
            notificationChannel.setVibrationPattern(vibrationPattern);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_logo);

        // The channel id must match the "ID" channel created above. Below API 26 it is ignored,
        // and the builder's own vibrate and priority settings apply.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "ID");


        builder.setSmallIcon(R.drawable.icon_logo);
        builder.setLargeIcon(bm);
        builder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        builder.setColor(Color.WHITE);
        // Auto-cancel removes the notification once it is tapped.
        builder.setAutoCancel(true);
        builder.setContentTitle(title);
        builder.setContentText(data);
        builder.setContentIntent(intent);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        Notification notification = builder.build();
        // Posting with an id that is already showing replaces that notification.
        notificationManager.notify(notificationId, notification);
    }

    /**
     * FLAG_ONE_SHOT lets the intent fire only once. FLAG_UPDATE_CURRENT replaces the extras of a
     * matching pending intent that already exists.
     */
    public PendingIntent createChatIntent(String msgChannel, String accId, String headMsgPath, String nickName) {
        Intent intent = new Intent();
        intent.putExtra("msgChannel", msgChannel);
        intent.putExtra("accId", accId);
        intent.putExtra("headMsgPath", headMsgPath);
        intent.putExtra("nickName", nickName);
        // The notification id as request code keeps each notification's intent apart; a reused id
        // replaces the notification, so its intent takes the new extras.
        intent.setClass(context, EntranceActivity.class);
        // 设置PendingIntent
        return PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Uses the same request code and flags as createChatIntent. Only msgChannel and info are
     * carried.
     */
    public PendingIntent createInfoIntent(String msgChannel, String info) {
        Intent intent = new Intent();
        intent.putExtra("info", info);
        intent.putExtra("msgChannel", msgChannel);
        intent.setClass(context, EntranceActivity.class);
        // 设置PendingIntent
        return PendingIntent.getActivity(context, notificationId, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
