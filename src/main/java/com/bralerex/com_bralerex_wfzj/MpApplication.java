/*
 * Sets up the instant-messaging SDK at process start. attachBaseContext installs MultiDex, and
 * onCreate then initialises NIMClient in every process. It passes no login info and options that
 * enable async init, read receipts, attachment preloading, vendor push channels and a custom
 * notifier. Only the main process registers NotificationPushHandler for vendor push clicks and
 * runs the further push-related setup.
 */
package com.bralerex.com_bralerex_wfzj;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.huawei.hms.support.common.ActivityMgr;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.MixPushConfig;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.MessageNotifierCustomization;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.util.NIMUtil;

import io.flutter.app.FlutterApplication;

import java.io.IOException;

public class MpApplication extends FlutterApplication {

    /**
     * Shared notifier handed to the SDK through the options. It supplies null content and ticker
     * text and an empty revoke tip.
     */
    private static MessageNotifierCustomization messageNotifierCustomization = new MessageNotifierCustomization() {
        @Override
        public String makeNotifyContent(String s, IMMessage imMessage) {
            return null;
        }

        @Override
        public String makeTicker(String s, IMMessage imMessage) {
            return null;
        }

        @Override
        public String makeRevokeMsgTip(String s, IMMessage imMessage) {
            return "";
        }
    };

    /**
     * Prefers the canonical path of the app's external cache dir. If that dir is missing or
     * canonicalisation fails, it falls back to the external storage root.
     */
    private String getCacheDirPath(Context context) {
        String cacheDir = null;
        try {
            if (context.getExternalCacheDir() != null) {
                cacheDir = context.getExternalCacheDir().getCanonicalPath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(cacheDir)) {
            return Environment.getExternalStorageDirectory().getPath();
        }
        return cacheDir;
    }

    private SDKOptions createSdkOptions() {
        SDKOptions options = new SDKOptions();
        options.preloadAttach = true;
        //APP Key
        options.appKey = "YOUR_NIM_APP_KEY";
        options.asyncInitSDK = true;
        options.sessionReadAck = true;

        // SDK data lives in a "nim" folder under that cache path.
        options.sdkStorageRootPath = this.getCacheDirPath(this) + "/nim";
        MixPushConfig config = new MixPushConfig();
        config.xmAppId = "YOUR_XIAOMI_APP_ID";
        config.xmAppKey = "YOUR_XIAOMI_APP_KEY";
        config.xmCertificateName="mi_push";
        config.oppoAppId="YOUR_OPPO_APP_ID";
        config.oppoAppKey="YOUR_OPPO_APP_KEY";
        config.oppoAppSercet="YOUR_OPPO_APP_SECRET";
        config.oppoCertificateName="oppo_push";
        config.vivoCertificateName="vivo_push";
        config.hwAppId="YOUR_HUAWEI_APP_ID";
        config.hwCertificateName="huawei_wfzj_push";
        options.mixPushConfig = config;
        options.messageNotifierCustomization = messageNotifierCustomization;
        return options;
    }

    /**
     * Null login info means initialisation starts without an account logged in.
     */
    private LoginInfo getLoginInfo() {
        return null;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate touches classes from secondary dex
        // files.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NIMClient.init(this, getLoginInfo(), createSdkOptions());
        // Other app processes also run onCreate, but they skip this block.
        if (NIMUtil.isMainProcess(this)) {
            // 将厂商推送的处理器注册到云信
            NIMPushClient.registerMixPushMessageHandler(new NotificationPushHandler());
            d.h.b.a.a_2.a(this,true);
            ActivityMgr.INST.init(this);
        }

    }


}
