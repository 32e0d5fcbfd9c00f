// Stand-in for the IM SDK's start options.
package com.netease.nimlib.sdk;

import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;

public class SDKOptions {
    public boolean preloadAttach;
    public String appKey;
    public boolean asyncInitSDK;
    public boolean sessionReadAck;
    public String sdkStorageRootPath;
    public MixPushConfig mixPushConfig;
    public MessageNotifierCustomization messageNotifierCustomization;
}
