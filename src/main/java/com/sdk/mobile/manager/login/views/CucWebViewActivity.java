/*
 * Shows a web page inside the login SDK's own screen. It sets the activity_cuc_web_view layout and
 * attaches default WebView and Chrome clients. It reads the url and a serialized UiConfig from the
 * launching intent, applies status-bar and fullscreen options from that config, then loads the
 * url. The intent must carry a uiConfig extra, since settingStatusBar reads it without a null
 * check.
 */
package com.sdk.mobile.manager.login.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.sdk.base.framework.f.a.b_2;
import com.sdk.base.framework.f.e.a_2;
import com.sdk.mobile.manager.login.manager.UiConfig;

public class CucWebViewActivity extends Activity {


    private CucWebView cucWebView;

    private UiConfig uiConfig;


    private void init() {

        setContentView(a_2.a(this,"layout","activity_cuc_web_view"));
        cucWebView = findViewById(a_2.a(this, "id", "cuc_webview"));
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        cucWebView.setWebViewClient(new WebViewClient());
        cucWebView.setWebChromeClient(new WebChromeClient());

        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        uiConfig = (UiConfig) intent.getSerializableExtra("uiConfig");
        // Window flags are applied before loadUrl, using the UiConfig just read.
        settingStatusBar();
        cucWebView.loadUrl(url);
    }


    private void settingStatusBar() {
        // 已适配系统 status_bar
        if (uiConfig.isAdapterSystemBar()) {
            b_2.a(this);
        }
        // 是否设置导航栏透明
        if (uiConfig.getNavigationBar() != null
                && uiConfig.getNavigationBar().isSystemBarTransparent()) {
            // FLAG_TRANSLUCENT_STATUS exists only from API 19 (KitKat).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        //设置全屏
        if (uiConfig.getNavigationBar() != null&&uiConfig.getNavigationBar().isFullScreen()) {
            // Hides the status bar for this window.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }
}
