// Stand-in for the carrier login SDK's resource lookup: the id of a resource by type and name.
package com.sdk.base.framework.f.e;

import android.content.Context;

public class a_2 {
    public static int a(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
