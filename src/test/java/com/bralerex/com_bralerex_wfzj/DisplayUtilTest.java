/*
 * Checks DisplayUtil under Robolectric: PNG encoding keeps a bitmap's size and recycles it only on
 * request, and the dp/px conversions round or truncate as expected on a 420 dpi, 360 dp wide
 * screen.
 */
package com.bralerex.com_bralerex_wfzj;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DisplayUtilTest {
    @Test
    public void pngBytesDecodeToTheBitmapsSizeAndRecycleIsHonoured() {
        Bitmap bitmap = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        byte[] png = DisplayUtil.bitmapToPngBytes(bitmap, false);
        // With false, the source bitmap must still be usable after encoding.
        assertFalse(bitmap.isRecycled());
        Bitmap decoded = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(30, decoded.getWidth());
        assertEquals(20, decoded.getHeight());
        DisplayUtil.bitmapToPngBytes(bitmap, true);
        assertTrue(bitmap.isRecycled());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-420dpi")
    public void dpToPxRoundsAndScreenWidthDpTruncates() {
        Context context = RuntimeEnvironment.getApplication();
        // 420 dpi is a density of 2.625, so 20 dp is 52.5 px; the expected 53 means the result is
        // rounded.
        assertEquals(53, DisplayUtil.dpToPx(context, 20));
        // The screen is 360 dp wide, and 360 × 2.625 = 945 px.
        assertEquals(945, DisplayUtil.getScreenWidth(context));
        // 945 / 2.625 is exactly 360, so the expected 360.5 means pxToDp adds a half.
        // getScreenWidthDp must then drop that half to give 360.
        assertEquals(360.5f, DisplayUtil.pxToDp(context, 945), 0.001f);
        assertEquals(360, DisplayUtil.getScreenWidthDp(context));
    }
}
