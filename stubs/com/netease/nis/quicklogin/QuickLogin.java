// Stand-in for the one-tap login service (a sign-in service): it keeps the config it is given.
// There is no carrier network here, so every token request is answered with an error.
package com.netease.nis.quicklogin;

import android.content.Context;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;

public class QuickLogin {
    private static QuickLogin instance;
    public UnifyUiConfig uiConfig;

    public interface TokenListener {
        void onSuccess(String token);

        void onError(String message);
    }

    /**
     * The context and business ID are ignored and one instance is shared, whereas the real service
     * is set up with them.
     */
    public static QuickLogin getInstance(Context context, String businessId) {
        if (instance == null) {
            instance = new QuickLogin();
        }
        return instance;
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
        uiConfig = config;
    }

    public void getToken(TokenListener listener) {
        listener.onError("no carrier network");
    }

    /** Closes the login screen; this stand-in never opens one. */
    public void quitActivity() {
    }
}
