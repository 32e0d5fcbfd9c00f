// Stand-in for the IM SDK (a client of the vendor's server): init keeps the options.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {
    public static SDKOptions options;

    /**
     * Context and login info are ignored, and nothing is started, unlike the real init.
     */
    public static void init(Context context, LoginInfo info, SDKOptions sdkOptions) {
        options = sdkOptions;
    }
}
