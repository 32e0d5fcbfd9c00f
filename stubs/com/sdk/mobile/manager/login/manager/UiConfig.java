// Stand-in for the carrier login SDK's screen config, with its navigation bar.
package com.sdk.mobile.manager.login.manager;

import java.io.Serializable;

public class UiConfig implements Serializable {
    public boolean adapterSystemBar;
    public NavigationBar navigationBar;

    public boolean isAdapterSystemBar() {
        return adapterSystemBar;
    }

    public NavigationBar getNavigationBar() {
        return navigationBar;
    }

    public static class NavigationBar implements Serializable {
        public boolean systemBarTransparent;
        public boolean fullScreen;

        public boolean isSystemBarTransparent() {
            return systemBarTransparent;
        }

        public boolean isFullScreen() {
            return fullScreen;
        }
    }
}
