// Stand-in for the one-tap login service's screen config: it keeps each value and custom view.
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class UnifyUiConfig {
    public final Map<String, Object> values;
    public final Map<String, View> customViews;

    public interface CustomViewListener {
        void onClick(Context context, View view);
    }

    private UnifyUiConfig(Builder builder) {
        values = builder.values;
        customViews = builder.customViews;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();
        private final Map<String, View> customViews = new HashMap<>();

        /**
         * Every setter only records its value under its name without "set", and a repeated call
         * overwrites it. Nothing is drawn, unlike the real builder, whose values style the login
         * screen.
         */
        private Builder set(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setStatusBarColor(int value) {
            return set("StatusBarColor", value);
        }

        public Builder setStatusBarDarkColor(boolean value) {
            return set("StatusBarDarkColor", value);
        }

        public Builder setNavigationTitle(String value) {
            return set("NavigationTitle", value);
        }

        public Builder setNavTitleSize(int value) {
            return set("NavTitleSize", value);
        }

        public Builder setNavTitleBold(boolean value) {
            return set("NavTitleBold", value);
        }

        public Builder setNavigationTitleColor(int value) {
            return set("NavigationTitleColor", value);
        }

        public Builder setNavigationBackgroundColor(int value) {
            return set("NavigationBackgroundColor", value);
        }

        public Builder setNavigationIcon(String value) {
            return set("NavigationIcon", value);
        }

        public Builder setNavigationBackIconWidth(int value) {
            return set("NavigationBackIconWidth", value);
        }

        public Builder setNavigationBackIconHeight(int value) {
            return set("NavigationBackIconHeight", value);
        }

        public Builder setLogoIconName(String value) {
            return set("LogoIconName", value);
        }

        public Builder setLogoWidth(int value) {
            return set("LogoWidth", value);
        }

        public Builder setLogoHeight(int value) {
            return set("LogoHeight", value);
        }

        public Builder setLogoTopYOffset(int value) {
            return set("LogoTopYOffset", value);
        }

        public Builder setHideLogo(boolean value) {
            return set("HideLogo", value);
        }

        public Builder setMaskNumberColor(int value) {
            return set("MaskNumberColor", value);
        }

        public Builder setMaskNumberSize(int value) {
            return set("MaskNumberSize", value);
        }

        public Builder setMaskNumberXOffset(int value) {
            return set("MaskNumberXOffset", value);
        }

        public Builder setMaskNumberTopYOffset(int value) {
            return set("MaskNumberTopYOffset", value);
        }

        public Builder setSloganColor(int value) {
            return set("SloganColor", value);
        }

        public Builder setLoginBtnText(String value) {
            return set("LoginBtnText", value);
        }

        public Builder setLoginBtnTextColor(int value) {
            return set("LoginBtnTextColor", value);
        }

        public Builder setLoginBtnBackgroundRes(String value) {
            return set("LoginBtnBackgroundRes", value);
        }

        public Builder setLoginBtnWidth(int value) {
            return set("LoginBtnWidth", value);
        }

        public Builder setLoginBtnHeight(int value) {
            return set("LoginBtnHeight", value);
        }

        public Builder setLoginBtnTextSize(int value) {
            return set("LoginBtnTextSize", value);
        }

        public Builder setLoginBtnTopYOffset(int value) {
            return set("LoginBtnTopYOffset", value);
        }

        public Builder setPrivacyTextStart(String value) {
            return set("PrivacyTextStart", value);
        }

        public Builder setProtocolText(String value) {
            return set("ProtocolText", value);
        }

        public Builder setProtocolLink(String value) {
            return set("ProtocolLink", value);
        }

        public Builder setProtocol2Text(String value) {
            return set("Protocol2Text", value);
        }

        public Builder setProtocol2Link(String value) {
            return set("Protocol2Link", value);
        }

        public Builder setPrivacyTextEnd(String value) {
            return set("PrivacyTextEnd", value);
        }

        public Builder setHidePrivacyCheckBox(boolean value) {
            return set("HidePrivacyCheckBox", value);
        }

        public Builder setPrivacyTextColor(int value) {
            return set("PrivacyTextColor", value);
        }

        public Builder setPrivacyProtocolColor(int value) {
            return set("PrivacyProtocolColor", value);
        }

        public Builder setPrivacyMarginRight(int value) {
            return set("PrivacyMarginRight", value);
        }

        public Builder setPrivacyXOffset(int value) {
            return set("PrivacyXOffset", value);
        }

        public Builder setPrivacySize(int value) {
            return set("PrivacySize", value);
        }

        public Builder setPrivacyBottomYOffset(int value) {
            return set("PrivacyBottomYOffset", value);
        }

        public Builder setPrivacyTextGravityCenter(boolean value) {
            return set("PrivacyTextGravityCenter", value);
        }

        /**
         * The type and listener are dropped, and only the view is kept, under its name. A click
         * therefore reaches only listeners set on the view itself, whereas the real service calls
         * the CustomViewListener when the view is clicked.
         */
        public Builder addCustomView(View view, String viewName, int type, CustomViewListener listener) {
            customViews.put(viewName, view);
            return this;
        }

        /**
         * The context is ignored and nothing is checked.
         */
        public UnifyUiConfig build(Context context) {
            return new UnifyUiConfig(this);
        }
    }
}
