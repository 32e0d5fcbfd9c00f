/*
 * Provides density conversions between px and dp, the screen width in px and dp, and PNG encoding
 * of a bitmap. getScreenWidthDp combines getScreenWidth with pxToDp.
 */
package com.bralerex.com_bralerex_wfzj;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;

public class DisplayUtil {
    /**
     * PNG is lossless, so the quality value has no effect. When recycle is true, src can no longer
     * be drawn after this call.
     */
    public static byte[] bitmapToPngBytes(Bitmap src, boolean recycle) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        src.compress(Bitmap.CompressFormat.PNG, 100, stream);
        if (recycle) {
            src.recycle();
        }
        byte[] data = stream.toByteArray();
        try {
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 将px转换为dp
     */
    public static float pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 but returns a float without truncating. For example, 300 px at density 3.0
        // gives 100.5; getScreenWidthDp's int cast then cuts it to 100.
        return (pxValue / scale + 0.5f);
    }


    //获取手机的屏幕宽度
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * 将dp转换为px
     */
    public static int dpToPx(Context context, float dp) {
        try {
            final float scale = context.getResources().getDisplayMetrics()
                    .density;
            // Adding 0.5 before the int cast rounds to the nearest pixel: 360 dp at density 2.625
            // gives 945.5, which becomes 945.
            return (int) (dp * scale + 0.5f);
        } catch (Exception e) {
            // If the resources can't be read, dp is used unscaled as px.
            return (int) dp;
        }
    }

    //获取手机的屏幕宽度(dp)
    public static int getScreenWidthDp(Context context) {
        return  (int) pxToDp(context,getScreenWidth(context));
    }
}
