/*
 * Builds the one-tap login screen configuration for the quick-login SDK. It inflates two custom
 * layouts: a text block pinned to the top, and a row of other login entries placed lower down. It
 * returns a UnifyUiConfig with fixed colours, sizes, offsets and the two agreement links. The
 * other entries report back to the Flutter side over methodChannel. The code-login and password
 * entries first close the quick-login screen with quickLogin.quitActivity.
 */
package com.bralerex.com_bralerex_wfzj;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;

import io.flutter.plugin.common.MethodChannel;

public class LoginUiFactory {
    /**
     * The phone-number x offset is half the screen width in dp minus 30. For example, a 1080 px
     * screen at density 3.0 gives pxToDp 360.5, cast to 360, then 360/2-30 = 150. The privacy
     * checkbox is hidden, and the button text itself states agreement to the terms. privacyWebUrl
     * backs the user-agreement label and privacyWebUrl2 the privacy-policy label.
     */
    public static UnifyUiConfig buildLoginUiConfig(Context context,
                                                   String privacyWebUrl,
                                                   String privacyWebUrl2, MethodChannel methodChannel, QuickLogin quickLogin) {
        // Inflating with a null parent drops the XML root's layout params, so params are set
        // explicitly here and for the second view.
        RelativeLayout bottomView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.custom_other_text, null);
        RelativeLayout.LayoutParams bottomLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        bottomLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bottomLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        bottomView.setLayoutParams(bottomLayoutParams);


        RelativeLayout bottomLoginView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.custom_other_login, null);
        RelativeLayout.LayoutParams bottomLoginParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Top margin of 360 dp converted to px for this screen, e.g. 945 px at density 2.625.
        bottomLoginParams.setMargins(0, DisplayUtil.dpToPx(context, 360), 0, 0);
        bottomLoginParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bottomLoginParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        bottomLoginView.setLayoutParams(bottomLoginParams);
        Button weChatLogin = bottomLoginView.findViewById(R.id.weChatLogin);
        weChatLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other two entries, this handler does not call quitActivity before
                // invoking the channel.
                methodChannel.invokeMethod("loginWeChat", "");
            }
        });
        TextView codeLogin = bottomLoginView.findViewById(R.id.codeLogin);
        codeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quick-login screen is closed first, then the Flutter side is asked to open
                // its own code-login page.
                quickLogin.quitActivity();
                methodChannel.invokeMethod("openLoginPage", "");
            }
        });
        TextView passwordLogin = bottomLoginView.findViewById(R.id.passwordLogin);
        passwordLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same order as the code-login entry: close the quick-login screen, then open the
                // password page on the Flutter side.
                quickLogin.quitActivity();
                methodChannel.invokeMethod("openPassWordPage", "");
            }
        });
// UI配置类
        return new UnifyUiConfig.Builder()
                // 设置状态栏颜色
                .setStatusBarColor(Color.WHITE)
                // 设置状态栏字体颜色,true为黑色,false为白色
                .setStatusBarDarkColor(true)
                // 导航栏标题
                .setNavigationTitle("登录")
                // 导航栏标题文字大小
                .setNavTitleSize(18)
                // 设置导航栏标题文字是否为粗体
                .setNavTitleBold(true)
                // 导航栏标题颜色
                .setNavigationTitleColor(Color.BLACK)
                // 导航栏背景颜色
                .setNavigationBackgroundColor(Color.WHITE)
                // 设置导航栏返回按钮图标资源名称
                .setNavigationIcon("back")
                // 设置导航栏返回按钮图标大小
                .setNavigationBackIconWidth(20)
                .setNavigationBackIconHeight(20)
                // 设置Logo图标资源名称
                .setLogoIconName("icon_logo")
                // 设置Logo图标宽度
                .setLogoWidth(100)
                // 设置Logo图标高度
                .setLogoHeight(100)
                // 设置Logo图标离弹窗顶部的偏移量
                .setLogoTopYOffset(50)
                // 是否隐藏Logo图标
                .setHideLogo(false)
                // 设置手机号字体颜色
                .setMaskNumberColor(Color.BLACK)
                // 设置手机号字体大小
                .setMaskNumberSize(20)
                // 手机号离弹窗左侧的偏移量
                .setMaskNumberXOffset(DisplayUtil.getScreenWidthDp(context)/2-30)
                // 设置手机号离弹窗顶部的偏移量
                .setMaskNumberTopYOffset(200)
                // 设置slogan文本颜色
                .setSloganColor(Color.argb(0, 255, 255, 255))
                // 设置登录按钮文字
                .setLoginBtnText("同意协议并一键登录")
                // 设置登录按钮文字颜色
                .setLoginBtnTextColor(Color.WHITE)
                // 设置登录按钮背景图片资源名称
                .setLoginBtnBackgroundRes("btn_shape_login_onepass")
                // 设置登录按钮宽度
                .setLoginBtnWidth(330)
                // 设置登录按钮高度
                .setLoginBtnHeight(45)
                // 登录按钮文字大小
                .setLoginBtnTextSize(15)
                // 设置登录按钮离弹窗顶部的偏移量
                .setLoginBtnTopYOffset(300)
                // 设置隐私协议的起始内容
                .setPrivacyTextStart("登录即同意")
                // 设置自定义文字1
                .setProtocolText("《用户协议》")
                .setProtocolLink(privacyWebUrl)
                // 设置自定义文字2
                .setProtocol2Text("《隐私政策》")
                .setProtocol2Link(privacyWebUrl2)
                // 设置隐私协议的结束内容
                .setPrivacyTextEnd(" ")
                // 设置是否隐藏协议勾选框
                .setHidePrivacyCheckBox(true)
                // 隐私协议富文本颜色
                .setPrivacyTextColor(Color.GRAY)
                // 设置协议文案颜色;
                .setPrivacyProtocolColor(Color.argb(100,253,173,0))
                // 隐私协议文本左右两侧的偏移量
                .setPrivacyMarginRight(20)
                    .setPrivacyXOffset(20)
                // 隐私协议字体大小
                .setPrivacySize(12)
                // 隐私协议离弹窗底部的偏移量
                .setPrivacyBottomYOffset(20)
                // 设置是否水平居中
                .setPrivacyTextGravityCenter(true)
                // 添加自定义控件到弹窗视图
                .addCustomView(bottomView, "relative", 0, null)
                // 添加自定义控件到弹窗视图
                .addCustomView(bottomLoginView, "relativeLogin", 0, null)
                // 构建 UI 配置类
                .build(context);
    }
}
