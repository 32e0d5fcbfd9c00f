// Stand-in for the carrier login SDK's system bar adaptation: this host has no system bar to
// adapt, so it does nothing.
package com.sdk.base.framework.f.a;

import android.app.Activity;

public class b_2 {
    public static void a(Activity activity) {
    }
}
