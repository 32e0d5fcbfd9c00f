/*
 * Runs the app from the command line. The launch arguments go through a system property into a
 * JUnit run, because the test runs in Robolectric's own class loader. The run launches
 * EntranceActivity as the launcher would, then the MainActivity it starts. It then sends each
 * remaining argument to MainActivity as a Dart method call and prints the reply. After each call
 * it also prints every call the app sent back to Dart.
 */
package com.bralerex.com_bralerex_wfzj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host: starts the app under Robolectric as Android would, then plays Dart. Arguments: an
 * optional wfzj:// link, optional launch extras as key=value, then one method call each, as
 * "name" or "name {json arguments}".
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    public static void main(String[] arguments) {
        // The test runs in Robolectric's own class loader, so the arguments go by a property.
        System.setProperty("start.args", String.join("\n", arguments));
        // The exit status is 0 only if the run method passed, so a thrown exception ends with 1.
        System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String joined = System.getProperty("start.args");
        // Splitting an empty string gives one empty argument, so the no-argument case is handled
        // apart.
        String[] args = joined.isEmpty() ? new String[0] : joined.split("\n");
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        int next = 0;
        for (; next < args.length && !args[next].contains(" ") && (args[next].contains("://") || args[next].contains("=")); next++) {
            // "://" is checked first, so a link with "=" in its query is still taken as a link.
            if (args[next].contains("://")) {
                intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse(args[next]));
            } else {
                // Splitting with limit 2 keeps later "=" signs in the value: "info=a=b" gives key
                // info and value "a=b".
                String[] extra = args[next].split("=", 2);
                intent.putExtra(extra[0], extra[1]);
            }
        }
        Activity entrance = launch(intent);
        // The activity EntranceActivity started, expected to be MainActivity, is launched with
        // that same intent.
        Activity main = launch(shadowOf(entrance).getNextStartedActivity());
        BinaryMessenger messenger = ((FlutterActivity) main).getFlutterEngine().getDartExecutor();
        for (; next < args.length; next++) {
            // The method name ends at the first space; the rest must be one JSON object.
            String[] call = args[next].split(" ", 2);
            Map<String, Object> arguments = new HashMap<>();
            if (call.length > 1) {
                JSONObject json = new JSONObject(call[1]);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // Values are passed as JSONObject returns them, so nested objects and arrays
                    // stay JSON types rather than maps and lists.
                    arguments.put(key, json.get(key));
                }
            }
            System.out.println("dart -> app: " + call[0] + " " + arguments);
            messenger.send(MainActivity.CHANNEL, new MethodCall(call[0], arguments), new MethodChannel.Result() {
                public void success(Object result) {
                    System.out.println("reply: " + result);
                }

                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    System.out.println("error: " + errorCode + " " + errorMessage);
                }

                public void notImplemented() {
                    System.out.println("not implemented");
                }
            });
            for (MethodCall sent : messenger.sentToDart) {
                System.out.println("app -> dart: " + sent);
            }
            // Clearing after printing makes each call's output list only what that call made the
            // app send to Dart.
            messenger.sentToDart.clear();
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name a component, because the class to build is loaded from that name.
        System.out.println("start " + intent.getComponent().getShortClassName() + " " + intent.getExtras() + " " + intent.getData());
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }
}
