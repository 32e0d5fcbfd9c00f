/*
 * Hosts the Flutter screen and answers every call Dart sends on CHANNEL: a device ID, image
 * folders grouped by bucket, local notifications, one-tap login, and the pending push or deep-link
 * data. The push data lives in static fields, so it can be written before any MainActivity exists
 * and is shared by all instances. It is written by the two setters, by outside code through
 * urlParam, or by handlePushIntent from the launch or new intent. It stays until a getPushData
 * call hands it to Dart and clears it.
 */
package com.bralerex.com_bralerex_wfzj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.netease.nis.quicklogin.QuickLogin;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Flutter screen. Its one channel hands the helpers to Dart and keeps the push data and deep
 * link that EntranceActivity and NotificationPushHandler bring until Dart reads them.
 */
public class MainActivity extends FlutterActivity implements MethodChannel.MethodCallHandler {
    /**
     * Both the Dart side and the tests send calls on this exact name, so changing it cuts every
     * call off.
     */
    public static final String CHANNEL = "com.bralerex.com_bralerex_wfzj/native";
    //一键登录 业务ID
    private static final String QUICK_LOGIN_BUSINESS_ID = "YOUR_QUICK_LOGIN_BUSINESS_ID";

    /**
     * Set in every onCreate and never cleared, so it is null only until the first MainActivity is
     * created.
     */
    public static Context appContext;
    /**
     * Deep link written by code outside this class; getPushData returns it and clears it together
     * with the push fields.
     */
    public static String urlParam;
    /**
     * The push fields are static so that data stored before MainActivity is created, or while it
     * is recreated, is still there when Dart asks for it.
     */
    private static String msgChannel;
    private static String info;
    private static String accId;
    private static String headMsgPath;
    private static String nickName;

    private MethodChannel methodChannel;
    private NotificationHelper notificationHelper;

    /**
     * Only the channel and info change; accId, headMsgPath and nickName keep whatever an earlier,
     * unread push left in them.
     */
    public static void setPushData(String msgChannel, String info) {
        MainActivity.msgChannel = msgChannel;
        MainActivity.info = info;
    }

    /**
     * info is left as it was, so a channel-2 push read after an unread channel-1 push still
     * carries that push's info.
     */
    public static void setPushDataWithHead(String msgChannel, String accId, String headMsgPath, String nickName) {
        MainActivity.msgChannel = msgChannel;
        MainActivity.accId = accId;
        MainActivity.headMsgPath = headMsgPath;
        MainActivity.nickName = nickName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appContext = getApplicationContext();
        notificationHelper = new NotificationHelper(this);
        // Covers a cold start from a push tap.
        handlePushIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A tap that reaches an already running activity arrives here instead of onCreate; without
        // this call its extras would be dropped.
        handlePushIntent(intent);
    }

    // Extras of a vendor push click, as NotificationPushHandler puts them.
    private void handlePushIntent(Intent intent) {
        // Only "1" and "2" store anything. A missing or other channel leaves the stored data
        // untouched. Channel 1 reads its text from the "data" extra.
        String channel = intent.getStringExtra("msgChannel");
        if ("1".equals(channel)) {
            setPushData(channel, intent.getStringExtra("data"));
        } else if ("2".equals(channel)) {
            setPushDataWithHead(channel, intent.getStringExtra("accId"),
                    intent.getStringExtra("headMsgPath"), intent.getStringExtra("nickName"));
        }
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // methodChannel is kept so that quickLogin can hand it to LoginUiFactory, whose custom
        // views call Dart through it.
        methodChannel = new MethodChannel(flutterEngine.getDartExecutor(), CHANNEL);
        methodChannel.setMethodCallHandler(this);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "getDeviceId":
                result.success(DeviceIdUtil.getDeviceId(this));
                break;
            case "getImageFolders":
                // Each ImageItem is reduced to its path, because the channel can carry only plain
                // types. The result maps a bucket name to a list of file paths.
                Map<String, List<String>> folders = new HashMap<>();
                for (Map.Entry<String, List<MediaUtil.ImageItem>> folder : MediaUtil.scanImageFolders(this).entrySet()) {
                    List<String> paths = new ArrayList<>();
                    for (MediaUtil.ImageItem item : folder.getValue()) {
                        paths.add(item.getPath());
                    }
                    folders.put(folder.getKey(), paths);
                }
                result.success(folders);
                break;
            case "showNotification":
                // Channel "2" takes the sender fields (accId, headMsgPath, nickName). Any other
                // value, including a missing one, takes the info variant.
                if ("2".equals(call.argument("msgChannel"))) {
                    notificationHelper.showNotification(call.argument("title"), call.argument("data"),
                            call.argument("msgChannel"), call.argument("accId"),
                            call.argument("headMsgPath"), call.argument("nickName"));
                } else {
                    notificationHelper.showNotification(call.argument("title"), call.argument("data"),
                            call.argument("msgChannel"), call.argument("info"));
                }
                // The reply is sent once the notification is posted, with no value.
                result.success(null);
                break;
            case "quickLogin":
                // The UI config is rebuilt on every call, so each call's privacy URLs replace the
                // last ones.
                QuickLogin quickLogin = QuickLogin.getInstance(this, QUICK_LOGIN_BUSINESS_ID);
                quickLogin.setUnifyUiConfig(LoginUiFactory.buildLoginUiConfig(this,
                        call.argument("privacyWebUrl"), call.argument("privacyWebUrl2"), methodChannel, quickLogin));
                // The reply comes later, from whichever listener callback fires. The break below
                // does not wait for it.
                quickLogin.getToken(new QuickLogin.TokenListener() {
                    @Override
                    public void onSuccess(String token) {
                        result.success(token);
                    }

                    @Override
                    public void onError(String message) {
                        result.error("quickLogin", message, null);
                    }
                });
                break;
            case "getPushData":
                // Each push is handed to Dart once.
                Map<String, String> data = new HashMap<>();
                data.put("msgChannel", msgChannel);
                data.put("info", info);
                data.put("accId", accId);
                data.put("headMsgPath", headMsgPath);
                data.put("nickName", nickName);
                data.put("urlParam", urlParam);
                // All six fields are cleared. A second call therefore returns a map with the same
                // six keys, all null, not an empty map.
                msgChannel = info = accId = headMsgPath = nickName = urlParam = null;
                result.success(data);
                break;
            default:
                // Any other method, for example "getBattery", is answered as not implemented.
                result.notImplemented();
        }
    }
}
