// Stand-in for the Flutter engine: it only holds the messenger to the Dart side.
package io.flutter.embedding.engine;

import io.flutter.plugin.common.BinaryMessenger;

public class FlutterEngine {
    private final BinaryMessenger dartExecutor = new BinaryMessenger();

    /**
     * Flutter returns a DartExecutor, which implements the BinaryMessenger interface.
     */
    public BinaryMessenger getDartExecutor() {
        return dartExecutor;
    }
}
