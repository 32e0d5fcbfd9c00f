// Stand-in for the Flutter engine's application class: a plain Application.
package io.flutter.app;

import android.app.Application;

/**
 * Flutter's FlutterApplication starts engine loading in onCreate; this one does nothing.
 */
public class FlutterApplication extends Application {
}
