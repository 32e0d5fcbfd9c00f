/*
 * Handles taps on vendor push notifications from the IM SDK. When the payload has a msgChannel, it
 * starts MainActivity in a new task with the payload copied into extras and returns true. Without
 * msgChannel it returns false and starts nothing.
 */
package com.bralerex.com_bralerex_wfzj;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.netease.nimlib.sdk.mixpush.MixPushMessageHandler;

import java.util.Map;

public class NotificationPushHandler implements MixPushMessageHandler {
    @Override
    public boolean onNotificationClicked(Context context, Map<String, String> data) {
        Log.e("IMPushMessageHandleLog", "onNotificationClicked");
        Log.e("IMPushMessageHandleLog", data.toString());
        String msgChannel = data.get("msgChannel");
        if (msgChannel != null) {
            Log.e("IMPushMessageHandleLog", "msgChannel===>" + msgChannel);
            Intent intent = new Intent(context, MainActivity.class);
            // NEW_TASK is required because context need not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (msgChannel.equals("1")) {
                intent.putExtra("msgChannel", msgChannel);
                // Channel "1" stores its info value under the key "data", not "info" as the
                // intents sent to EntranceActivity do.
                intent.putExtra("data", data.get("info"));
            } else if (msgChannel.equals("2")) {
                intent.putExtra("msgChannel", msgChannel);
                intent.putExtra("accId", data.get("accId"));
                intent.putExtra("headMsgPath", data.get("headMsgPath"));
                intent.putExtra("nickName", data.get("nickName"));
            }
            // Other msgChannel values still start MainActivity, with no extras.
            context.startActivity(intent);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean cleanMixPushNotifications(int i) {
        // Returns false for every id and clears nothing.
        return false;
    }
}
