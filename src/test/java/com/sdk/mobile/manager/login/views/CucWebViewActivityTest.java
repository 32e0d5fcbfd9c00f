/*
 * Opens CucWebViewActivity with a URL and a UiConfig whose navigation bar asks for full screen or
 * a transparent system bar. It checks that the URL is loaded into the web view and that each
 * option sets only its own window flag.
 */
package com.sdk.mobile.manager.login.views;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.bralerex.com_bralerex_wfzj.R;
import com.sdk.mobile.manager.login.manager.UiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CucWebViewActivityTest {
    /**
     * Only the navigation bar is filled in; the URL and the config travel as intent extras.
     */
    private static Activity open(boolean transparent, boolean fullScreen) {
        UiConfig uiConfig = new UiConfig();
        uiConfig.navigationBar = new UiConfig.NavigationBar();
        uiConfig.navigationBar.systemBarTransparent = transparent;
        uiConfig.navigationBar.fullScreen = fullScreen;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CucWebViewActivity.class)
                .putExtra("url", "https://example.com/protocol")
                .putExtra("uiConfig", uiConfig);
        return Robolectric.buildActivity(CucWebViewActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheUrlAndSetsOnlyTheBarFlagsAsked() {
        Activity fullScreen = open(false, true);
        WebView webView = fullScreen.findViewById(R.id.cuc_webview);
        assertEquals("https://example.com/protocol", shadowOf(webView).getLastLoadedUrl());
        int flags = fullScreen.getWindow().getAttributes().flags;
        // Masking with both flags ignores every other window flag. Full screen alone must set
        // FLAG_FULLSCREEN without FLAG_TRANSLUCENT_STATUS.
        assertEquals(FLAG_FULLSCREEN, flags & (FLAG_FULLSCREEN | FLAG_TRANSLUCENT_STATUS));
        flags = open(true, false).getWindow().getAttributes().flags;
        // A transparent bar alone must set FLAG_TRANSLUCENT_STATUS without FLAG_FULLSCREEN.
        assertEquals(FLAG_TRANSLUCENT_STATUS, flags & (FLAG_FULLSCREEN | FLAG_TRANSLUCENT_STATUS));
    }
}
