// Stand-in for the carrier login SDK's web view: a plain WebView that a layout can inflate.
package com.sdk.mobile.manager.login.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CucWebView extends WebView {
    public CucWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
