// Stand-in for the IM SDK's push client: it keeps the handler, to which a push click is delivered.
package com.netease.nimlib.sdk.mixpush;

public class NIMPushClient {
    public static MixPushMessageHandler handler;

    /**
     * Only stores the handler; the real client calls it on push clicks.
     */
    public static void registerMixPushMessageHandler(MixPushMessageHandler messageHandler) {
        handler = messageHandler;
    }
}
