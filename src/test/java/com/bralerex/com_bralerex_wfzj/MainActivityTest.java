/*
 * Drives MainActivity and EntranceActivity under Robolectric the way Android and Dart would. Push
 * or link data enters through a launcher link, a notification tap, or the registered vendor push
 * handler. The helper call sends method calls on CHANNEL and captures the reply. Because the push
 * fields are static and every getPushData read clears them, each read shows only what arrived
 * since the previous read. This is also why every test starts by draining them.
 */
package com.bralerex.com_bralerex_wfzj;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nis.quicklogin.QuickLogin;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Robolectric's application, used to read launch intents and the intents the app starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup runs create, start and resume, so onCreate has read the intent and the channel handler
     * is registered before any call.
     */
    private static ActivityController<MainActivity> main(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private Activity entrance(Intent intent) {
        // setClass points the intent at EntranceActivity whatever it targeted, keeping its action,
        // data and extras.
        return Robolectric.buildActivity(EntranceActivity.class, intent.setClass(app, EntranceActivity.class)).setup().get();
    }

    /** Sends one call from Dart; answers the reply, or what the error or notImplemented said. */
    private static Object call(MainActivity main, String method, String... keysAndValues) {
        Map<String, Object> arguments = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            arguments.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        Object[] reply = new Object[1];
        main.getFlutterEngine().getDartExecutor().send(MainActivity.CHANNEL, new MethodCall(method, arguments), new MethodChannel.Result() {
            public void success(Object result) {
                reply[0] = result;
            }

            public void error(String errorCode, String errorMessage, Object errorDetails) {
                reply[0] = "error: " + errorMessage;
            }

            public void notImplemented() {
                reply[0] = "notImplemented";
            }
        });
        return reply[0];
    }

    /**
     * Any fresh MainActivity can read the data, because it lives in static fields. The read also
     * clears it.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, String> pushData() {
        return (Map<String, String>) call(main(null).get(), "getPushData");
    }

    /**
     * Static push data can carry over from an earlier test in the same process, so each test
     * starts with it drained.
     */
    @Before
    public void readPendingPushData() {
        pushData();
    }

    @Test
    public void launcherKeepsWfzjLinksOnlyAndStartsMainActivity() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The app's launcher entry is EntranceActivity, not MainActivity.
        assertEquals(EntranceActivity.class.getName(), launch.getComponent().getClassName());
        Activity entrance = entrance(launch.setData(Uri.parse("wfzj://goods?id=7")));
        // EntranceActivity finishes itself at once and passes control to MainActivity.
        assertTrue(entrance.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(entrance).getNextStartedActivity().getComponent().getClassName());
        assertEquals("wfzj://goods?id=7", pushData().get("urlParam"));
        // An https link is not kept, so after the read above has cleared urlParam it stays null.
        entrance(new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/goods?id=7")));
        assertNull(pushData().get("urlParam"));
    }

    @Test
    public void notificationTapStoresChannelOneAndTwo() {
        entrance(new Intent().putExtra("msgChannel", "1").putExtra("info", "order 42"));
        Map<String, String> data = pushData();
        assertEquals("1", data.get("msgChannel"));
        assertEquals("order 42", data.get("info"));
        entrance(new Intent().putExtra("msgChannel", "2").putExtra("accId", "acc7")
                .putExtra("headMsgPath", "/head.png").putExtra("nickName", "Ann"));
        data = pushData();
        // info is null because the read after the channel-1 tap cleared it, and a channel-2 tap
        // does not set it.
        assertEquals(Arrays.asList("2", "acc7", "/head.png", "Ann", null), Arrays.asList(data.get("msgChannel"),
                data.get("accId"), data.get("headMsgPath"), data.get("nickName"), data.get("info")));
    }

    @Test
    public void vendorPushClickOpensMainActivityNewOrRunningOnlyWithAChannel() {
        Map<String, String> payload = new HashMap<>();
        payload.put("msgChannel", "1");
        payload.put("info", "order 42");
        // true means the handler accepted the click. The activity it started is then built as a
        // new MainActivity, which covers the onCreate path.
        assertTrue(NIMPushClient.handler.onNotificationClicked(app, payload));
        ActivityController<MainActivity> running = main(shadowOf(app).getNextStartedActivity());
        assertEquals("order 42", pushData().get("info"));

        payload.clear();
        payload.put("msgChannel", "2");
        payload.put("nickName", "Ann");
        assertTrue(NIMPushClient.handler.onNotificationClicked(app, payload));
        // Delivering the next click to the running activity covers the onNewIntent path.
        running.newIntent(shadowOf(app).getNextStartedActivity());
        assertEquals("Ann", pushData().get("nickName"));

        // A payload without msgChannel is refused and starts nothing.
        assertFalse(NIMPushClient.handler.onNotificationClicked(app, new HashMap<>()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void showNotificationPostsOnChannelIdWithATapIntentToEntranceActivity() {
        MainActivity main = main(null).get();
        // The two calls use the info variant and the head variant of showNotification. They are
        // expected under notification IDs 1 and 2, in posting order.
        call(main, "showNotification", "title", "Shop", "data", "Shipped", "msgChannel", "1", "info", "order 42");
        call(main, "showNotification", "title", "Ann", "data", "Hi", "msgChannel", "2", "accId", "acc7");
        ShadowNotificationManager manager = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        Notification first = manager.getNotification(1);
        assertEquals("ID", first.getChannelId());
        assertEquals("Shop", first.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Tapping the notification must reopen EntranceActivity with the push fields as extras.
        Intent tap = shadowOf(first.contentIntent).getSavedIntent();
        assertEquals(EntranceActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("order 42", tap.getStringExtra("info"));
        Notification second = manager.getNotification(2);
        assertEquals("Ann", second.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("acc7", shadowOf(second.contentIntent).getSavedIntent().getStringExtra("accId"));
    }

    @Test
    public void quickLoginAnswersTheErrorAndItsCustomViewsCallDart() {
        MainActivity main = main(null).get();
        // QuickLogin here answers every token request with an error, so the reply is the error
        // text.
        assertEquals("error: no carrier network", call(main, "quickLogin",
                "privacyWebUrl", "https://example.com/terms", "privacyWebUrl2", "https://example.com/privacy"));
        // getInstance returns the same object MainActivity configured, so the custom view
        // LoginUiFactory registered as "relativeLogin" can be found here.
        View row = QuickLogin.getInstance(main, null).uiConfig.customViews.get("relativeLogin");
        row.findViewById(R.id.weChatLogin).performClick();
        row.findViewById(R.id.codeLogin).performClick();
        row.findViewById(R.id.passwordLogin).performClick();
        List<String> sent = new ArrayList<>();
        for (MethodCall call : main.getFlutterEngine().getDartExecutor().sentToDart) {
            sent.add(call.method);
        }
        // Each of the three buttons must send its own method to Dart, in click order.
        assertEquals(Arrays.asList("loginWeChat", "openLoginPage", "openPassWordPage"), sent);
    }

    @Test
    public void deviceIdIsFortyUppercaseHexCharacters() {
        // The ID must be exactly forty characters, each 0–9 or A–F.
        assertTrue(((String) call(main(null).get(), "getDeviceId")).matches("[0-9A-F]{40}"));
    }

    /**
     * Fake MediaStore answering every query with three images. a.jpg is 20481 bytes, b.jpg exactly
     * 20480, and c.png 900.
     */
    public static class Media extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.SIZE});
            cursor.addRow(new Object[]{"/sdcard/DCIM/a.jpg", "DCIM", 20 * 1024 + 1});
            cursor.addRow(new Object[]{"/sdcard/DCIM/b.jpg", "DCIM", 20 * 1024});
            cursor.addRow(new Object[]{"/sdcard/Icons/c.png", "Icons", 900});
            return cursor;
        }

        public boolean onCreate() {
            return true;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Test
    public void imageFoldersListOnlyImagesOverTwentyKilobytes() {
        // Registering under MediaStore.AUTHORITY routes MediaStore queries to the fake provider.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        // Only a.jpg exceeds 20 × 1024 bytes, so the size limit is strictly greater than 20 KB.
        // Icons, left with no images, is dropped entirely.
        assertEquals(Collections.singletonMap("DCIM", Collections.singletonList("/sdcard/DCIM/a.jpg")),
                call(main(null).get(), "getImageFolders"));
    }

    @Test
    public void pushDataIsHandedOnceAndOtherCallsAreNotImplemented() {
        // Data set before any activity exists must still reach Dart.
        MainActivity.setPushData("1", "order 42");
        MainActivity main = main(null).get();
        assertEquals("order 42", ((Map<?, ?>) call(main, "getPushData")).get("info"));
        assertNull(((Map<?, ?>) call(main, "getPushData")).get("info"));
        assertEquals("notImplemented", call(main, "getBattery"));
    }
}
